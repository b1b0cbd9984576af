/*
 * Holds a notice's title, message, action label and visibility flag.
 */
package live.model

class Notice {
    var visible = false
    var title = ""
    var message = ""
    var actionLabel = ""
}
