/*
 * Plain mutable fields with no parsing. The getters at the end only forward to them, e.g. crr
 * returns runRate.
 */
package app.match

/**
 * The live state of a match: its innings headers, the batsmen at the crease, the current bowler
 * and the balls of the current over. The views read some fields under a second name.
 */
class LiveScore {
    var innings = ArrayList<InningsHeader>()
    var batsmen = ArrayList<BatsmanEntry>()
    var bowler: Bowler? = null
    var balls = ArrayList<Ball>()
    var statusStr = ""
    var gameStateStr = ""
    var statusNote = ""
    var runRate = ""
    var requiredRunRate = ""
    val matches get() = innings
    val status get() = statusStr
    val stage get() = gameStateStr
    val description get() = statusNote
    /**
     * description and statusText both return statusNote, so they always agree.
     */
    val statusText get() = statusNote
    val crr get() = runRate
    val rrr get() = requiredRunRate
}
