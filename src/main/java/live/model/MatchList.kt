/*
 * Parses a JSON array of match objects into Match entries with per-innings scores. parseMatches
 * resets matchList, builds one Match per element and calls both team score parsers, so after a
 * parse the score lists are never null. Missing keys come back as 0 or "" through optInt and
 * optString.
 */
package live.model

import org.json.JSONArray

class MatchList {
    var loaded = false
    var label = ""
    /**
     * Reading this before parseMatches has run throws UninitializedPropertyAccessException.
     */
    lateinit var matchList: ArrayList<Match?>

    class Match {
        // Stays 0 when the "id" key is missing, because optInt falls back to 0.
        var matchId = 0
        var team1Flag: String? = ""
        var team2Flag: String? = ""
        var team1ShortName: String? = ""
        var team2ShortName: String? = ""
        var startTime: String? = ""
        var description: String? = ""
        var matchDescription: String? = ""
        // Null until parseTeam1Scores runs; after parseMatches it is at least an empty list.
        var team1Scores: ArrayList<Score>? = null
        var team2Scores: ArrayList<Score>? = null
        // Read-only aliases over the stored fields.
        val team1Name get() = team1ShortName
        val id get() = matchId
        val team1Image get() = team1Flag
        val team2Image get() = team2Flag
        val firstTeam get() = team1ShortName
        val secondTeam get() = team2ShortName

        // Replaces any earlier list. For example, [{"runs":120,"wickets":3}] gives one Score with
        // runs 120 and wickets 3. A non-object element throws, the catch stops the loop, and the
        // entries added before it are kept.
        fun parseTeam1Scores(myList: JSONArray) {
            try {
                team1Scores = ArrayList()
                val len = myList.length()
                for (i in 0 until len) {
                    val score = Score()
                    score.runs = myList.optJSONObject(i).optInt("runs")
                    myList.optJSONObject(i).optString("overs")
                    myList.optJSONObject(i).optString("status")
                    score.wickets = myList.optJSONObject(i).optInt("wickets")
                    team1Scores!!.add(score)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Same as the team 1 parser, but it fills team2Scores.
        fun parseTeam2Scores(myList: JSONArray) {
            try {
                team2Scores = ArrayList()
                val len = myList.length()
                for (i in 0 until len) {
                    val score = Score()
                    score.runs = myList.optJSONObject(i).optInt("runs")
                    myList.optJSONObject(i).optString("overs")
                    myList.optJSONObject(i).optString("status")
                    score.wickets = myList.optJSONObject(i).optInt("wickets")
                    team2Scores!!.add(score)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // One innings total; missing fields stay 0.
        class Score {
            var runs = 0
            var wickets = 0
        }
    }

    /**
     * Parsing goes element by element. An element that is not an object ends the loop through the
     * catch, so the matches added before it are kept and the rest are skipped.
     */
    fun parseMatches(myList: JSONArray) {
        try {
            matchList = ArrayList()
            val len = myList.length()
            for (i in 0 until len) {
                val match = Match()
                match.matchId = myList.optJSONObject(i).optInt("id")
                myList.optJSONObject(i).optString("tourName")
                myList.optJSONObject(i).optString("t1Name")
                match.team1Flag = myList.optJSONObject(i).optString("t1Flag").also { match.team1Flag = it }
                match.team1ShortName = myList.optJSONObject(i).optString("t1ShortName").also { match.team1ShortName = it }
                myList.optJSONObject(i).optString("t2Name")
                match.team2Flag = myList.optJSONObject(i).optString("t2Falg").also { match.team2Flag = it }
                match.team2ShortName = myList.optJSONObject(i).optString("t2ShortName").also { match.team2ShortName = it }
                match.startTime = myList.optJSONObject(i).optString("startTime").also { match.startTime = it }
                myList.optJSONObject(i).optString("status")
                // An absent "t1Score" or "t2Score", as before a match starts, gives no scores.
                val myTeam1Score = myList.optJSONObject(i).optJSONArray("t1Score")
                match.parseTeam1Scores(myTeam1Score ?: JSONArray())
                val myTeam2Score = myList.optJSONObject(i).optJSONArray("t2Score")
                match.parseTeam2Scores(myTeam2Score ?: JSONArray())
                match.description = myList.optJSONObject(i).optString("description").also { match.description = it }
                match.matchDescription = myList.optJSONObject(i).optString("matchDesc").also { match.matchDescription = it }
                // A match is added only after all its fields are set.
                matchList.add(match)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
