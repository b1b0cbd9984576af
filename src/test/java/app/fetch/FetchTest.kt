/*
 * Checks that each loader started through Backend.load parses the local server's JSON into the
 * app's model objects and hands them to its listener exactly once. Each test builds a listener
 * whose one callback appends the result to the list that load gives it. load then turns the main
 * looper until that list has an element and returns it. Expected values are what the server
 * answers for match ids 9001 to 9003 and fantasy ids 501 and 502. A few small JSON arrays are also
 * parsed directly to cover players with no image.
 */
package app.fetch

import app.ads2.AdManager
import backend.Backend
import live.model.LiveScore
import live.model.BatsmanItem
import live.model.InfoRow
import live.model.ListItem
import live.model.MatchList
import live.model.SectionHeader
import live.model.InningsSummary
import model.Fantasy
import model.Prediction
import model.Squad
import model.Team
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchTest {
    /**
     * The rule starts a fresh server before each test and stops it after, and copies the server's
     * config into AdManager before the loaders run.
     */
    @get:Rule
    val backend = Backend()

    @Test
    fun feedLoadersFillLiveAndPastGroups() {
        // load returns out's only element, so the test fails if the loader does not call back
        // within load's 20-second wait.
        val live = backend.load<ArrayList<MatchList>> { out ->
            PrimaryListLoader(object : PrimaryListLoader.LoadListener { override fun onResult(list: ArrayList<MatchList>) { out.add(list) } })
        }
        // single() also asserts that the live feed has exactly one group.
        assertEquals("T20 Cup", live.single().label)
        val match = live[0].matchList.single()!!
        assertEquals(9001, match.matchId)
        assertTrue(match.team2Flag!!.endsWith("/image/AUS.png"))
        assertEquals(132, match.team1Scores!![0]!!.runs)
        // For a live match, description carries the chase status rather than a result.
        assertEquals("IND need 25 runs from 20 balls", match.description)

        // Same listener shape as the live loader, but this one yields the finished matches.
        val past = backend.load<ArrayList<MatchList>> { out ->
            SecondaryListLoader(object : SecondaryListLoader.LoadListener { override fun onResult(list: ArrayList<MatchList>) { out.add(list) } })
        }
        assertEquals("England won by 4 wickets", past.single().matchList.single()!!.description)
    }

    @Test
    fun matchDataLoaderFillsKeyValueRowsOfTheMatch() {
        // Rows come back as key/value pairs in the server's order, with Series first.
        val rows = backend.load<ArrayList<InfoRow>> { out ->
            MatchDataLoader(9002, object : MatchDataLoader.DataListener { override fun onDataLoaded(items: ArrayList<InfoRow>) { out.add(items) } })
        }
        assertEquals("Series", rows[0].key)
        assertEquals("Tri Series", rows[0].value)
        // single also proves that there is exactly one Result row.
        assertEquals("England won by 4 wickets", rows.single { it.key == "Result" }.value)
    }

    /**
     * Shared by both innings tests, it packs the callback's two arguments into a Pair so that load
     * can return them as one value.
     */
    private fun innings(matchId: Int) = backend.load<Pair<LiveScore?, ArrayList<ListItem>>> { out ->
        InningsLoader(matchId, object : InningsLoader.ScoreListener {
            override fun onScoreLoaded(liveScore: LiveScore?, items: ArrayList<ListItem>) { out.add(Pair(liveScore, items)) }
        })
    }

    @Test
    fun inningsLoaderFillsScoreCardAndCurrentOver() {
        val (score, items) = innings(9001)
        assertEquals("IND need 25 runs from 20 balls", score!!.name)
        // 7.92 matches 132 runs off the 100 balls bowled, which is 120 balls minus the 20 left:
        // 132 × 6 / 100 = 7.92.
        assertEquals("7.92", score.runRate)
        assertEquals(listOf("1", "4", "0", "6"), score.balls.map { it!!.text })
        assertEquals("Owen Price", score.bowler!!.name)
        assertEquals(listOf("Rahul Verma", "Karan Joshi"), score.items.map { it!!.name })
        // items mixes ListItem kinds: an InningsSummary heading first, batter rows after it, and
        // one SectionHeader for the players yet to bat.
        val first = items[0] as InningsSummary
        assertEquals("AUS 1st Innings", first.title)
        assertEquals(156, first.rowCount)
        // groups has one entry per innings, so a second-innings chase gives two.
        assertEquals(2, score.groups.size)
        // For a batter row, description holds the mode of dismissal.
        assertEquals("c A Mehta b V Rao", (items[2] as BatsmanItem).description)
        val yetToBat = items.filterIsInstance<SectionHeader>().single()
        assertEquals("Yet to Bat:", yetToBat.title)
        assertEquals("V Rao", yetToBat.subtitle)
        assertFalse(AdManager.getInstance().enabled)
    }

    @Test
    fun inningsLoaderGivesAnEmptyHeaderBeforeTheMatchStarts() {
        // 9003 has not started, yet the callback still comes, with a LiveScore whose name is
        // empty, no groups and no items.
        val (score, items) = innings(9003)
        assertEquals("", score!!.name)
        assertTrue(score.groups.isEmpty())
        assertTrue(items.isEmpty())
    }

    @Test
    fun squadLoaderFillsPlayingAndBenchRows() {
        val squads = backend.load<ArrayList<Squad>> { out ->
            SquadLoader(9001, object : SquadLoader.SquadListener { override fun onSquadsLoaded(items: ArrayList<Squad>) { out.add(items) } })
        }
        // There is one Squad per team, IND first and then AUS.
        assertEquals(listOf("IND", "AUS"), squads.map { it.teamName })
        val rows = squads[0].players
        // players is one flat list: a "PLAYING XI" marker row, the playing players, a "BENCH"
        // marker row, then the bench.
        assertEquals(listOf("PLAYING XI", "Arjun Mehta", "Rahul Verma", "Karan Joshi", "Vikram Rao", "BENCH", "Sunil Das"), rows.map { it.name })
        assertTrue(rows[1].imageUrl.endsWith("/image/ArjunMehta.png"))
        // A player without a photo keeps his row, and the players and bench after him theirs.
        val squad = Squad().apply { parsePlayers(JSONArray("""[{"name":"A"},{"name":"B","imageUrl":{"src":"b.png"}}]"""), JSONArray("""[{"name":"C"}]""")) }
        assertEquals(listOf("PLAYING XI", "A", "B", "BENCH", "C"), squad.players.map { it.name })
    }

    @Test
    fun fantasyFetchTaskFillsTheFantasyMatches() {
        val fantasies = backend.load<ArrayList<Fantasy>> { out ->
            FantasyFetchTask(object : FantasyFetchTask.FantasyListener { override fun onFantasiesLoaded(fantasies: ArrayList<Fantasy>) { out.add(fantasies) } })
        }
        // The fantasy matches keep the server's order.
        assertEquals(listOf(501, 502), fantasies.map { it.matchId })
        assertEquals("IND", fantasies[0].team1ShortName)
        assertEquals("AUS", fantasies[0].team2ShortName)
        assertTrue(fantasies[0].team2Flag.endsWith("/image/AUS.png"))
    }

    @Test
    fun scorecardTaskKeepsTheAnalysisOfTheFantasyMatch() {
        // The callback carries no data; the task leaves the analysis in AdManager.analysisJson,
        // which is read back below as JSON.
        backend.load<Unit> { out -> ScorecardTask(501, object : ScorecardTask.ScorecardCallback { override fun onComplete() { out.add(Unit) } }) }
        val data = JSONObject(AdManager.getInstance().analysisJson).getJSONObject("data")
        // winProbability arrives as a string, not a number.
        assertEquals("62", data.getJSONArray("win").getJSONObject(0).getString("winProbability"))
        val prediction = Prediction()
        // parseTeams is given the edges array of the first prediction.
        prediction.parseTeams(data.getJSONArray("predictions").getJSONObject(0).getJSONArray("edges"))
        val team = prediction.teams!!.single()
        assertEquals(4, team.selectedPlayers1)
        assertEquals(70, team.creditsUsed)
        assertEquals("R Verma", team.captain!!.shortName)
    }

    /**
     * Both tests pass 556 and "hh" unchanged, so they differ only in the match id.
     */
    private fun playersByType(matchId: Int, type: String) = backend.load<ArrayList<Team>> { out ->
        PlayersByTypeTask(matchId, 556, type, object : PlayersByTypeTask.TeamsCallback { override fun onTeamsLoaded(teams: ArrayList<Team>) { out.add(teams) } })
    }

    @Test
    fun playersByTypeTaskGroupsThePredictedTeam() {
        val teams = playersByType(501, "hh")
        // The first group, "All", holds every player; one group per role follows in this order.
        assertEquals(listOf("All", "WICKET KEEPER", "BATSMEN", "ALL ROUNDERS", "BOWLERS"), teams.map { it.teamCode })
        assertEquals(6, teams[0].players!!.size)
        // A player keeps his captaincy role and records the group he is in under teamCodeOfPlayer.
        val keeper = teams[1].players!![0]
        assertEquals("A Mehta", keeper.shortName)
        assertEquals("VICE_CAPTAIN", keeper.role)
        assertEquals("WICKET KEEPER", keeper.teamCodeOfPlayer)
        // Nor does a player without a profile image end the list.
        val team = Team().apply { parsePlayers(JSONArray("""[{"shortName":"A"},{"shortName":"B"}]""")) }
        assertEquals(listOf("A", "B"), team.players!!.map { it.shortName })
    }

    @Test
    fun playersByTypeTaskGivesNoTeamsForAnUnknownMatch() {
        // An unknown match still calls back, with an empty list; otherwise load would time out and
        // fail.
        assertTrue(playersByType(999, "hh").isEmpty())
    }
}
