/*
 * Drives MainScreen's FANTASY tab and the screens it opens (FantacyScreen, TeamScreen and
 * MapScreen) under Robolectric, with the Backend rule answering their requests. The AdManager
 * singleton carries the URLs, ad options and chosen match that the screens read and write. Most
 * tests go through fantacyScreen. It calls fantasyTab, which waits for the tab's first load, then
 * taps the first match. It then builds FantacyScreen from the intent that the tap recorded.
 * Because loads finish asynchronously, every check first waits in idleUntil, which pumps the main
 * looper until a condition holds.
 */
package app.fantasy.ui2

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.FantasyAdapter
import app.adapter.PredictionAdapter
import app.adapter.SelectionAdapter
import app.adapter.TeamPlayerAdapter
import app.ads.AdTimeoutTask
import app.ads2.AdManager
import backend.Backend
import banner.BannerSize
import base.MyApplication
import com.dream.live.fanta.circle.app.FantacyScreen
import com.dream.live.fanta.circle.app.MainScreen
import com.dream.live.fanta.circle.app.MapScreen
import com.dream.live.fanta.circle.app.R
import com.dream.live.fanta.circle.app.TeamScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FantasyTabTest {
    @get:Rule
    val backend = Backend()

    /**
     * The screens under test read this same instance, so a test can steer them by assigning its
     * fields. For example, setting fantasyMatchesUrl changes which answer the tab loads, and
     * config.fantasy.matchId shows which match a tap chose.
     */
    private val config = AdManager.getInstance()

    @Before
    fun setUp() {
        app.fantasy.ui.splashLook()
        config.adSize = BannerSize(320, 50)
        // These ad fields are set again before every test because tests change config.
        config.imageAds = arrayListOf()
        config.imageNames = arrayListOf("ad1.png", "ad2.png")
        config.analysisJson = ""
    }

    /**
     * Each pass runs everything queued on the main looper, then sleeps 10 ms so background loads
     * can post their results. It stops once done() is true or 20 s have passed. The final assert
     * makes a timeout fail the test instead of hanging it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** MainScreen's FANTASY tab, after its first load. */
    private fun fantasyTab(): FantasyFragment {
        // mainTab returns a pair whose second element is the hosted fragment. The hidden progress
        // bar marks the end of the first load, whether the answer held matches or was empty.
        val fragment = app.fantasy.ui.mainTab(MainScreen.PAGE_FANTASY, FantasyFragment::class.java).second
        idleUntil { fragment.binding.progressBar.visibility == View.GONE }
        return fragment
    }

    private fun <T : RecyclerView.ViewHolder> row(list: RecyclerView, position: Int): T {
        // A RecyclerView binds holders only for rows it has laid out, so it is measured exactly at
        // 720 by 5000 px and laid out first. Without this, findViewHolderForAdapterPosition finds
        // nothing for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 5000)
        // The cast is unchecked because T is erased, so a wrong holder type only fails where the
        // caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return list.findViewHolderForAdapterPosition(position) as T
    }

    /** Taps the first fantasy match and opens the screen that the tap starts. */
    private fun fantacyScreen(): FantacyScreen {
        val fragment = fantasyTab()
        // Robolectric records startActivity instead of launching anything, so the started intent
        // is read back from the activity's shadow.
        row<FantasyAdapter.FantasyViewHolder>(fragment.binding.recyclerView, 0).binding.infoLinear.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(FantacyScreen::class.java.name, started.component!!.className)
        // setup() runs create, start and resume. The visible tab strip then signals that the
        // analysis load has ended; the failing-analysis test shows this also happens when the load
        // fails.
        val screen = Robolectric.buildActivity(FantacyScreen::class.java, started).setup().get()
        idleUntil { screen.binding.tabLinear.visibility == View.VISIBLE }
        return screen
    }

    /**
     * single() throws unless exactly one attached fragment has type T.
     */
    private inline fun <reified T> FantacyScreen.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fantasyTabListsTheMatchesRefreshesAndATapOpensThatMatch() {
        val fragment = fantasyTab()
        val card = row<FantasyAdapter.FantasyViewHolder>(fragment.binding.recyclerView, 0).binding
        // The backend's match answer holds two matches.
        assertEquals(2, fragment.adapter!!.itemCount)
        assertEquals("T20 Cup", card.subText.text.toString())
        assertEquals("IND", card.bottomText.text.toString())
        assertEquals("AUS", card.actionText.text.toString())
        assertTrue(card.titleText.text.startsWith("Starts at : "))
        assertEquals(listOf<String>(), start.squeezed(card.root))
        // A start on the first of next month is on a later day, so its date shows too.
        val first = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 12) }.time
        // The feed's start time is written in UTC with a literal Z, while the card shows local
        // time in "dd MMM hh:mm a". For example, local noon in a UTC+5:30 zone is stored as 06:30Z
        // and shown again as 12:00 PM.
        fragment.adapter!!.fantasies[0].startTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(first)
        // The next row() layout rebinds position 0 with the changed start time.
        fragment.adapter!!.notifyItemChanged(0)
        assertEquals("Starts at : " + SimpleDateFormat("dd MMM hh:mm a").format(first), row<FantasyAdapter.FantasyViewHolder>(fragment.binding.recyclerView, 0).binding.titleText.text.toString())

        // Completion is detected by identity (!==), so the check relies on the refresh handing the
        // adapter a new list object rather than filling the old one.
        val shown = fragment.adapter!!.fantasies
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh just as a pull would, without faking touch
        // events.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(fragment.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { fragment.adapter!!.fantasies !== shown }
        assertEquals(2, fragment.adapter!!.itemCount)
        assertFalse(fragment.binding.swipeRefresh.isRefreshing)

        // fantacyScreen builds a new MainScreen and tab. The tap on its first row is what sets
        // config.fantasy to match 501.
        val screen = fantacyScreen()
        assertEquals(501, config.fantasy.matchId)
        assertEquals("IND vs AUS", screen.binding.titleText.text.toString())
        screen.binding.adIcon.performClick()
        // The sequence drains every recorded start until none is left, and last() keeps the most
        // recent one, the store intent the ad icon opened.
        assertEquals("market://details?id=com.example.promo", generateSequence { shadowOf(screen).nextStartedActivity }.last().data.toString())
        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deepLinkOpensItsMatchOnceAndAnEmptyAnswerShowsNoData() {
        // A pending "F_" folder is set before the tab loads, so the tab opens that match by
        // itself.
        config.folder = "F_502"
        val fragment = fantasyTab()
        assertEquals(FantacyScreen::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
        assertEquals(502, config.fantasy.matchId)
        // Clearing the folder after use keeps the link from opening the match again on a later
        // load.
        assertEquals("", config.folder)

        // The backend answers this path with no matches, as the asserts below show.
        config.fantasyMatchesUrl = "fantasy/none"
        val empty = fantasyTab()
        assertEquals(View.GONE, empty.binding.mainLinear.visibility)
        assertEquals(View.VISIBLE, empty.binding.noDataView.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun analysisTopPlayersAndPredictedTeamsShowTheMatchAndATeamOpensItsPlayers() {
        val screen = fantacyScreen()
        val analysis = screen.page<AnalysisFragment>().binding
        // These percentages and labels come from the backend's analysis answer for match 501.
        assertEquals("62%", analysis.priceText.text.toString())
        assertEquals("38%", analysis.coverSubtitle.text.toString())
        assertEquals(62, analysis.progressBar.progress)
        assertEquals("PACE BOWLING : 60%", analysis.buttonText.text.toString())
        assertEquals("70%", analysis.listSubtitle.text.toString())
        // The team card, the win bar and the pitch report each have room on the page.
        assertEquals(listOf<String>(), start.squeezed(analysis.root))

        screen.binding.topLinear.performClick()
        assertEquals(1, screen.binding.pager.currentItem)
        val top = screen.page<TopPlayersFragment>().view!!.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter as SelectionAdapter
        assertEquals(listOf("R Verma", "J Miller", "E Brooks"), top.items.map { it.title })
        // Each flag is read from the item's visible field, so only the third top player is marked.
        assertEquals(listOf(false, false, true), top.items.map { it.visible })

        screen.binding.teamLinear.performClick()
        assertEquals(2, screen.binding.pager.currentItem)
        val predictions = screen.page<PredictionFragment>()
        assertEquals(listOf("ML", "HH"), predictions.tabListBindings.map { it!!.textView.text.toString() })
        // Tapping the second label moves the inner pager to page 1.
        predictions.tabListBindings[1]!!.root.performClick()
        assertEquals(1, predictions.binding!!.viewPager.currentItem)
        assertEquals(View.GONE, predictions.binding!!.lockLayout.visibility)
        val list = predictions.childFragmentManager.fragments.filterIsInstance<PredictionTabFragment>()[1].binding!!.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        val team = row<PredictionAdapter.PredictionHolder>(list, 0).binding
        assertEquals("E Brooks", team.bottomText.text.toString())
        assertEquals("A Mehta", team.extraText.text.toString())
        // The teams come back whole from the state that restores the page.
        val args = predictions.childFragmentManager.fragments.filterIsInstance<PredictionTabFragment>()[1].requireArguments()
        // Each team is flattened to a list that includes nested captain, vice-captain and
        // playerCounts fields, so the comparison catches any field lost on the way through a
        // parcel.
        val whole = { t: model.Prediction.Team -> listOf(t.articleId, t.creditsUsed, t.isRowEnd, t.captain!!.shortName, t.viceCaptain!!.imageUrl, t.playerCounts!!.map { it.key + it.value }) }
        // The same bundle is read before and after parcelled, and the two flattened lists must
        // match.
        assertEquals(args.getParcelableArrayList<model.Prediction.Team>("LIST")!!.map(whole), app.fantasy.ui.parcelled(args).getParcelableArrayList<model.Prediction.Team>("LIST")!!.map(whole))
        team.tagLinear.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(TeamScreen::class.java.name, started.component!!.className)
        // The second tab is labelled HH, and the started intent carries TYPE "hh" with article id
        // 556.
        assertEquals(556, started.getIntExtra("AID", 0))
        assertEquals("hh", started.getStringExtra("TYPE"))
    }

    @Test
    fun analysisThatFailsToLoadShowsNoDataOnEveryTab() {
        // Only the analysis URL fails here. fantacyScreen still returns because the tab strip is
        // shown after a failed load too.
        config.fantasyAnalysisUrl = "fantasy/none"
        val screen = fantacyScreen()
        assertEquals(View.VISIBLE, screen.page<AnalysisFragment>().binding.noData.visibility)
        assertEquals(View.VISIBLE, screen.page<TopPlayersFragment>().view!!.findViewById<View>(R.id.nodata)!!.visibility)
        assertEquals(View.VISIBLE, screen.page<PredictionFragment>().binding!!.noDataView.visibility)
    }

    @Test
    fun lockedPredictionsStayLockedWhenNoVideoFills() {
        val predictions = fantacyScreen().page<PredictionFragment>()
        assertEquals(View.VISIBLE, predictions.binding!!.lockLayout.visibility)
        // The tap hands the work to unlockDialog.
        predictions.binding!!.watchBtn.performClick()
        val ad = predictions.unlockDialog
        // The dialog's own timer is cancelled, so only the nine manual runs below drive its
        // timeout path, synchronously and in a known number.
        ad.timer2!!.cancel()
        repeat(9) { AdTimeoutTask(ad).run() }
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sorry! No video available. Please try again!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, predictions.binding!!.lockLayout.visibility)
        // With no video filled, match 501 stays locked in MyApplication as well as on screen.
        assertTrue(MyApplication.isLocked(501))
    }

    @Test
    fun watchingARewardedVideoUnlocksThePredictions() {
        // The flag is set before the screen is built, and the finally block sets it back so later
        // tests again start with it false.
        z3.b_2.fill = true
        try {
            val predictions = fantacyScreen().page<PredictionFragment>()
            // The watch button is tapped only after the dialog reports a ready ad.
            idleUntil { predictions.unlockDialog.isAdReady }
            predictions.binding!!.watchBtn.performClick()
            idleUntil { predictions.binding!!.lockLayout.visibility == View.GONE }
            assertFalse(MyApplication.isLocked(501))
        } finally {
            z3.b_2.fill = false
        }
    }

    @Test
    fun aPredictedTeamShowsItsPlayersByTypeAndOpensThePitch() {
        val screen = fantacyScreen()
        val predictions = screen.page<PredictionFragment>()
        predictions.tabListBindings[1]!!.root.performClick()
        val list = predictions.childFragmentManager.fragments.filterIsInstance<PredictionTabFragment>()[1].binding!!.recyclerView
        // This opens team 556 of the HH tab through the same click as in the earlier test.
        row<PredictionAdapter.PredictionHolder>(list, 0).binding.tagLinear.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        // The recorded intent is kept in opened so it can build a second TeamScreen further down.
        val team = Robolectric.buildActivity(TeamScreen::class.java, opened).setup().get()
        idleUntil { team.binding.tabLinear.visibility == View.VISIBLE }
        assertEquals("IND vs AUS", team.binding.title.text.toString())
        assertEquals(listOf("ALL", "WK", "BAT", "AR", "BOWL"), team.tabListBindings.map { it!!.textView.text.toString() })
        // Index 2 is BAT among the five labels checked above, and the pager follows the tap.
        team.tabListBindings[2]!!.root.performClick()
        assertEquals(2, team.binding.pager.currentItem)
        // Taking [2] relies on the fragment manager listing the grid pages in pager order.
        val bats = team.supportFragmentManager.fragments.filterIsInstance<FantasyPlayerGridFragment>()[2]
        val players = (bats.view!!.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter as TeamPlayerAdapter).players!!
        assertEquals(listOf("R Verma", "N Hughes"), players.map { it.shortName })
        // The players list is restored through parcelled, and each player's name plus team code
        // must survive.
        val restored = app.fantasy.ui.parcelled(bats.requireArguments()).getParcelableArrayList<model.Team.Players>("LIST")!!
        assertEquals(players.map { it.shortName + it.teamCodeOfPlayer }, restored.map { it.shortName + it.teamCodeOfPlayer })

        team.binding.pitchImage.performClick()
        val mapScreen = Robolectric.buildActivity(MapScreen::class.java, shadowOf(team).nextStartedActivity).setup().get()
        val map = mapScreen.binding!!
        assertEquals("IND vs AUS", map.title.text.toString())
        // The map holds two keepers, two batters in the first batting row and one bowler in the
        // first bowling row.
        assertEquals(2, map.wkAddview.childCount)
        assertEquals(2, map.bat1Addview.childCount)
        assertEquals(1, map.bowl1Addview.childCount)
        map.back.performClick()
        assertTrue(mapScreen.isFinishing)

        // The same intent now loads from a failing players URL, so the new TeamScreen shows no
        // data and hides its tabs.
        config.fantasyPlayersUrl = "fantasy/none"
        val failed = Robolectric.buildActivity(TeamScreen::class.java, opened).setup().get()
        idleUntil { failed.binding.noData.visibility == View.VISIBLE }
        assertEquals(View.GONE, failed.binding.tabLinear.visibility)
    }
}
