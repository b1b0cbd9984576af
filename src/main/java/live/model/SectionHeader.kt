/*
 * A list row with a title and subtitle that keeps the inherited viewType.
 */
package live.model

class SectionHeader : ListItem() {
    var title = ""
    var subtitle = ""
}
