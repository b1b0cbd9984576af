/*
 * Adds penalties beside the other extras; total is stored rather than summed from them.
 */
package live.model

/**
 * List row for the extras of an innings; every text starts empty.
 */
class ExtrasItem : ListItem() {
    var byes = ""
    var legByes = ""
    var noBalls = ""
    var penalties = ""
    var wides = ""
    var total = ""
}
