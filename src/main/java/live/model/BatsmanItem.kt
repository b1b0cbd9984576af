/*
 * dismissal and strikeStatus are read-only second names for description and status; shortName is
 * kept beside name.
 */
package live.model

/**
 * List row for one batsman of an innings; every text starts empty.
 */
class BatsmanItem : ListItem() {
    var name = ""
    var shortName = ""
    var runs = ""
    var balls = ""
    var fours = ""
    var sixes = ""
    var strikeRate = ""
    var description = ""
    var status = ""
    val dismissal get() = description
    val strikeStatus get() = status
}
