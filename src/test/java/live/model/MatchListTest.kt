/*
 * Parses a two-match array directly with MatchList.parseMatches: one match has every field, the
 * other only its short names.
 */
package live.model

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchListTest {
    /**
     * The first team's flag is read from t1Flag and the second's from t2Falg.
     */
    private val body = """{"data":{"matches":[
        {"id":7,"t1Flag":"ind.png","t1ShortName":"IND","t2Falg":"aus.png","t2ShortName":"AUS",
         "startTime":"10:00","t1Score":[{"runs":250,"wickets":6,"overs":"50"}],"t2Score":[],
         "description":"1st ODI","matchDesc":"India won"},
        {"id":8,"t1ShortName":"ENG","t2ShortName":"NZ"}]}}"""

    @Test
    fun parseMatchesKeepsAMatchWithoutScores() {
        val list = MatchList()
        list.parseMatches(JSONObject(body).getJSONObject("data").getJSONArray("matches"))

        // Match 8 is kept even though it has no scores, flags or descriptions.
        assertEquals(listOf(7, 8), list.matchList.map { it!!.matchId })
        // A missing t1Score gives an empty list rather than null.
        assertEquals(0, list.matchList[1]!!.team1Scores!!.size)
        val match = list.matchList[0]!!
        assertEquals(7, match.matchId)
        assertEquals("aus.png", match.team2Flag)
        assertEquals("IND", match.team1ShortName)
        assertEquals(250, match.team1Scores!![0]!!.runs)
        assertEquals(6, match.team1Scores!![0]!!.wickets)
        assertEquals(0, match.team2Scores!!.size)
        // matchDescription comes from matchDesc, not from description.
        assertEquals("India won", match.matchDescription)
    }
}
