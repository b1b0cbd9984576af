/*
 * Every field holds display text. balls and dismissal are read-only second names for ballsFaced
 * and howOut.
 */
package app.match

import live.model.ListItem

/**
 * List row for one batsman of an innings; every text starts empty. batting is "true" for a
 * batsman at the crease, who is shown with a " *".
 */
class BatsmanEntry : ListItem() {
    var name = ""
    var batting = ""
    var position = ""
    var role = ""
    var runs = ""
    var ballsFaced = ""
    var fours = ""
    var sixes = ""
    var howOut = ""
    var strikeRate = ""
    val balls get() = ballsFaced
    val dismissal get() = howOut
    /**
     * Only the exact text "true" adds the mark, so "True" or "1" shows nothing.
     */
    val notOutMark get() = if (batting == "true") " *" else ""
}
