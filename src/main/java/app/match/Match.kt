/*
 * Holds one match's details, its home and away teams and its series, filled from JSON objects.
 * parseSeries, parseHomeTeam and parseAwayTeam each replace their field with a new inner object
 * and copy selected values into it. An error inside a parse method is printed, which can leave the
 * new object partly filled. Team and Series are inner classes, so each instance is tied to the
 * Match that created it.
 */
package app.match

import org.json.JSONObject

open class Match {
  var matchId = 0
  var status = ""
  var venue = ""
  var date = ""
  var result = ""
  var homeTeam: Team? = null
  var awayTeam: Team? = null
  var series: Series? = null
  var toss = ""
  var matchType = ""
  /**
   * Returns the same value as matchId.
   */
  val matchKey get() = matchId

  fun parseSeries(seriesObj: JSONObject) {
    try {
      // Each call replaces the previous Series, so only the most recent parse is kept. Missing
      // keys give empty strings.
      series = Series()
      series!!.let {
        seriesObj!!.optInt("cid")
        it!!.title = seriesObj!!.optString("title", "")
        it!!.abbreviation = seriesObj!!.optString("abbr", "")
        seriesObj!!.optString("type", "")
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun parseHomeTeam(homeObj: JSONObject) {
    try {
      // Replaces any earlier homeTeam; missing keys leave its fields as empty strings.
      homeTeam = Team()
      homeTeam!!.let {
        homeObj!!.optInt("team_id")
        homeObj!!.optString("name", "")
        it!!.shortName = homeObj!!.optString("short_name", "")
        it!!.logoUrl = homeObj!!.optString("logo_url", "")

        try {
          val fullScores = homeObj!!.optString("scores_full", "")
          // drop any parenthesised parts of the score line
          val scores = fullScores.replace("\\(.*?\\)".toRegex(), "")
          // The lazy pattern removes each bracketed part separately, so "120/3 (20 ov)" becomes
          // "120/3 " with its trailing space kept.
          it!!.scoresFull = scores
        } catch (e: Exception) {
          e.printStackTrace()
          // If the stripping step throws, the raw score line is stored unchanged.
          it!!.scoresFull = homeObj!!.optString("scores_full", "")
        }

        homeObj!!.optString("scores", "")
        homeObj!!.optString("overs", "")
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun parseAwayTeam(awayObj: JSONObject) {
    try {
      // Follows the same rules as parseHomeTeam, replacing any earlier awayTeam.
      awayTeam = Team()
      awayTeam!!.let {
        awayObj!!.optInt("team_id")
        awayObj!!.optString("name", "")
        it!!.shortName = awayObj!!.optString("short_name", "")
        it!!.logoUrl = awayObj!!.optString("logo_url", "")

        try {
          val fullScores = awayObj!!.optString("scores_full", "")
          // drop any parenthesised parts of the score line
          val scores = fullScores.replace("\\(.*?\\)".toRegex(), "")
          it!!.scoresFull = scores
        } catch (e: Exception) {
          e.printStackTrace()
          it!!.scoresFull = awayObj!!.optString("scores_full", "")
        }

        awayObj!!.optString("scores", "")
        awayObj!!.optString("overs", "")
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Inner class, so it can only be created through a Match instance.
   */
  inner class Team {
    var shortName = ""
    var logoUrl = ""
    var scoresFull = ""
  }

  inner class Series {
    var title = ""
    var abbreviation = ""
  }
}
