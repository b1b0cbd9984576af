/*
 * name, summary and teamId are read-only second names for title, scores and battingTeamId; only
 * the stored fields can be set.
 */
package app.match

import live.model.ListItem

/**
 * Header row of one innings: batting team id, short name, score and full score, zero or empty until
 * set.
 */
class InningsHeader : ListItem() {
    var battingTeamId: Int = 0
    var title = ""
    var scores = ""
    var subtitle = ""
    val name get() = title
    val summary get() = scores
    val teamId get() = battingTeamId
}
