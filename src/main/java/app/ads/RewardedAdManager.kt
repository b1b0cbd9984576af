package app.ads

import android.app.Activity
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import java.util.Random
import java.util.Timer
import app.livescore.LoaderDialog

/**
 * Uses two sources: a loaded AdMob ad held in rewardedAd, and Unity. The Unity listener and the
 * first load are set up in init.
 */
class RewardedAdManager(
    var activity: Activity,
    var callback: RewardCallback
) :
    AdManagerBase() {
    @JvmField
    var timer2: Timer? = null
    @JvmField
    var elapsedSeconds: Int = 0
    @JvmField
    var loader: LoaderDialog? = LoaderDialog(activity)
    var adCallback: i3.o = RewardListener(this)

    init {
        try {
            UnityAds.addListener(object : IUnityAdsListener {
                override fun onUnityAdsReady(s: String) {}
                override fun onUnityAdsStart(s: String) {}
                // Only a COMPLETED finish of the configured rewarded unit reports back. Skipped or
                // errored plays and other placements give no callback.
                override fun onUnityAdsFinish(s: String, n: UnityAds.FinishState) {
                    if (s == config.rewardedUnitId) {
                        if (n == UnityAds.FinishState.COMPLETED) callback.onAdDismissed()
                    }
                }

                override fun onUnityAdsError(n: UnityAds.UnityAdsError, s: String) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadAd(false)
    }

    /**
     * Like the native ads: admobRewardedId, then admobRewardedRetryId when that id is
     * "0" or its load fails, with at most one retry.
     */
    fun loadAd(external: Boolean) {
        try {
            val adRequest: i3.f_2 = i3.f_2(i3.f_2.a_2())
            var adId = config.admobRewardedId
            if (external) adId = config.admobRewardedRetryId

            if (adId == "0") {
                if (!external) loadAd(true)
            } else {
                z3.b_2.a(
                    activity, adId!!, adRequest,
                    object : z3.c_2() {
                        override fun a(error: i3.l_2) {
                            rewardedAd = null
                            if (!external) loadAd(true)
                        }

                        // Keeps the loaded ad and attaches a callback that starts a new primary
                        // load when it fires.
                        override fun b(ad: Any) {
                            rewardedAd = ad as z3.b_2
                            rewardedAd!!.b(RewardedReloadListener(this@RewardedAdManager))
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when either source could show right now.
     */
    val isAdReady: Boolean
        get() = (rewardedAd != null
                || UnityAds.isReady(config.rewardedUnitId))

    // Picks the AdMob ad in two of three cases and Unity in the rest, falling back to the other one
    fun showAd() {
        // If neither source is ready, nothing is shown and no callback fires.
        if (Random().nextInt(3) <= 1) {
            if (rewardedAd != null) {
                rewardedAd!!.c(activity, adCallback)
            } else {
                if (UnityAds.isReady(config.rewardedUnitId)) UnityAds.show(
                    activity,
                    config.rewardedUnitId
                )
            }
        } else {
            if (UnityAds.isReady(config.rewardedUnitId)) UnityAds.show(
                activity,
                config.rewardedUnitId
            ) else {
                if (rewardedAd != null) {
                    rewardedAd!!.c(activity, adCallback)
                }
            }
        }
    }

    interface RewardCallback {
        fun onUnlocked()
        fun onAdDismissed() = onUnlocked()
    }
}
