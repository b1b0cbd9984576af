/*
 * A list item carrying a message title and body.
 */
package app.match

import live.model.ListItem

class Message : ListItem() {
    var title = ""
    var body = ""
}
