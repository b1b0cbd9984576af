/*
 * Runs the app's splash activity: it measures the screen, stores the size, font and a computed
 * banner size in the shared config, then checks for a network connection before anything else
 * happens. When online it builds a RemoteConfigSetup with this activity as its listener, and the
 * reply arrives through one of four callbacks: a ready signal starts the countdown, and the others
 * show blocking dialogs. The countdown either opens the next screen at once or repeats a timer
 * task each second; the timer field is shared with onDestroy, which cancels it. Opening the next
 * screen reveals the main frame, and only then does the back button show the rate/exit dialog.
 */
package com.dream.live.fanta.circle.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.AacConfigReader
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ads2.AdDownloader
import app.fetch.RemoteConfigSetup
import app.ui.listeners.NoOpDialogListener
import app.ui.listeners.SplashDialogListener
import app.ui.listeners.SplashExitDialogListener
import app.ui.listeners.SplashExitListener
import app.ui.listeners.SplashFinishDialogListener
import app.ui.listeners.SplashOpenMainListener
import app.ui.listeners.SplashOpenMainTabListener
import app.ui.listeners.SplashOpenUrlListener
import app.ui.listeners.SplashRateClickListener
import app.ui.listeners.SplashRateDialogListener
import app.ui.listeners.SplashRateFinishListener
import app.ui.listeners.SplashShareClickListener
import app.ui.listeners.SplashTimerTask
import app.binding.FantasyBaseBinding
import base.BaseClass
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import banner.BannerSize
import java.util.Timer

class SplashScreen : BaseClass(), RemoteConfigSetup.ConfigListener {
    /**
     * Holds the only running countdown; startCountdown replaces it and onDestroy cancels it.
     */
    @JvmField var timer: Timer? = null
    /**
     * Set in onCreate; every later access forces it non-null, so no method that uses it may run
     * before onCreate.
     */
    var binding: FantasyBaseBinding? = null

    fun startCountdown() {
        // An interstitial that has already loaded skips the wait entirely.
        if (InterstitialAdManager.getInstance().isLoaded()) {
            openNextScreen()
        } else {
            // Cancelling any previous timer before creating a new one keeps a repeated onReady
            // from stacking two tasks.
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            timer = Timer()
            // The first tick comes after 1000 ms and the next ones every 1000 ms, on the Timer's
            // own background thread rather than the UI thread.
            timer!!.scheduleAtFixedRate(SplashTimerTask(this), 1000, 1000)
        }
    }

    override fun onReady() {
        startCountdown()
    }

