/*
 * Runs RemoteConfigSetup, the app's startup fetch of its settings, and checks which one of its
 * four listener callbacks fires. The config comes either from Backend or from a small HttpServer
 * that a test starts with serve. serve repoints the config URL property at that server, so those
 * tests see only the config they pass in. After each test the server is stopped and
 * AdManager.folder is cleared, because AdManager is a singleton shared by every test in the
 * process.
 */
package app.fetch

import android.os.Looper
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import backend.Backend
import com.google.firebase.remoteconfig.internal.a_2
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @get:Rule
    val backend = Backend()
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        // One test sets folder, and through the singleton it would carry over into the next test.
        AdManager.getInstance().folder = ""
    }

    /** Starts the fetch as SplashScreen does and returns which callback the listener heard. */
    private fun outcome(): String {
        val context = RuntimeEnvironment.getApplication()
        // Each callback records one string, so a second callback or none at all makes load fail.
        return backend.load { heard ->
            RemoteConfigSetup(context, object : RemoteConfigSetup.ConfigListener {
                override fun onReady() { heard.add("ready") }
                override fun onFailed() { heard.add("failed") }
                override fun onMessage(message: String) { heard.add("message $message") }
                override fun onUpdate(updated: Boolean) { heard.add("update $updated") }
            })
        }
    }

    /** Points the remote config at a server of the test's own that answers with this config. */
    private fun serve(config: String) {
        // Stops any earlier server, so a second serve in one test replaces it rather than running
        // beside it.
        server?.stop(0)
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/config") { exchange ->
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { it.write(config.toByteArray()) }
            }
            start()
        }
        // This can only be set after start, because the port is known only once the server is
        // bound.
        System.setProperty(a_2.URL_PROPERTY, "http://127.0.0.1:${server!!.address.port}/config")
    }

    @Test
    fun backendConfigFillsAdManagerStartsTheInterstitialAndIsReady() {
        val app = AdManager.getInstance()
        // These values are cleared first, so the asserts below show that the fetch filled them.
        app.baseUrl = ""
        app.admobInterstitialId = ""
        app.showRewarded = false
        // A folder set before the fetch must still be there after it.
        app.folder = "S_9001"
        InterstitialAdManager.getInstance().loaded = false
        assertEquals("ready", outcome())
        // Runs the work left on the main looper after onReady, before the interstitial's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(InterstitialAdManager.getInstance().isLoaded())
        assertTrue(app.baseUrl.matches(Regex("http://127\\.0\\.0\\.1:\\d+/")))
        assertEquals("feed/live", app.liveFeedUrl)
        assertEquals("interstitial-1", app.admobInterstitialId)
        assertEquals("interstitial-2", app.admobInterstitialRetryId)
        assertTrue(app.showRewarded)
        assertEquals("ad1.png", app.ads.getJSONObject(0).getString("b"))
        // The first image name is the same as ads[0].b.
        assertEquals(listOf("ad1.png", "ad2.png"), app.imageNames)
        assertEquals("S_9001", app.folder)
    }

    @Test
    fun newerVersionAsksForUpdateAsMandatoryAsTheConfigSays() {
        // Version "2" leads to onUpdate, carrying the value of mandatory.
        serve("""{"version": "2", "mandatory": true}""")
        assertEquals("update true", outcome())
        // Values fetched under the minimum interval ago are used again, until a new start of the app.
        d6.d_2.f(RuntimeEnvironment.getApplication())
        serve("""{"version": "2", "mandatory": false}""")
        assertEquals("update false", outcome())
    }

    @Test
    fun movedAppHandsOnItsLink() {
        // A config naming another package sends that name through onMessage instead of onReady.
        serve("""{"version": "1", "appPackage": "com.example.moved"}""")
        assertEquals("message com.example.moved", outcome())
    }

    @Test
    fun fetchFailsWhenTheServerIsDown() {
        // Stopping the server before the fetch makes the fetch fail, so onFailed is the callback
        // heard.
        backend.after()
        assertEquals("failed", outcome())
    }
}
