/*
 * maidens and economy read maiden and econ, and model.Bowler is an alias of this class.
 */
package live.model

/**
 * List row for one bowler of an innings; every text starts empty.
 */
class Bowler : ListItem() {
    var name = ""
    var shortName = ""
    var runs = ""
    var overs = ""
    var maiden = ""
    var wickets = ""
    var econ = ""
    val maidens get() = maiden
    val economy get() = econ
}
