/*
 * Robolectric tests of the background loaders for match 9001 and the Completed list, run against
 * the test backend. They cover the live score with its scorecard rows, the squads, the match list
 * grouped by series, and the match facts. Each loader is started inside backend.load, its listener
 * adds the result to out, and the test uses the value that load returns. After backend.after(),
 * the same load runs as if the server were down.
 */
package app.cricket.scores

import app.match.Banner
import app.match.BatsmanEntry
import app.match.LiveScore
import app.match.MatchList
import app.match.Message
import backend.Backend
import ct.mdl.Squad
import live.model.InfoRow
import live.model.ListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoresTest {
    @get:Rule
    val backend = Backend()

    /**
     * LiveScoreTask hands back the score and the scorecard rows separately, so they are paired
     * here for tests to destructure.
     */
    private fun liveScore() = backend.load<Pair<LiveScore, ArrayList<ListItem>>> { out ->
        LiveScoreTask(9001, object : LiveScoreTask.OnScorecardListener {
            override fun onScorecardLoaded(scorecard: LiveScore, items: ArrayList<ListItem>) { out.add(Pair(scorecard, items)) }
        })
    }

    @Test
    fun liveScoreTaskFillsScoreAndScorecardRows() {
        val (score, items) = liveScore()
        assertEquals("Live", score.status)
        assertEquals("IND need 25 runs from 20 balls", score.statusNote)
        assertEquals("7.50", score.rrr)
        assertEquals(listOf("1", "4", "0", "6"), score.balls.map { it.value })
        assertEquals(listOf("AUS 1st Innings", "IND 1st Innings"), score.innings.map { it.title })
        assertEquals(17, score.innings[1].teamId)
        assertEquals(listOf("Rahul Verma", "Karan Joshi"), score.batsmen.map { it.name })
        assertEquals("striker", score.batsmen[0].role)
        assertEquals("Owen Price", score.bowler!!.name)
        assertEquals("Vikram Rao", items.filterIsInstance<Message>().single().body)
        // The strike rate comes back as text with one decimal place, 150.0.
        assertEquals("150.0", (items[2] as BatsmanEntry).strikeRate)
        assertEquals("118", items.filterIsInstance<Banner>().filter { it.viewType == 9 }[1].url)
    }

    @Test
    fun liveScoreTaskGivesAnEmptyScoreWhenTheServerIsDown() {
        // From here on, the backend answers as if it were down.
        backend.after()
        val (score, items) = liveScore()
        // A failed load still calls back, with an empty status string and no innings or rows,
        // rather than null.
        assertEquals("", score.statusStr)
        assertTrue(score.innings.isEmpty())
        assertTrue(items.isEmpty())
    }

    @Test
    fun squadTaskFillsLineupsFromThePlayers() {
        val squads = backend.load<ArrayList<Squad>> { out ->
            SquadTask(9001, object : SquadTask.OnSquadsListener { override fun onSquadsLoaded(squads: ArrayList<Squad>) { out.add(squads) } })
        }
        assertEquals(listOf("IND", "AUS"), squads.map { it.teamCode })
        val lineup = squads[0].lineup
        // The header rows PLAYING XI and BENCH are interleaved with the players, so lineup indices
        // count them too.
        assertEquals(listOf("PLAYING XI", "Arjun Mehta", "Rahul Verma", "Karan Joshi", "Vikram Rao", "BENCH", "Sunil Das"), lineup.map { it.title })
        // A player with no birth date gets an empty string, not null.
        assertEquals("", lineup[3].birthdate)
        // Index 1 is the first AUS player because index 0 holds the header.
        assertEquals("Liam Carter", squads[1].lineup[1].title)
    }

    @Test
    fun matchListFetcherGroupsTheMatchesOfAStatus() {
        val lists = backend.load<ArrayList<MatchList?>?> { out ->
            MatchListFetcher("Completed", object : MatchListFetcher.MatchListListener { override fun onMatchesLoaded(list: ArrayList<MatchList?>?) { out.add(list) } })
        }
        // single asserts that the Completed status holds exactly one group, and the check after it
        // that the group holds one match.
        val list = lists!!.single()!!
        assertEquals("Tri Series", list.name)
        val match = list.getMatches().single()
        assertEquals(9002, match.matchId)
        assertEquals("England won by 4 wickets", match.result)
        assertEquals("ENG", match.homeTeam!!.shortName)
        // The trailing space is part of the formatted score.
        assertEquals("267/2 ", match.homeTeam!!.scoresFull)
        assertEquals("TRI", match.series!!.abbreviation)
    }

    @Test
    fun fantacyFetcherFillsTheMatchFacts() {
        val rows = backend.load<ArrayList<InfoRow?>> { out ->
            FantacyFetcher(9001, object : FantacyFetcher.FantacyListener { override fun onFantacyLoaded(arrayList: ArrayList<InfoRow?>) { out.add(arrayList) } })
        }
        // The rows are key/value pairs, and the test finds the venue by its key.
        assertEquals("Eden Park", rows.single { it!!.key == "Venue" }!!.value)
    }
}
