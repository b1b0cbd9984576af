/*
 * Robolectric tests that walk the Score tab's screens against the test backend. They cover the
 * three status lists in MainScreen, a link by folder, MatchScreen's tabs, squads with
 * PlayerScreen, and the live score page with its refresh timer. Each test starts from setUpConfig
 * and then changes AdManager fields, which is why tearDown puts timeoutMillis back. Loads answer
 * asynchronously, so every step waits with until before asserting, and several tests end by
 * repeating a load after backend.after() to check the failure view. The 2000dp height keeps long
 * lists fully laid out for texts.
 */
package app.fantasy.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdManager
import backend.Backend
import com.dream.live.fanta.circle.app.MainScreen
import com.dream.live.fanta.circle.app.MatchScreen
import com.dream.live.fanta.circle.app.PlayerScreen
import com.dream.live.fanta.circle.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar

/** The Score tab of the first variant (config showBanner true): match lists, MatchScreen, live score, squads, PlayerScreen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "h2000dp")
class ScoreTabTest {
    @get:Rule
    val backend = Backend()

    private val config = AdManager.getInstance()

    @Before
    fun setUp() = setUpConfig()

    @After
    fun tearDown() {
        // The live score test lowers the timeout to 300 ms, and without this reset the shared
        // singleton would keep that value for later tests.
        config.timeoutMillis = 10000L
    }

    /**
     * Waits until every status page has an adapter, then orders the pages Live, Scheduled,
     * Completed so tests can destructure three of them. indexOf gives -1 for any other status,
     * which sorts that page first.
     */
    private fun lists(tab: ScoreFragment): List<MatchListFragment> {
        val pages = tab.childFragmentManager.fragments.filterIsInstance<MatchListFragment>()
        until { pages.all { it.binding!!.recyclerView.adapter != null } }
        return pages.sortedBy { listOf("Live", "Scheduled", "Completed").indexOf(it.status) }
    }

    @Test
    fun scoreTabListsMatchesByStatusAndATapOpensTheMatch() {
        val (activity, tab) = mainTab(MainScreen.PAGE_SCORE, ScoreFragment::class.java)
        val (live, upcoming, completed) = lists(tab)
        assertTrue(texts(live.binding!!.recyclerView).containsAll(listOf("T20 Cup", "IND", "AUS", "IND need 25 runs from 20 balls")))
        assertTrue(texts(upcoming.binding!!.recyclerView).contains("Scheduled"))
        assertTrue(texts(completed.binding!!.recyclerView).contains("England won by 4 wickets"))
        // Pull to refresh stays off for completed matches.
        assertTrue(!completed.binding!!.swipeRefresh.isEnabled)

        // The tab headers switch the pager: completed is page 2 and live is page 0.
        tab.binding!!.completedLinear.performClick()
        assertEquals(2, tab.binding!!.pager.currentItem)
        assertEquals(View.VISIBLE, tab.binding!!.completedIcon.visibility)
        tab.binding!!.liveLinear.performClick()
        assertEquals(0, tab.binding!!.pager.currentItem)

        // Pull to refresh reloads the list.
        live.binding!!.swipeRefresh.isRefreshing = true
        // isRefreshing was set first, so the wait below ends only when the reload clears it.
        MatchListRefreshListener(live).onRefresh()
        until { !live.binding!!.swipeRefresh.isRefreshing }

        // Each row of the outer list holds an inner RecyclerView of match cards.
        val cards = live.binding!!.recyclerView.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview)!!
        cards.getChildAt(0).findViewById<View>(R.id.main_linear)!!.performClick()
        assertEquals(MatchScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Tapping the card records its match in the config as MatchScreen starts.
        assertEquals(9001, config.selectedMatch.matchId)
    }

    @Test
    fun aScoreLinkOpensItsMatchOnceAndAFailedListShowsNoData() {
        // With the folder set to S_9001, the Score tab opens match 9001 without any tap.
        config.folder = "S_9001"
        config.matchOverviewUrl = "match/overview"
        val activity = mainTab(MainScreen.PAGE_SCORE, ScoreFragment::class.java).first
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MatchScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(9001, config.selectedMatch.matchId)
        // The folder is cleared after use, so the link opens its match only once, while the
        // overview URL is left as it was set.
        assertEquals("", config.folder)
        assertEquals("match/overview", config.matchOverviewUrl)

        backend.after()
        // A single status page on its own, hosted after the backend has gone down.
        val page = ScoreFragment().createTabFragment("Live")
        host(page)
        until { page.binding!!.noDataView.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding!!.mainLinear.visibility)
    }

    @Test
    fun matchScreenOpensOnTheScoreOfTheSelectedMatchAndSwitchesTabs() {
        selectMatch("Live", 9001)
        config.adSize = banner.BannerSize(320, 50)
        // MatchScreen shows the selected match, so selectMatch has to run before the screen is
        // built.
        val screen = Robolectric.buildActivity(MatchScreen::class.java).setup().get()
        assertEquals("IND vs AUS", screen.binding!!.title.text.toString())
        // The screen opens on page 1, the live score, of the overview, score and squad pages.
        assertEquals(1, screen.binding!!.pager.currentItem)
        val pages = screen.binding!!.pager.adapter as app.adapter.FantasyPagerAdapter
        assertEquals(listOf(FantacyFragment::class.java, LiveScoreFragment::class.java, SquadFragment::class.java), (0..2).map { pages.getItem(it).javaClass })
        screen.binding!!.overviewLinear.performClick()
        assertEquals(0, screen.binding!!.pager.currentItem)
        screen.binding!!.squadLinear.performClick()
        assertEquals(2, screen.binding!!.pager.currentItem)
        screen.binding!!.scoreLinear.performClick()
        assertEquals(View.VISIBLE, screen.binding!!.scoreIcon.visibility)
        screen.binding!!.back.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun squadsShowATabPerTeamAndAPlayerRowOpensThePlayer() {
        selectMatch("Live", 9001)
        val page = SquadFragment()
        val activity = host(page)
        // There are two waits: first for the squads to load, then for every team's list to have
        // laid-out rows.
        until { page.squads.size > 0 }
        until { page.childFragmentManager.fragments.all { (it as FantasyFragment).binding!!.recyclerView.childCount > 0 } }
        assertEquals(listOf("IND", "AUS"), page.tabListBindings.map { it!!.textView.text.toString() })
        val list = (page.childFragmentManager.fragments[0] as FantasyFragment).binding!!.recyclerView
        // The list's players and headers come back whole from the state that restores the page.
        val args = (page.childFragmentManager.fragments[0] as FantasyFragment).requireArguments()
        // Round-trips the arguments through a parcel and compares the title and view type of every
        // row, so headers and players must survive the state restore unchanged.
        assertEquals(args.getParcelableArrayList<ct.mdl.Squad.Player>("LIST")!!.map { it.title + it.viewType }, parcelled(args).getParcelableArrayList<ct.mdl.Squad.Player>("LIST")!!.map { it.title + it.viewType })
        assertTrue(texts(list).containsAll(listOf("PLAYING XI", "Arjun Mehta", "wk", "BENCH", "Sunil Das")))
        // Tapping the second team's tab moves the pager to that team.
        page.tabListBindings[1]!!.root.performClick()
        assertEquals(1, page.binding!!.pagerView.currentItem)

        // Child 1 is Arjun Mehta, the first player after the PLAYING XI header.
        list.getChildAt(1).findViewById<View>(R.id.main_linear)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerScreen::class.java.name, started.component!!.className)
        assertEquals("Arjun Mehta", config.player!!.title)
        // Born 30 years ago, three days after today's date: 29 until the birthday, leap days or not.
        val born = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DATE, 3) }.time)
        // The birth date is overwritten on the selected player so the expected age does not depend
        // on the day the test runs.
        config.player!!.birthdate = born
        val player = Robolectric.buildActivity(PlayerScreen::class.java, Intent(started)).setup().get()
        // The date is followed by three spaces and the age in brackets.
        assertTrue(texts(player.binding!!.root).containsAll(listOf("Arjun Mehta", "India", "$born   (29 years)", "Birth Place", "Pune", "Role", "Wicket Keeper", "Batting Style", "Right-hand bat")))
        // No bowling style row is added for this player.
        assertTrue(!texts(player.binding!!.addView).contains("Bowling Style"))
        player.binding!!.backButton.performClick()
        assertTrue(player.isFinishing)

        backend.after()
        val failed = SquadFragment()
        host(failed)
        // Waiting for the spinner to disappear lets the failed load settle before no data is
        // checked.
        until { failed.binding!!.progressBar.visibility == View.GONE }
        assertEquals(View.VISIBLE, failed.binding!!.noDataView.visibility)
    }

    /**
     * Native graphics mode gives real text measurement, which the check that texts fit their rows
     * relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun liveScoreShowsScoreAndScorecardAndRefreshesByPullAndTimer() {
        selectMatch("Live", 9001)
        // A 300 ms timeout makes the refresh timer fire within the test, and tearDown restores the
        // previous value.
        config.timeoutMillis = 300L
        val page = LiveScoreFragment()
        val activity = host(page)
        until { page.adapter != null }
        // The score card sits outside the recycler list, in scoreView.
        val card = texts(page.scoreView!!)
        assertTrue(card.containsAll(listOf("IND need 25 runs from 20 balls", "AUS", " (156/2)", "RRR: 7.50", "Rahul Verma *", "Owen Price", "This Over", "6")))
        val rows = texts(page.binding!!.recyclerView)
        assertTrue(rows.containsAll(listOf("AUS 1st Innings ", "Liam Carter", "c A Mehta b V Rao", "BOWLER", "FALL OF WICKETS")))
        // Each heading, score, dismissal and extras text has room in its row.
        assertEquals(listOf<String>(), start.squeezed(page.scoreView!!) + start.squeezed(page.binding!!.recyclerView))
        assertTrue(page.binding!!.swipeRefresh.isEnabled)

        // While the match is live the timer reloads in place, on the same score card.
        val first = page.adapter!!.items
        // The reload replaces the items list, so a new list identity shows that the timer has
        // fired.
        until { page.adapter!!.items !== first }
        assertNotSame(first, page.adapter!!.items)
        // addView still has one child, so the reload reused the score card rather than adding
        // another.
        assertEquals(1, page.binding!!.addView.childCount)

        // Pull to refresh reloads the same way.
        page.cancelRefresh()
        // The timer was cancelled just above, so only the pull can change the items during this
        // wait.
        val before = page.adapter!!.items
        page.binding!!.swipeRefresh.isRefreshing = true
        app.refresh.RefreshListener(page).onRefresh()
        until { !page.binding!!.swipeRefresh.isRefreshing }
        assertNotSame(before, page.adapter!!.items)

        // A load that lands while the page is paused starts no timer; resuming reloads and starts it.
        page.cancelRefresh()
        // Capping the lifecycle at STARTED pauses the page without destroying it.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        page.binding!!.swipeRefresh.isRefreshing = true
        app.refresh.RefreshListener(page).onRefresh()
        until { !page.binding!!.swipeRefresh.isRefreshing }
        // The load completed while the page was paused and left no timer.
        assertNull(page.refreshTimer)
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        // Resuming starts a reload, and its result starts the timer again.
        until { page.refreshTimer != null }
        assertNotNull(page.refreshTimer)
        // Stops the timer so it does not keep firing after the test.
        page.cancelRefresh()
    }

    @Test
    fun aMatchWithNoInningsOrAFailedLoadShowsItsStatusText() {
        // Match 9003 is scheduled and has no innings yet.
        selectMatch("Scheduled", 9003)
        val page = LiveScoreFragment()
        host(page)
        until { page.binding!!.progressBar.visibility == View.GONE }
        // Only the status text is shown, and refresh is off.
        assertEquals(listOf("Match Has not Started"), texts(page.binding!!.swipeRefresh))
        assertTrue(!page.binding!!.swipeRefresh.isEnabled)

        backend.after()
        val failed = LiveScoreFragment()
        host(failed)
        until { failed.binding!!.progressBar.visibility == View.GONE }
        // A failed load falls back to the same status text.
        assertEquals(listOf("Match Has not Started"), texts(failed.binding!!.swipeRefresh))
    }
}
