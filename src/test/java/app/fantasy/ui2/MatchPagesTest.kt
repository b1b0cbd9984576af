/*
 * Hosts each match-centre page on its own inside a plain AppCompatActivity. Before that, open puts
 * a feed match into config.match, just as tapping its card would. The h1200dp qualifier gives a
 * tall screen, so more rows are laid out and their text counts as shown. The test application is
 * plain android.app.Application. The Backend rule serves the feeds and each page's request, and
 * until pumps the main looper while those loads finish. Checks compare the strings that texts
 * collects from visible TextViews.
 */
package app.fantasy.ui2

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.fetch.PrimaryListLoader
import app.fetch.SecondaryListLoader
import app.livescore.LiveScoreView
import backend.Backend
import com.dream.live.fanta.circle.app.R
import live.model.MatchList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MatchScreen's B pages (config.showBanner false), each hosted as MatchScreen hosts it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "h1200dp")
class MatchPagesTest {
    @get:Rule
    val backend = Backend()

    private val config = AdManager.getInstance()

    @Before
    fun setUp() {
        config.typeface = Typeface.DEFAULT
        config.showBanner = false
    }

    /** Sets config.match to the feed's card, as a tap on it does. */
    private fun open(matchId: Int, past: Boolean = false) {
        // backend.load runs the loader and gathers each list handed to onResult. past chooses the
        // secondary (past) feed, which holds the completed match 9002.
        val feed = backend.load<ArrayList<MatchList>> { out ->
            if (past) SecondaryListLoader(object : SecondaryListLoader.LoadListener { override fun onResult(results: ArrayList<MatchList>) { out.add(results) } })
            else PrimaryListLoader(object : PrimaryListLoader.LoadListener { override fun onResult(results: ArrayList<MatchList>) { out.add(results) } })
        }
        // single() fails the test if the id is missing from the feed or appears more than once.
        config.match = feed.flatMap { it.matchList }.single { it!!.matchId == matchId }!!
    }

    private fun <T : Fragment> host(fragment: T): T {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // An AppCompatActivity needs an AppCompat theme before onCreate inflates anything, so the
        // theme is set on the activity before setup().
        controller.get().setTheme(R.style.AppTheme)
        // commitNow attaches the fragment synchronously, so its view exists once host returns.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        // This loop is the same as FantasyTabTest's idleUntil: it pumps the main looper, sleeps 10
        // ms, and gives up after 20 s.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * This walks the tree depth first in child order. Only TextViews whose whole ancestor chain is
     * visible and attached, by isShown, contribute their text, so hidden rows and views of other
     * types add nothing.
     */
    private fun texts(v: View): List<String> = when {
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.isShown -> listOf(v.text.toString())
        else -> listOf()
    }

    @Test
    fun overviewShowsTheMatchRows() {
        open(9002, past = true)
        val page = host(FantacyListFragment())
        until { texts(page.requireView()).containsAll(listOf("Series", "Tri Series", "Final")) }
    }

    @Test
    fun liveScoreShowsCardAndScorecardAndRefreshesByPullAndTimer() {
        open(9001)
        val page = host(LiveMatchesFragment())
        until { page.adapter != null && page.matchView != null }
        assertTrue(texts(page.matchView!!).containsAll(listOf("IND need 25 runs from 20 balls", "Rahul Verma *")))
        assertTrue(texts(page.binding.recyclerView).any { it.startsWith("AUS 1st Innings") })
        // A live match starts a refresh timer.
        assertNotNull(page.refreshTimer)

        val first = page.adapter!!.items
        // A pull is simulated by calling the page's refresh listener directly. The page must then
        // hand the adapter the same new list object that it keeps in matches.
        LiveRefreshListener(page).onRefresh()
        until { page.adapter!!.items !== first }
        assertSame(page.matches, page.adapter!!.items)

        val second = page.adapter!!.items
        // Running the timer's task by hand performs one timed refresh without waiting for the real
        // timer.
        RefreshTask(page).run()
        until { page.adapter!!.items !== second }
        assertSame(page.matches, page.adapter!!.items)
        assertEquals(1, page.binding.addView.childCount)
        // Stopping the timer keeps it from posting refreshes after the test ends.
        page.stopRefreshTimer()
    }

    @Test
    fun completedMatchIsNotRefreshedAndUnstartedMatchSaysSo() {
        open(9002, past = true)
        val done = host(LiveMatchesFragment())
        until { done.adapter != null }
        assertTrue("England won by 4 wickets" in texts(done.matchView!!))
        // For the completed match 9002, no refresh timer is created.
        assertNull(done.refreshTimer)

        // Match 9003 is not in any feed and is built with only its id. The page then shows the
        // not-started message as its only visible text.
        config.match = MatchList.Match().apply { matchId = 9003 }
        val later = host(LiveMatchesFragment())
        until { later.binding.progressBar.visibility == View.GONE }
        assertEquals(listOf("Match Has not Started"), texts(later.requireView()))
    }

    @Test
    fun squadsShowOneTabAndPlayerListPerTeam() {
        open(9001)
        val page = host(SquadFragment())
        // The backend's squad answer has two teams, IND and AUS.
        until { page.squads.size == 2 }
        val tabs = page.requireView().findViewById<ViewGroup>(R.id.tab_linear)!!
        assertEquals(listOf("IND", "AUS"), texts(tabs))
        until { texts(page.requireView()).containsAll(listOf("PLAYING XI", "Arjun Mehta", "Liam Carter")) }
        tabs.getChildAt(1).performClick()
        // The tap on the second tab moves the pager, and the selected tab's icon is the only one
        // visible.
        assertEquals(1, page.requireView().findViewById<view.Pager>(R.id.pager)!!.currentItem)
        assertEquals(View.VISIBLE, page.tabListBindings[1]!!.iconView.visibility)
        assertEquals(View.INVISIBLE, page.tabListBindings[0]!!.iconView.visibility)
        // The list's players and headers come back whole from the state that restores the page.
        val args = page.childFragmentManager.fragments.filterIsInstance<FantasyPlayerListFragment>()[0].requireArguments()
        assertEquals(args.getParcelableArrayList<model.Squad.PlayerList>("LIST")!!.map { it.name + it.viewType }, app.fantasy.ui.parcelled(args).getParcelableArrayList<model.Squad.PlayerList>("LIST")!!.map { it.name + it.viewType })
    }

    @Test
    fun failedLoadsShowNoData() {
        open(9001)
        // After backend.after(), the pages' requests fail, as the no-data asserts below show.
        backend.after()
        val overview = host(FantacyListFragment())
        val score = host(LiveMatchesFragment())
        val squads = host(SquadFragment())
        // The overview and squad pages show their no-data views. The score page is checked
        // separately because it shows no such view.
        until { overview.binding!!.noDataView.isShown && squads.requireView().findViewById<View>(R.id.nodata)!!.isShown }
        until { score.binding.progressBar.visibility == View.GONE }
        assertEquals(View.GONE, score.binding.recyclerView.visibility)
        assertNull(score.matchView)
        assertNull(score.refreshTimer)
    }
}