    /**
     * Not cancelable, so the OK button is the only way to dismiss it.
     */
    override fun onFailed() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Attention!")
        alertDialog.setMessage("A server error has occurred, Please try again after some time!")
        alertDialog.setPositiveButton("Ok", SplashExitListener(this))
        val alert = alertDialog.create()
        alert.show()
        // The title and message views exist only after show(), so the font lookups must follow it;
        // a null result would make the cast throw.
        var textView = alert.findViewById<View>(resources.getIdentifier("alertTitle", "id", "android")) as TextView
        textView.setTypeface(config.typeface)
        textView = alert.findViewById<View>(android.R.id.message) as TextView
        textView.setTypeface(config.typeface)
        val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setTypeface(config.typeface)
    }

    /**
     * A mandatory update gets just the Update button on a non-cancelable dialog, so the user
     * cannot continue without it; an optional one also gets "Not Now".
     */
    override fun onUpdate(isMandatory: Boolean) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Update Available!")
        if (isMandatory) {
            alertDialog.setMessage("A new version of this app is available, Please update now.")
        } else {
            alertDialog.setMessage("A new version of this app is available, Would you like to update?")
        }
        alertDialog.setPositiveButton("Update", SplashRateFinishListener(this))
        if (!isMandatory) {
            alertDialog.setNegativeButton("Not Now", SplashDialogListener(this))
        }
        val alert = alertDialog.create()
        alert.show()
        var textView = alert.findViewById<View>(resources.getIdentifier("alertTitle", "id", "android")) as TextView
        textView.setTypeface(config.typeface)
        textView = alert.findViewById<View>(android.R.id.message) as TextView
        textView.setTypeface(config.typeface)
        var button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setTypeface(config.typeface)
        // The negative button exists only for an optional update. Without this guard, the
        // call would fail on a null button.
        if (!isMandatory) {
            button = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
            button.setTypeface(config.typeface)
        }
    }

    /**
     * The dialog text is fixed; the message argument is not displayed but is handed to the Install
     * button's listener.
     */
    override fun onMessage(message: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setCancelable(false)
        alertDialog.setTitle("New App Available!")
        alertDialog.setMessage("Our old app we have downgraded. A new upgraded app is available, Please install now.")
        alertDialog.setPositiveButton("Install", SplashOpenUrlListener(this, message))
        val alert = alertDialog.create()
        alert.show()
        var textView = alert.findViewById<View>(resources.getIdentifier("alertTitle", "id", "android")) as TextView
        textView.setTypeface(config.typeface)
        textView = alert.findViewById<View>(android.R.id.message) as TextView
        textView.setTypeface(config.typeface)
        val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setTypeface(config.typeface)
    }

    /**
     * Super is never called, so back does nothing while the main frame is hidden during loading;
     * once it shows, back opens a cancelable rate/later/exit dialog.
     */
    override fun onBackPressed() {
        if (binding!!.mainFrame.visibility == View.VISIBLE) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setCancelable(true)
            alertDialog.setMessage("Enjoy my app?\nThen please give 5 star rating and support me.")
            alertDialog.setPositiveButton("Rate", SplashRateDialogListener(this))
            alertDialog.setNegativeButton("Later", NoOpDialogListener.INSTANCE)
            alertDialog.setNeutralButton("Exit", SplashFinishDialogListener(this))
            val alert = alertDialog.create()
            alert.show()
            // No title is set here, so only the message and the three buttons get the custom font.
            val textView = alert.findViewById<View>(android.R.id.message) as TextView
            textView.setTypeface(config.typeface)
            var button = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
            button.setTypeface(config.typeface)
            button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
            button.setTypeface(config.typeface)
            button = alert.getButton(DialogInterface.BUTTON_NEUTRAL)
            button.setTypeface(config.typeface)
        }
    }

    /**
     * The ad frame is hidden first, so it is visible only while showRewarded is true; this re-runs
     * on every resume, so the native ad is populated again each time.
     */
    public override fun onResume() {
        super.onResume()
        binding!!.adFrame.visibility = View.GONE
        if (config.showRewarded) {
            binding!!.adFrame.visibility = View.VISIBLE
            NativeAdManager.getInstance().populateNativeAd(this@SplashScreen, binding!!.nativeFrame)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The countdown must not open the next screen for a splash that is gone.
        timer?.cancel()
    }

    /**
     * Everything stored in config here (screen size, font, banner size) must be set before any
     * dialog or openNextScreen reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@SplashScreen,
            R.layout.splash_screen
        )
        var metrics: DisplayMetrics = DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(metrics)
        // designHeight and designWidth are raw pixels, and later sizes scale them against a
        // 720x1280 reference layout.
        config.designHeight = metrics.heightPixels
        config.designWidth = metrics.widthPixels
        // The typeface must be stored before any dialog below calls config.typeface.
        val typeface = Typeface.createFromAsset(assets, "Muli-Bold.ttf")
        config.typeface = typeface
        // Banner height fitted to the screen width in dp, capped by 15% of the screen height (at least 50dp)
        val defaultDisplay = windowManager.defaultDisplay
        val adMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(adMetrics)
        val adWidth = (adMetrics.widthPixels / adMetrics.density).toInt()
        val screenResources: Resources? = (applicationContext ?: this).resources
        val displayMetrics = screenResources?.displayMetrics
        // -1 marks that no resources or configuration were available, and leads to
        // BannerSize.INVALID below.
        val screenHeightDp = if (screenResources != null && displayMetrics != null && screenResources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        val adSize: BannerSize
        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID
        } else {
            // Example: 1080x1920 px at density 3 gives adWidth 360 and screenHeightDp 640;
            // maxHeight = min(90, round(96)) = 90.
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            // Continuing: 360 is not above 432, so fittedHeight = round(360 / 320 * 50) = 56, and
            // the final size is 360x max(min(56, 90), 50) = 56dp; an 800dp-wide tablet would get
            // round(98.9) = 99, capped to 90.
            val fittedHeight = if (adWidth > 655) {
                Math.round(adWidth / 728.0f * 90.0f)
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                Math.round(adWidth / 468.0f * 60.0f)
            } else if (adWidth > 432) {
                68
            } else {
                Math.round(adWidth / 320.0f * 50.0f)
            }
            adSize = BannerSize(adWidth, Math.max(Math.min(fittedHeight, maxHeight), 50))
        }
        // Set on the invalid size as well, since both branches reach this line.
        adSize.isResponsive = true
        config.adSize = adSize
        // An SDK init failure is only printed, so the splash continues without it.
        try {
            StartAppSDK.init(this@SplashScreen, "YOUR_STARTAPP_APP_ID", false)
            StartAppAd.disableAutoInterstitial()
            StartAppAd.disableSplash()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Example: designHeight 1920 gives a 127 px square (integer 1920 * 85 / 1280 truncates
        // 127.5) and a 195 px bottom margin.
        val newLayoutParams = FrameLayout.LayoutParams(
            config.designHeight * 85 / 1280,
            config.designHeight * 85 / 1280,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        newLayoutParams.bottomMargin = config.designHeight * 130 / 1280
        binding!!.progressBar.layoutParams = newLayoutParams
        var textView: TextView? = null
        var hasInternet = false
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Online when either the mobile or the Wi-Fi network is connected
        run check@{
            // Mobile is checked first; return@check leaves the labelled block on the first
            // connected network, so Wi-Fi is queried only when mobile is not connected.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE
                )!!.state == NetworkInfo.State.CONNECTED
            ) {
                hasInternet = true
                return@check
            }
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )!!.state == NetworkInfo.State.CONNECTED
            ) {
                hasInternet = true
                return@check
            }
        }
        if (hasInternet) {
            // The constructor's result is not kept; the outcome comes back through onReady,
            // onFailed, onUpdate or onMessage.
            RemoteConfigSetup(this@SplashScreen, this)
        } else {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setCancelable(false)
            alertDialog.setTitle("No Internet!")
            alertDialog.setMessage("You are not connected with Internet!")
            // Offline, startup stops here: the dialog cannot be cancelled and its only button goes
            // to the exit listener.
            alertDialog.setPositiveButton("Ok", SplashExitDialogListener(this))
            val alert = alertDialog.create()
            alert.show()
            textView = alert.findViewById<View>(resources.getIdentifier("alertTitle", "id", "android")) as TextView
            textView.setTypeface(config.typeface)
            textView = alert.findViewById<View>(android.R.id.message) as TextView
            textView.setTypeface(config.typeface)
            val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
            button.setTypeface(config.typeface)
        }
    }

    /**
     * Besides any navigation, this always builds AacConfigReader and AdDownloader and swaps the
     * progress bar for the main frame, so calling it twice repeats all of that.
     */
    fun openNextScreen() {
        if (config.folder == "") {
            val adManager = InterstitialAdManager.getInstance()
            if (adManager.getAdConfig().enabled) {
                adManager.showInterstitial(this@SplashScreen)
            }
        } else {
            // The main screen is started with ID 0.
            val intent = Intent(this@SplashScreen, MainScreen::class.java)
            intent.putExtra("ID", 0)
            startActivity(intent)
        }
        AacConfigReader(this@SplashScreen)
        AdDownloader(this@SplashScreen)
        binding!!.progressBar.visibility = View.GONE
        binding!!.mainFrame.visibility = View.VISIBLE
        // Example for 1080x1920: the ad frame is 1920 * 400 / 1280 = 600 px tall at the top, and
        // the button area is 499 px at the bottom.
        var params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            config.designHeight * 400 / 1280,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
        binding!!.adFrame.layoutParams = params
        params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            config.designHeight * 333 / 1280,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        binding!!.buttonLinear.layoutParams = params
        // 1080 * 50 / 720 = 75 px of side margin for each of the two weighted buttons.
        val margins = config.designWidth * 50 / 720
        val newParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        newParams.leftMargin = margins
        newParams.rightMargin = margins
        // Both buttons share one params object with weight 1, so they split the row evenly.
        binding!!.fantasy.layoutParams = newParams
        binding!!.score.layoutParams = newParams
        val buttonParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        buttonParams.bottomMargin = config.designHeight * 50 / 1280
        binding!!.oneLinear.layoutParams = buttonParams
        // Icons are square, 1920 * 70 / 1280 = 105 px for a 1920 px tall screen.
        val iconParams = LinearLayout.LayoutParams(
            config.designHeight * 70 / 1280,
            config.designHeight * 70 / 1280
        )
        iconParams.leftMargin = config.designWidth * 50 / 720
        iconParams.rightMargin = config.designWidth * 50 / 720
        binding!!.rateView.layoutParams = iconParams
        binding!!.shareView.layoutParams = iconParams
        // Padding scales designWidth against 1280, so 1080 px wide gives 21 px on each side.
        binding!!.rateView.setPadding(
            config.designWidth * 25 / 1280,
            config.designWidth * 25 / 1280,
            config.designWidth * 25 / 1280,
            config.designWidth * 25 / 1280
        )
        binding!!.shareView.setPadding(
            config.designWidth * 25 / 1280,
            config.designWidth * 25 / 1280,
            config.designWidth * 25 / 1280,
            config.designWidth * 25 / 1280
        )
        config.applyScaledFont(binding!!.fantasy, 30)
        config.applyScaledFont(binding!!.score, 30)
        binding!!.fantasy.setOnClickListener(SplashOpenMainListener(this))
        binding!!.score.setOnClickListener(SplashOpenMainTabListener(this))
        binding!!.rateView.setOnClickListener(SplashRateClickListener(this))
        binding!!.shareView.setOnClickListener(SplashShareClickListener(this))
        // Same visibility rule as onResume, applied at once because the frame was only just laid
        // out.
        binding!!.adFrame.visibility = View.GONE
        if (config.showRewarded) {
            binding!!.adFrame.visibility = View.VISIBLE
            NativeAdManager.getInstance().populateNativeAd(this@SplashScreen, binding!!.nativeFrame)
        }
    }
}
