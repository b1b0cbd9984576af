/*
 * Robolectric tests that launch the first screen through Host and follow each path the start can
 * take: no network, a failed config fetch, the optional, mandatory and moved-app dialogs, the
 * splash menu and its buttons, the back dialog, tab switching and deep links. The Backend rule
 * serves the config for every test. serve() copies that config, changes some keys, serves it from
 * a local HttpServer, and points the system property that a_2 reads at the new server before
 * launch. Robolectric holds every started intent instead of starting it, so the tests pop intents
 * with sent() in the order the screen sent them. stop() shuts the server and clears AdManager's
 * folder, which outlives each test.
 */
package start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import backend.Backend
import com.dream.live.fanta.circle.app.AdsScreen
import com.dream.live.fanta.circle.app.FantacyScreen
import com.dream.live.fanta.circle.app.MainScreen
import com.dream.live.fanta.circle.app.MatchScreen
import com.dream.live.fanta.circle.app.SplashScreen
import com.google.firebase.remoteconfig.internal.a_2
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's jobs, each from the launcher activity with the backend stand-in serving. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The rule sits on the getter because JUnit takes a rule only from a public field or method;
     * on a plain Kotlin property the annotation would land on the private backing field.
     */
    @get:Rule
    val backend = Backend()
    private val host = Host()
    /**
     * This stays null unless a test calls serve(), which is why stop() uses a safe call.
     */
    private var server: HttpServer? = null

    /** No image ad from an earlier run can take the splash's interstitial turn. */
    @Before
    fun noImageAds() = AdManager.getInstance().imageAds.clear()

    @After
    fun stop() {
        server?.stop(0)
        // AdManager is a process-wide singleton, so a deep-link folder that was not consumed would
        // otherwise carry over into the next test's launch.
        AdManager.getInstance().folder = ""
    }

    /** Serves the backend's config with these values changed, as the remote config's server. */
    private fun serve(vararg values: Pair<String, Any>) {
        // The config is read from whatever URL the property names at this point, the backend's
        // config, so only the keys passed in change. The property must already be set.
        val config = JSONObject(URL(System.getProperty(a_2.URL_PROPERTY)).readText())
        // put replaces a key that exists and adds one that doesn't. For example, "version" to "2"
        // overwrites the served version.
        values.forEach { config.put(it.first, it.second) }
        // Port 0 lets the system pick a free port. The real port is read back from server.address
        // below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/config") { exchange ->
                exchange.sendResponseHeaders(200, 0)
                // Closing the response body through use is what ends the response.
                exchange.responseBody.use { it.write(config.toString().toByteArray()) }
            }
            start()
        }
        // This must follow start(). a_2.fetch reads the property on every fetch, so the next
        // launch fetches from this server.
        System.setProperty(a_2.URL_PROPERTY, "http://127.0.0.1:${server!!.address.port}/config")
    }

    /**
     * By default this launches a new splash. Passing one in lets a test inspect the splash before
     * the menu shows and then wait on that same screen.
     */
    private fun menu(splash: SplashScreen = host.launch() as SplashScreen): SplashScreen {
        assertTrue(host.runUntil { splash.binding!!.mainFrame.visibility == View.VISIBLE })
        // The splash's interstitial may have opened the image ad screen (with image ads that an
        // earlier run downloaded); it is passed over, as if closed.
        generateSequence { sent() }.forEach { assertEquals(AdsScreen::class.java.name, it.component!!.className) }
        return splash
    }

    /**
     * This is true once the title's text is among the texts on screen, that is, once the dialog
     * has opened.
     */
    private fun dialogShows(title: String) = host.runUntil { title in host.texts() }

    /** The intent the screen sent last, which Robolectric holds instead of starting it. */
    private fun sent() = shadowOf(host.screen).nextStartedActivity

    private fun opensStore(intent: Intent) =
        assertEquals("market://details?id=" + host.app.packageName, intent.data.toString())

    private fun sharesTheApp(intent: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser wraps the send intent, and the shared text lives on that inner intent, not
        // on the chooser.
        val text = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("Hello Friends"))
        // The Play link must follow a newline at the end of the text, with the app's own package
        // id.
        assertTrue(text.endsWith("\nhttp://play.google.com/store/apps/details?id=" + host.app.packageName))
    }

    private fun main(button: String): MainScreen {
        host.tap(button)
        // The cast fails the test if the tapped button started anything other than MainScreen.
        return host.follow() as MainScreen
    }

    @Test
    fun launchWithNetworkEndsOnTheSplashMenu() {
        val splash = menu()
        // The progress bar must be gone once the menu shows. The menu's only texts are its two
        // buttons.
        assertEquals(View.GONE, splash.binding!!.progressBar.visibility)
        assertEquals(listOf("FANTASY", "SCORE"), host.texts())
    }

    @Test
    fun noNetworkShowsNoInternetAndOkCloses() {
        val connectivity = shadowOf(host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // With both the mobile and the Wi-Fi entries cleared, the connectivity service reports no
        // network, so the dialog shows at launch without waiting on the config.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null)
        val splash = host.launch()
        assertEquals(listOf("No Internet!", "You are not connected with Internet!", "Ok"), host.texts())
        host.tap("Ok")
        assertTrue(splash.isFinishing)
    }

    @Test
    fun failedConfigFetchShowsAttentionAndOkCloses() {
        // The backend stops serving before launch, so the config fetch fails and the splash shows
        // the Attention dialog.
        backend.after()
        val splash = host.launch()
        assertTrue(dialogShows("Attention!"))
        host.tap("Ok")
        assertTrue(splash.isFinishing)
    }

    @Test
    fun optionalUpdateLetsTheUserGoOnWithNotNow() {
        // With version 2 and mandatory false, the update dialog offers Not Now, and dismissing it
        // lets the menu show on the same splash.
        serve("version" to "2", "mandatory" to false)
        val splash = host.launch() as SplashScreen
        assertTrue(dialogShows("Update Available!"))
        host.tap("Not Now")
        assertTrue(host.runUntil { splash.binding!!.mainFrame.visibility == View.VISIBLE })
        assertFalse(splash.isFinishing)
    }

    @Test
    fun mandatoryUpdateOnlyOpensTheStoreAndCloses() {
        serve("version" to "2", "mandatory" to true)
        val splash = host.launch()
        assertTrue(dialogShows("Update Available!"))
        // A mandatory update leaves Update as the only way out; Not Now is not offered.
        assertFalse("Not Now" in host.texts())
        host.tap("Update")
        opensStore(sent())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun movedAppOpensItsNewPageAndCloses() {
        // The appPackage value becomes the data of the intent that Install sends, as the next
        // assertion checks.
        serve("appPackage" to "http://127.0.0.1/new-app")
        val splash = host.launch()
        assertTrue(dialogShows("New App Available!"))
        host.tap("Install")
        assertEquals("http://127.0.0.1/new-app", sent().data.toString())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun fantasyAndScoreButtonsOpenMainOnTheirTabAndBackReturns() {
        val splash = menu()
        val fantasy = main("FANTASY")
        assertEquals(MainScreen.PAGE_FANTASY, fantasy.binding!!.pager.currentItem)
        host.back()
        assertTrue(fantasy.isFinishing)
        // The finished main screen leaves host.screens, so the next tap reaches the splash's SCORE
        // button again.
        host.screens.remove(fantasy)
        val score = main("SCORE")
        assertEquals(MainScreen.PAGE_SCORE, score.binding!!.pager.currentItem)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun rateAndShareSendTheirIntentsFromSplashAndMain() {
        val splash = menu()
        // Each click sends one intent, and it is read straight after so that store and share
        // intents cannot be mixed up.
        splash.binding!!.rateView.performClick()
        opensStore(sent())
        splash.binding!!.shareView.performClick()
        sharesTheApp(sent())
        val main = main("FANTASY")
        main.binding!!.rateIcon.performClick()
        opensStore(sent())
        main.binding!!.shareIcon.performClick()
        sharesTheApp(sent())
    }

    @Test
    fun backOnTheMenuAsksRateLaterOrExit() {
        // Until the interstitial has loaded, the countdown holds the menu back; back does nothing.
        InterstitialAdManager.getInstance().loaded = false
        val splash = host.launch() as SplashScreen
        // The menu frame is still hidden while the countdown waits for the interstitial, and back
        // opens no dialog then.
        assertEquals(View.GONE, splash.binding!!.mainFrame.visibility)
        host.back()
        assertTrue(host.dialogs().isEmpty())
        // The same splash is passed in, so the wait covers the countdown finishing on it.
        menu(splash)
        host.back()
        assertTrue(listOf("Rate", "Later", "Exit").all { it in host.texts() })
        host.tap("Later")
        // Later only closes the dialog, so back opens it again for the Rate step.
        host.back()
        host.tap("Rate")
        opensStore(sent())
        // Rate opens the store but keeps the splash; only Exit finishes it.
        assertFalse(splash.isFinishing)
        host.back()
        host.tap("Exit")
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainTabsSwitchByClickAndBySwipe() {
        menu()
        val main = main("FANTASY")
        val binding = main.binding!!
        host.tap("SCORE")
        // Pager pages are indexed as 0 for fantasy and 1 for score, and the icon of the selected
        // tab becomes visible.
        assertEquals(1, binding.pager.currentItem)
        assertEquals(View.VISIBLE, binding.scoreIcon.visibility)
        host.tap("FANTASY")
        assertEquals(0, binding.pager.currentItem)
        assertEquals(View.VISIBLE, binding.fantasyIcon.visibility)
        swipeLeft(binding.pager)
        assertTrue(host.runUntil { binding.pager.currentItem == 1 })
    }

    /** A finger moving quickly from the right edge to the left across the view. */
    private fun swipeLeft(view: View) {
        // All events share one down time, which marks them as a single gesture. Their event times
        // are spaced so that the swipe reads as fast.
        val down = SystemClock.uptimeMillis()
        val y = view.height / 2f
        // For example, with a view 1000 pixels wide the finger passes x = 900, 700, 500, 300 and
        // 100 at the view's middle height.
        val xs = listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f).map { it * view.width }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xs[0], y, 0))
        // The moves fall at 0, 10, 20, 30 and 40 ms after the down event, and the up comes at 50
        // ms. That covers 80% of the width in 50 ms, which the pager takes as a fling to the next
        // page.
        xs.forEachIndexed { i, x -> view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * i, MotionEvent.ACTION_MOVE, x, y, 0)) }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, xs.last(), y, 0))
    }

    @Test
    fun fantasyDeepLinkOpensTheFantasyTabAndItsMatch() {
        // The folder value "F_501" leads to the fantasy tab and then to match 501, as the
        // assertions below trace.
        serve("folder" to "F_501")
        host.launch()
        // The first screen started after launch is MainScreen. The second follow picks up the
        // match screen that MainScreen opens in turn.
        assertTrue(host.runUntil { host.follow() != null })
        val main = host.screen as MainScreen
        assertEquals(MainScreen.PAGE_FANTASY, main.binding!!.pager.currentItem)
        assertTrue(host.runUntil { host.follow() != null })
        assertTrue(host.screen is FantacyScreen)
        assertEquals(501, AdManager.getInstance().fantasy.matchId)
        // The folder is cleared once it has been used, so a later start does not open the match
        // again.
        assertEquals("", AdManager.getInstance().folder)
    }

    @Test
    fun scoreDeepLinkOpensTheScoreTabAndItsMatch() {
        // "S_9001" takes the score path instead: the score tab, MatchScreen and match 9001.
        serve("folder" to "S_9001")
        host.launch()
        assertTrue(host.runUntil { host.follow() != null })
        val main = host.screen as MainScreen
        assertEquals(MainScreen.PAGE_SCORE, main.binding!!.pager.currentItem)
        assertTrue(host.runUntil { host.follow() != null })
        assertTrue(host.screen is MatchScreen)
        assertEquals(9001, AdManager.getInstance().selectedMatch.matchId)
        assertEquals("", AdManager.getInstance().folder)
    }
}
