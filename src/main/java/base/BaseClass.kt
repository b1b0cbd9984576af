package base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import apphelper.AppHelper

open class BaseClass : AppCompatActivity() {

    @JvmField
    var config: AdManager = AdManager.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning replaces every system UI flag, leaving only dark status-bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Back may show an interstitial, then closes the screen.
     */
    override fun onBackPressed() {
        BackPressHandler.handle()
        showInterstitial()
        super.onBackPressed()
    }

    /**
     * Screens call this once their content is set; the window keeps the flags onCreate gave it.
     */
    fun initScreen() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun showInterstitial() {
        InterstitialAdManager.getInstance().maybeShowInterstitial(this)
    }

    @JvmField val appHelper = AppHelper()
}
