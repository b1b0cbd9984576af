package app.match

import live.model.ListItem

/**
 * List entry with a count, title, link and subtitle, defaulting to zero or empty.
 */
class Promo : ListItem() {
    var count: Int = 0
    var title = ""
    var url = ""
    var subtitle = ""
    val name get() = title
    val summary get() = url
    val teamId get() = count
}
