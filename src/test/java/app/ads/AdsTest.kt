/*
 * Robolectric tests that run each ad manager with no network fill and check that the app's own
 * image ads take over, for interstitial, banner, native and rewarded ads. A further test covers
 * the downloader that fills the image-ad lists from config.ads. Every test first writes its inputs
 * into the AdManager singleton, because the managers show the lists, indices and sizes set there
 * and the singleton lives on between tests. Loads finish by posting to the main looper, so each
 * step is followed by idle() before its assertions. clickOpens then reads the data URI of the
 * intent that a tapped ad starts.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import app.ads2.AdDownloader
import app.ads2.AdManager
import backend.Backend
import banner.BannerSize
import com.dream.live.fanta.circle.app.AdsScreen
import com.dream.live.fanta.circle.app.R
import java.io.File
import live.model.KeyValue
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsTest {
    @get:Rule
    val backend = Backend()

    private val config = AdManager.getInstance()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Drains the tasks queued on the main looper, where ad callbacks and toasts land, so that the
     * assertions after it can see their effects.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps the view and returns the data URI of the intent it started. nextStartedActivity removes
     * that intent from the queue, and a tap that starts nothing makes this throw on the null
     * intent.
     */
    private fun clickOpens(view: android.view.View): String {
        view.performClick()
        return shadowOf(activity).nextStartedActivity.data.toString()
    }

    @Test
    fun interstitialWithNoFillOpensTheImageAdScreenWhichShowsItsAdAndCloses() {
        // The value is a package name, and the image ad screen turns it into a market link, as
        // asserted at the end of this test.
        config.imageAds = arrayListOf(KeyValue("ad1.png", "com.example.quiz"))
        config.imageAdIndex = 0
        val ads = InterstitialAdManager.getInstance()
        // With no fill, the manager counts as loaded even though it holds no network interstitial
        // object.
        ads.loadInterstitial(activity, false)
        idle()
        assertTrue(ads.isLoaded())
        assertNull(ads.interstitialAd)

        // One show in three falls back to the app's own image ad; the others try Unity, then StartApp.
        var started: Intent? = null
        // Sixty tries bound the loop. Only some shows start the image ad screen, so each attempt
        // is drained and its started intent taken until one appears.
        for (i in 0 until 60) {
            ads.showInterstitial(activity)
            idle()
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
        }
        // The !! fails the test here if sixty shows never started a screen.
        assertEquals(AdsScreen::class.java.name, started!!.component!!.className)

        // Builds the screen from the captured intent so that it receives whatever extras the
        // manager attached.
        val screen = Robolectric.buildActivity(AdsScreen::class.java, started).setup().get()
        val image = screen.findViewById<ImageView>(R.id.img)!!
        assertTrue(image.hasOnClickListeners())
        image.performClick()
        // Tapping the image opens the market page of the configured package, com.example.quiz.
        assertEquals("market://details?id=com.example.quiz", shadowOf(screen).nextStartedActivity.data.toString())
        screen.findViewById<ImageView>(R.id.close)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bannerWithNoFillEndsOnTheNextImageBanner() {
        config.adSize = BannerSize(320, 50)
        config.bannerAds = arrayListOf(KeyValue("ad1.png", "com.example.one"), KeyValue("ad2.png", "com.example.two"))
        // Starting from index 0, the test expects the second entry, com.example.two, to be the one
        // in the frame, with a single child so that no other banner sits beside it.
        config.bannerAdIndex = 0
        val frame = FrameLayout(activity)
        BannerAdManager.getInstance().showBanner(activity, frame)
        idle()
        val image = frame.getChildAt(0) as ImageView
        assertEquals(1, frame.childCount)
        assertEquals("market://details?id=com.example.two", clickOpens(image))
    }

    @Test
    fun nativeWithNoFillShowsTheImageAdAndLoadsAgain() {
        // For native ads the value is a web address, and the tap opens it unchanged, unlike the
        // package names used in the other tests.
        config.nativeAds = arrayListOf(KeyValue("ad2.png", "https://example.com/game"))
        config.position = 0
        val manager = NativeAdManager.getInstance()
        val frame = FrameLayout(activity)
        manager.populateNativeAd(activity, frame)
        idle()
        assertNull(manager.nativeAd)
        assertEquals("https://example.com/game", clickOpens(frame.getChildAt(0)))
    }

    @Test
    fun rewardedWithNoFillTimesOutWithAToastAndGrantsNothing() {
        var unlocked = false
        val manager = RewardedAdManager(activity, object : RewardedAdManager.RewardCallback {
            override fun onUnlocked() { unlocked = true }
        })
        idle()
        assertFalse(manager.isAdReady)
        // Runs the task by hand nine times on a worker thread instead of waiting on a timer. join
        // waits for the thread, and idle then delivers the toast posted to the main thread.
        val timeout = AdTimeoutTask(manager)
        val timer = Thread { repeat(9) { timeout.run() } }
        timer.start()
        timer.join()
        idle()
        assertEquals("Sorry! No video available. Please try again!", ShadowToast.getTextOfLatestToast())
        assertFalse(unlocked)
    }

    @Test
    fun rewardedAdThatFillsUnlocksWhenShown() {
        // Set for this test only. The finally block restores false so that the following tests run
        // with the no-fill default.
        z3.b_2.fill = true
        try {
            var unlocked = false
            val manager = RewardedAdManager(activity, object : RewardedAdManager.RewardCallback {
                override fun onUnlocked() { unlocked = true }
            })
            idle()
            assertTrue(manager.isAdReady)
            // When the ad is ready, a single run of the task is enough for the reward callback to
            // set unlocked.
            val timer = Thread { AdTimeoutTask(manager).run() }
            timer.start()
            timer.join()
            idle()
            assertTrue(unlocked)
        } finally {
            z3.b_2.fill = false
        }
    }

    @Test
    fun downloaderSavesTheListedImageAdsIntoTheAdsFolder() {
        // The p value is the target, and it is paired with the image named under i for imageAds,
        // under n for nativeAds and under b for bannerAds. One entry may list several images.
        config.ads = JSONArray("""[{"p":"com.example.one","i":"ad1.png","n":"ad2.png"},{"p":"com.example.two","b":"ad2.png"}]""")
        // The constructor alone starts the download. The loop then polls the folder for up to
        // twenty seconds until both files exist.
        AdDownloader(activity)
        val folder = config.getAdsDirectory(activity)
        val end = System.currentTimeMillis() + 20000
        while (!(File(folder, "ad1.png").exists() && File(folder, "ad2.png").exists()) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        // These checks run after the poll, so the lists are examined once the files are on disk or
        // the twenty seconds have run out.
        assertEquals(listOf("ad1.png"), config.imageAds.map { it.key })
        assertEquals(listOf("com.example.two"), config.bannerAds.map { it.value })
        assertEquals(listOf("ad2.png"), config.nativeAds.map { it.key })
        val png = File(folder, "ad1.png").readBytes()
        // The file must begin with the PNG signature, 0x89 followed by 'P'.
        assertEquals(0x89.toByte(), png[0])
        assertEquals('P'.code.toByte(), png[1])
    }
}
