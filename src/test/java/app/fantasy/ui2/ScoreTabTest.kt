/*
 * Opens MainScreen straight on its SCORE page through the ID extra and takes the two
 * FantacyFeedFragment children of its OtherScoreFragment. They are sorted by feedType, and the
 * lower one is taken as the live list. Tests check the series cards on both lists and the tap that
 * opens MatchScreen. They also cover refreshes by listener and by pause and resume, a pending S_
 * link in config.folder, and the no-data path. The controller is kept in a field, so started() and
 * the lifecycle calls reach the activity that host built.
 */
package app.fantasy.ui2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdManager
import app.refresh.RefreshListener
import backend.Backend
import banner.BannerSize
import com.dream.live.fanta.circle.app.MainScreen
import com.dream.live.fanta.circle.app.MatchScreen
import com.dream.live.fanta.circle.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/** The Score tab of MainScreen when config.showBanner is false, hosted as MainScreen hosts it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ScoreTabTest {
    @get:Rule
    val backend = Backend()

    private val config = AdManager.getInstance()
    /**
     * This is set only by host(), so calling started() before host() throws.
     */
    private lateinit var controller: ActivityController<MainScreen>

    @Before
    fun setUp() {
        app.fantasy.ui.splashLook()
        config.showBanner = false
        config.adSize = BannerSize(320, 50)
        config.imageAds = arrayListOf()
        config.imageNames = arrayListOf("ad1.png")
        // An empty folder means no pending match link unless a test sets one.
        config.folder = ""
    }

    /** MainScreen's SCORE tab, opened as the splash's Score button opens it, and its Live and Past lists. */
    private fun host(): Pair<FantacyFeedFragment, FantacyFeedFragment> {
        controller = Robolectric.buildActivity(MainScreen::class.java, Intent().putExtra("ID", MainScreen.PAGE_SCORE)).setup()
        var tab: OtherScoreFragment? = null
        // The tab fragment is attached after setup returns, so it is polled for. The lambda
        // assigns the captured var, and the loop stops once that var is non-null.
        until { tab = controller.get().supportFragmentManager.fragments.filterIsInstance<OtherScoreFragment>().firstOrNull(); tab != null }
        // The cast fails if the tab holds any child other than the two feed pages.
        val pages = tab!!.childFragmentManager.fragments.map { it as FantacyFeedFragment }.sortedBy { it.feedType }
        return Pair(pages[0], pages[1])
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun texts(v: View): List<String> = when {
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.isShown -> listOf(v.text.toString())
        else -> listOf()
    }

    /**
     * This takes the next recorded start off the queue and yields null when there is none.
     */
    private fun started() = shadowOf(controller.get()).nextStartedActivity?.component?.className

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun liveAndPastListsShowTheirSeriesAndATapOpensTheMatch() {
        val (live, past) = host()
        until { texts(live.requireView()).containsAll(listOf("T20 Cup", "Match 12", "IND", "AUS", "132/1", "IND need 25 runs from 20 balls")) }
        until { texts(past.requireView()).containsAll(listOf("Tri Series", "Final", "ENG", "NZ", "England won by 4 wickets")) }
        // Match 12 is live, so it appears only in the live list.
        assertTrue("Match 12" !in texts(past.requireView()))
        // Its own two tabs, and every card with room for its scores.
        assertEquals(listOf("LIVE", "PAST"), texts(live.requireParentFragment().requireView().findViewById<View>(R.id.tab_linear)!!))
        assertEquals(listOf<String>(), start.squeezed(live.requireView()) + start.squeezed(past.requireView()))
        // A match with no status text that starts on the first of next month shows that date.
        val first = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 12) }.time
        // An empty description makes the card show its start time instead. Writing it in UTC with
        // a literal Z matches the feed, and the card shows it in local time.
        live.adapter!!.items[0].matchList[0]!!.apply { description = ""; startTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(first) }
        // A full change notice is used because each series row holds its own inner list of
        // matches.
        live.adapter!!.notifyDataSetChanged()
        until { "Match starts at : " + SimpleDateFormat("dd MMM hh:mm a").format(first) in texts(live.requireView()) }

        controller.get().findViewById<View>(R.id.past_linear)!!.performClick()
        assertEquals(1, controller.get().findViewById<view.Pager>(R.id.pager)!!.currentItem)

        val group = live.binding!!.recyclerView.getChildAt(0)
        // The outer list has one row per series. The inner recyclerview's first child is the first
        // match card, whose main_linear takes the tap.
        group.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0).findViewById<View>(R.id.main_linear)!!.performClick()
        // peek leaves the intent queued, so started() on the next line still sees it.
        val intent = shadowOf(controller.get()).peekNextStartedActivity()
        assertEquals(MatchScreen::class.java.name, started())
        assertEquals(9001, config.match.matchId)

        // With showBanner off, the match centre holds the B pages, and opens on the score.
        val screen = Robolectric.buildActivity(MatchScreen::class.java, intent).setup().get()
        assertEquals("IND vs AUS", screen.binding!!.title.text.toString())
        // Page 1 is LiveMatchesFragment in the adapter order checked below.
        assertEquals(1, screen.binding!!.pager.currentItem)
        val pages = screen.binding!!.pager.adapter as app.adapter.FantasyPagerAdapter
        assertEquals(listOf(FantacyListFragment::class.java, LiveMatchesFragment::class.java, SquadFragment::class.java), (0..2).map { pages.getItem(it).javaClass })
    }

    @Test
    fun pullResumeAndPullAgainHandTheNewListToTheAdapter() {
        val (live, past) = host()
        until { live.adapter != null && past.adapter != null }
        var old = live.adapter!!.items
        // The live list and the past list use different refresh listener classes, and each is
        // exercised here.
        RefreshListener(live).onRefresh()
        until { live.adapter!!.items !== old }
        old = live.adapter!!.items
        // Pausing and resuming reloads the live list, and the reload is seen as a new items
        // object.
        controller.pause().resume()
        until { live.adapter!!.items !== old }
        assertEquals("T20 Cup", live.adapter!!.items.single().label)

        old = past.adapter!!.items
        FeedRefreshListener(past).onRefresh()
        until { past.adapter!!.items !== old }
        assertEquals("Tri Series", past.adapter!!.items.single().label)
        // Refreshes replace only the adapter's items; the same adapter stays attached to the
        // RecyclerView.
        assertSame(live.adapter, live.binding!!.recyclerView.adapter)
    }

    @Test
    fun pendingMatchLinkOpensThatMatchOnceFromTheLiveList() {
        config.folder = "S_9001"
        host()
        // The link is cleared after the live list opens its match, so the match opens only once.
        until { config.folder == "" }
        assertEquals(MatchScreen::class.java.name, started())
        assertEquals(9001, config.match.matchId)
    }

    @Test
    fun failedLoadsShowNoDataOnBothListsUntilAResumeLoadsTheLiveList() {
        backend.after()
        val (live, past) = host()
        until { live.binding!!.noDataView.isShown && past.binding!!.noDataView.isShown }
        // backend.before() lets loads succeed again, and the resume below reloads the live list,
        // which then leaves its no-data view.
        backend.before()
        controller.pause().resume()
        until { live.binding!!.mainLinear.isShown && !live.binding!!.noDataView.isShown }
    }
}
