/*
 * runs and economy are read-only second names for runsConceded and econ, so both names always show
 * the same text.
 */
package app.match

import live.model.ListItem

/**
 * List row for one bowler of an innings; every text starts empty. bowling is "true" for the
 * bowler of the current over.
 */
class Bowler : ListItem() {
    var name = ""
    var bowling = ""
    var overs = ""
    var maidens = ""
    var runsConceded = ""
    var wickets = ""
    var econ = ""
    val runs get() = runsConceded
    val economy get() = econ
}
