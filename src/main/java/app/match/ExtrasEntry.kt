/*
 * Counts are kept as display strings, and total is stored rather than summed from the others.
 */
package app.match

import live.model.ListItem

/**
 * List row for the extras of an innings; every text starts empty.
 */
class ExtrasEntry : ListItem() {
    var byes = ""
    var legByes = ""
    var wides = ""
    var noBalls = ""
    var total = ""
}
