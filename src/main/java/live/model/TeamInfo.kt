package live.model

/**
 * List row for a team; every text field starts empty, never null.
 */
class TeamInfo : ListItem() {
    var title = ""
    var subtitle = ""
    var imageUrl = ""
    var footer = ""
}
