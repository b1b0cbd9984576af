/*
 * Shows full-screen ads from several sources and gates the optional calls with a 25-second
 * cooldown. showInterstitial shows the cached interstitialAd when there is one; otherwise it
 * starts a load and, in the same call, tries AdsScreen one time in three, then Unity or StartApp.
 * Every show path calls startCooldown, which clears canShow until its timer ends, and the two
 * maybe methods roll their dice only while canShow is true. loadInterstitial tries the primary and
 * then the retry unit id, sets loaded when that chain ends, and attaches an
 * InterstitialReloadListener to each loaded ad.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.dream.live.fanta.circle.app.AdsScreen
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import java.util.Random

class InterstitialAdManager : AdManagerBase() {
    companion object {
        @JvmField
        val EMPTY: InterstitialAdManager? = null
        private var instance: InterstitialAdManager? = null
        fun getInstance(): InterstitialAdManager {
            return instance ?: InterstitialAdManager().also {
                instance = it
            }
        }

        init {
            instance = getInstance()
        }
    }

    /**
     * canShow isn't checked here, so direct calls ignore the cooldown.
     */
    fun showInterstitial(activity: Activity?) {
        var shown = false
        if (!config!!.adsEnabled) return
        try {
            // A missing ad starts a load with the primary id and then falls through to the
            // fallbacks below.
            if (interstitialAd == null) {
                loadInterstitial(activity, false)
            } else {
                interstitialAd!!.d(activity)
                shown = true
                startCooldown()
            }
        } catch (ex: java.lang.Exception) {
            // If showing threw, a fresh load is started; if that also throws, the method ends
            // without any fallback.
            try {
                loadInterstitial(activity, false)
                ex.printStackTrace()
            } catch (ex1: java.lang.Exception) {
                ex1.printStackTrace()
                return
            }
        }
        try {
            if (!shown) {
                val rand = Random()
                // nextInt(3) yields 0, 1 or 2 and only 2 passes, so AdsScreen is tried one time in
                // three, and only when imageAds is non-empty.
                val r = rand.nextInt(3)
                if (r > 1) {
                    val imageAds = config.imageAds
                    if (null != imageAds && imageAds.size > 0) {
                        try {
                            val adsPanel = Intent(activity!!, AdsScreen::class.java)
                            activity.startActivity(adsPanel)
                            shown = true
                            try {
                                startCooldown()
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        } catch (ex: java.lang.Exception) {
                            shown = false
                            ex.printStackTrace()
                        }
                    } else shown = false
                }
                // Reached when the roll missed, imageAds was empty or AdsScreen failed to start.
                if (!shown) {
                    showUnityOrStartAd(activity)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    fun showInterstitialAd(activity: Activity?) = showInterstitial(activity)

    fun isLoaded() = loaded

    fun getAdConfig() = config

    fun prepareAds() = nextAdIndex()

    fun nextAdIndex() {
        // Wraps like the banner index: with two image ads, 1 goes to 2 and then to 0; an empty
        // list resets it to 0.
        config.imageAdIndex++
        if (config.imageAdIndex >= config.imageAds.size) {
            config.imageAdIndex = 0
        }
    }

    fun maybeShowInterstitial(activity: Activity) {
        if (!config!!.adsEnabled) return
        if (canShow) {
            val rand = Random()
            var sc = rand.nextInt(3)
            // sc is 1 or 2 two times in three, and then showInterstitial runs.
            if (sc >= 1) showInterstitial(activity)
        }
    }

    fun maybeShowFallbackAd(activity: Activity) {
        if (!config!!.adsEnabled) return
        if (canShow) {
            val rand = Random()
            val sc = rand.nextInt(3)
            // Only sc == 1 passes, so one call in three shows an ad.
            if (sc == 1) showInterstitial(activity)
        }
    }

    fun loadInterstitial(context: Context?, isRetry: Boolean) {
        if (!config!!.adsEnabled) {
            // loaded becomes true even with ads disabled, so isLoaded reports true with no ad
            // cached.
            loaded = true
            return
        }
        var adUnitId: String? = config!!.admobInterstitialId
        if (isRetry) {
            adUnitId = config!!.admobInterstitialRetryId
        }
        // "0" skips a switched-off unit id: a first try moves to admobInterstitialRetryId, the retry
        // just marks the load finished.
        if ("0" == adUnitId) {
            if (!isRetry) {
                loadInterstitial(context, true)
            } else {
                loaded = true
            }
            return
        }
        try {
            val adRequest = i3.f_2(i3.f_2.a_2())

            s3.a_2.a(context, adUnitId,
                adRequest, object : s3.b_2() {
                    override fun a(loadAdError: i3.l_2) {
                        // An error on the primary id tries the retry id once; an error on the
                        // retry only sets loaded, leaving interstitialAd as it was.
                        if (!isRetry) {
                            loadInterstitial(context, true)
                        } else {
                            loaded = true
                        }
                    }

                    override fun b(interstitialAd: s3.a_2) {
                        this@InterstitialAdManager.interstitialAd = interstitialAd
                        loaded = true
                        // The listener reloads through the primary id with this same context.
                        interstitialAd.b(InterstitialReloadListener(this@InterstitialAdManager, context))
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showUnityOrStartAd(activity: Activity?) {
        if (!config!!.adsEnabled) return
        try {
            val rand = Random()
            // Half the calls try Unity and fall back to StartApp when its unit isn't ready; the
            // other half go straight to StartApp.
            if (rand.nextInt(2) == 0) {
                if (UnityAds.isReady(config!!.interstitialUnitId)) {
                    UnityAds.show(activity, config!!.interstitialUnitId)
                    startCooldown()
                } else {
                    StartAppAd.showAd(activity)
                    startCooldown()
                }
            } else {
                StartAppAd.showAd(activity)
                startCooldown()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    fun startCooldown() {
        try {
            // Cancelling the old timer means only the newest 25-second window can reset canShow,
            // so repeated shows restart the wait.
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        canShow = false
        // Runs 25,000 ms with 1,000 ms ticks that do nothing; only onFinish changes state.
        timer = object : CountDownTimer(25 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                canShow = true
            }
        }.start()
    }
}
