/*
 * imageUrl is stored as a plain string, and nothing here loads or checks it.
 */
package live.model

/**
 * Row of the fall-of-wickets section, its header or one wicket; every text field starts empty,
 * never null.
 */
class WicketRow : ListItem() {
    var title = ""
    var subtitle = ""
    var imageUrl = ""
    var footer = ""
}
