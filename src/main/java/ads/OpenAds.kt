/*
 * Keeps one app-open ad cached and shows it when the app's process comes back to the foreground.
 * The init block registers this object for per-activity callbacks, which track currentActivity,
 * and as a ProcessLifecycleOwner observer, whose ON_START runs onStart. onStart either shows a
 * fresh cached ad over currentActivity or calls loadAd. loadAd requests the ad with the primary
 * unit id, then the retry id, and its callback stores the ad and its time for isAdValid.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.OpenAdCallback
import app.ads2.AdManager
import base.MyApplication
import com.google.android.gms.internal.ads.zzbfi
import com.google.android.gms.internal.ads.zzbfo
import h4.h_2
import i3.l_2
import java.util.Date
import java.util.Objects
import k3.a_2
import r3.g1_2
import v4.bn
import v4.ei
import v4.fo
import v4.j00
import v4.kn
import v4.rm
import v4.tp
import v4.up

class OpenAds(val application: MyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set here only by the load callback; together with loadTime it decides isAdValid.
     */
    var appOpenAd: a_2? = null
    var loadCallback: a_2.a_3? = null
    var loadTime: Long = 0
    /**
     * The last started or resumed activity; the destruction of any activity clears it, so it can
     * be null when onStart shows an ad.
     */
    var currentActivity: Activity? = null
    var isShowing = false
    fun loadAd(isRetry: Boolean) {
        // Returns at once while a cached ad is under four hours old, so when onStart falls through
        // because isShowing is true, no second request starts.
        if (isAdValid) return
        if (!AdManager.getInstance().adsEnabled) return
        loadCallback = object : a_2.a_3() {
            override fun a(loadAdError: l_2) {
                // A first failure retries with admobAppOpenRetryId; a failed retry ends the chain, so
                // one call makes at most two requests.
                if (!isRetry) loadAd(true)
            }

            override fun b(ad: a_2) {
                appOpenAd = ad
                loadTime = Date().time
            }
        }
        val requestBuilder = tp()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = up(requestBuilder)
        var adUnitId = AdManager.getInstance().admobAppOpenId
        if (isRetry) adUnitId = AdManager.getInstance().admobAppOpenRetryId
        // A primary id of "0" jumps to the retry id; a retry id of "0" ends with no request at
        // all.
        if ("0" == adUnitId) {
            if (!isRetry) loadAd(true)
            return
        }

        val context = application
        val adListener = loadCallback
        h_2.i(context, "Context cannot be null.")

        // Build the ad loader and request the app open ad.

        val adLoaderOptions = j00()
        val adRequestFactory = rm.a

        try {
            val size = zzbfi.f()
            val adsService = kn.f.b

            val adLoader = bn(
                Objects.requireNonNull(adsService),
                context,
                size,
                adUnitId,
                adLoaderOptions
            ).d(context, false) as fo?

            val nativeAdOptions = zzbfo(1)
            // When the cast yields null, no request is sent and no retry follows.
            if (adLoader != null) {
                adLoader.k3(nativeAdOptions)
                adLoader.s3(ei(adListener, adUnitId))

                adLoader.d3(adRequestFactory.a(context, request))
            }
        } catch (e: RemoteException) {
            // A RemoteException is only logged; the retry path isn't taken.
            g1_2.l("#007 Could not call remote method.", e)
        }
    }

    // A loaded ad stays usable for four hours.
    val isAdValid: Boolean
        get() = appOpenAd != null && Date().time - loadTime < 4 * 3600 * 1000

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Example: an ad loaded at time T is shown on a foreground start up to T + 14,399,999 ms;
        // from T + 14,400,000 ms (4 * 3600 * 1000) loadAd(false) runs instead.
        if (!isShowing && isAdValid) {
            appOpenAd!!.a(OpenAdCallback(this))
            appOpenAd!!.b(currentActivity)
        } else loadAd(false)
    }

    init {
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
