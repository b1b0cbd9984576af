/*
 * The second names map onto four fields: score and runs both read rowCount, wickets reads
 * columnCount, and overs reads status.
 */
package live.model

/**
 * Summary row of one innings; counts start at zero and texts start empty.
 */
class InningsSummary : ListItem() {
    var rowCount = 0
    var columnCount = 0
    var title = ""
    var subtitle = ""
    var status = ""
    var label = ""
    val innings get() = title
    val battingTeam get() = label
    val teamName get() = label
    val score get() = rowCount
    val runs get() = rowCount
    val wickets get() = columnCount
    val overs get() = status
}
