package app.fantasy.ui

import android.view.View
import app.ads2.AdManager
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MatchScreen's A pages (config showBanner true), each hosted as MatchScreen hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "h2000dp")
class MatchPagesTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun setUp() = setUpConfig()

    @After
    fun tearDown() {
        AdManager.getInstance().timeoutMillis = 10000L
    }

    @Test
    fun overviewShowsTheMatchFactsAndNoDataWhenTheLoadFails() {
        selectMatch("Completed", 9002)
        val page = FantacyFragment()
        host(page)
        until { page.binding!!.recyclerView.adapter != null }
        val shown = texts(page.binding!!.recyclerView)
        assertTrue(shown.containsAll(listOf("Series", "Tri Series", "Venue", "Lord's")))
        assertEquals(View.GONE, page.binding!!.progressBar.visibility)

        backend.after()
        val failed = FantacyFragment()
        host(failed)
        until { failed.binding!!.noDataView.visibility == View.VISIBLE }
        assertEquals(View.GONE, failed.binding!!.mainLinear.visibility)
    }

    @Test
    fun liveScoreShowsScoreAndScorecardAndRefreshesByPullAndTimer() {
        selectMatch("Live", 9001)
        AdManager.getInstance().timeoutMillis = 300L
        val page = LiveScoreFragment()
        host(page)
        until { page.adapter != null }
        val card = texts(page.scoreView!!)
        assertTrue(card.containsAll(listOf("IND need 25 runs from 20 balls", "AUS", " (156/2)", "RRR: 7.50", "Rahul Verma *", "Owen Price", "This Over", "6")))
        val rows = texts(page.binding!!.recyclerView)
        assertTrue(rows.containsAll(listOf("AUS 1st Innings ", "Liam Carter", "c A Mehta b V Rao", "BOWLER", "FALL OF WICKETS")))
        assertTrue(page.binding!!.swipeRefresh.isEnabled)

        // While the match is live the timer reloads in place, on the same score card.
        val first = page.adapter!!.items
        until { page.adapter!!.items !== first }
        assertNotSame(first, page.adapter!!.items)
        assertEquals(1, page.binding!!.addView.childCount)

        // Pull to refresh reloads the same way.
        page.cancelRefresh()
        val before = page.adapter!!.items
        page.binding!!.swipeRefresh.isRefreshing = true
        app.refresh.RefreshListener(page).onRefresh()
        until { !page.binding!!.swipeRefresh.isRefreshing }
        assertNotSame(before, page.adapter!!.items)
    }

    @Test
    fun aMatchWithNoInningsOrAFailedLoadShowsItsStatusText() {
        selectMatch("Scheduled", 9003)
        val page = LiveScoreFragment()
        host(page)
        until { page.binding!!.progressBar.visibility == View.GONE }
        assertEquals(listOf("Match Has not Started"), texts(page.binding!!.swipeRefresh))
        assertTrue(!page.binding!!.swipeRefresh.isEnabled)

        backend.after()
        val failed = LiveScoreFragment()
        host(failed)
        until { failed.binding!!.progressBar.visibility == View.GONE }
        assertEquals(listOf("Match Has not Started"), texts(failed.binding!!.swipeRefresh))
    }
}
