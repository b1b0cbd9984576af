/*
 * Runs at process start. It opens the shared preferences that isLocked reads, lifts StrictMode
 * restrictions, runs a lock-guarded one-time initialization block, and initializes Audience
 * Network. It then starts an OpenAds load and configures OneSignal with a notification-opened
 * handler. The d_2, StrictMode and OneSignal steps sit in separate try blocks, so a failure in one
 * is printed and the later steps still run.
 */
package base

import android.app.Application
import android.content.SharedPreferences
import android.os.RemoteException
import android.os.StrictMode
import androidx.databinding.NotificationOpenedHandler
import com.facebook.ads.AudienceNetworkAds
import com.onesignal.OneSignal
import d6.d_2
import r3.g1_2
import r4.b_2
import ads.OpenAds
import java.util.Objects
import v4.dr
import v4.g00
import v4.i11
import v4.j00
import v4.ln
import v4.yp

class MyApplication : Application() {

    @JvmField
    val oneSignalAppId = "YOUR_ONESIGNAL_APP_ID"

    companion object {
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var prefsEditor: SharedPreferences.Editor? = null

        @JvmStatic
        fun isLocked(appIndex: Int): Boolean {
            // Reads the key "lock_" plus the index, so index 2 reads "lock_2". A key that was
            // never written counts as locked, and prefs!! throws NullPointerException if onCreate
            // has not yet set prefs.
            return prefs!!.getBoolean("lock_$appIndex", true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before anything calls isLocked. Mode 0 is MODE_PRIVATE, and the single editor
        // stored next to it is shared by every caller.
        prefs = getSharedPreferences("DreamCircle", 0)
        prefsEditor = prefs!!.edit()
        try {
            d_2.f(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // An empty VmPolicy builder enables no VM checks, and permitAll below lets disk and
            // network work run on the main thread without penalty.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val adLoader: yp = yp.a()
        synchronized(adLoader.b) {
            // d is set before the work starts, so the block is skipped on any later entry even if
            // a RemoteException was caught. The block is also skipped if e is already true.
            if (!adLoader.d && !adLoader.e) {
                adLoader.d = true
                try {
                    if (g00.b == null) {
                        g00.b = g00()
                    }
                    g00.b.a(this, null)
                    adLoader.c(this)
                    adLoader.c.f4(j00())
                    adLoader.c.S()
                    adLoader.c.l1(null, b_2<Any?>(null))
                    Objects.requireNonNull(adLoader.f)
                    Objects.requireNonNull(adLoader.f)
                    dr.c(this)
                    if (!ln.d.c.a(dr.n3) && !adLoader.b().endsWith("0")) {
                        g1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        adLoader.g = i11(adLoader)
                    }
                } catch (e: RemoteException) {
                    g1_2.k("MobileAdsSettingManager initialization failed", e)
                }
            }
        }

        AudienceNetworkAds.initialize(this)
        OpenAds(this).loadAd(false)
        try {
            OneSignal.C(this)
            OneSignal.S(oneSignalAppId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            OneSignal.n = NotificationOpenedHandler()
            if (OneSignal.o)
                OneSignal.i()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
