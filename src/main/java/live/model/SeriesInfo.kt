package live.model

/**
 * List row for a series; counts start at zero and texts start empty.
 */
class SeriesInfo : ListItem() {
    var rowCount = 0
    var columnCount = 0
    var title = ""
    var subtitle = ""
    var status = ""
    var label = ""
}
