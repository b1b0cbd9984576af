/*
 * Shows a single image ad with a close button sized at 60/720 of the design width. It asks
 * InterstitialAdManager to prepare ads. When ads are enabled, it loads the current ad's image and
 * sends clicks to AdClickListener with that same index. The close listener is attached whether or
 * not ads are enabled.
 */
package com.dream.live.fanta.circle.app

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ads.AdClickListener
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.CloseDialogBinding
import app.ui.listeners.AdsCloseListener
import java.util.Objects

class AdsScreen : AppCompatActivity() {

    lateinit var binding: CloseDialogBinding

    var config: AdManager = AdManager.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ads_screen)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        InterstitialAdManager.getInstance().prepareAds()
        var designWidth = config.designWidth
        // Multiplying before dividing keeps integer precision: a design width of 1080 gives
        // 60*1080/720 = 90 pixels for the square button.
        designWidth = 60 * designWidth / 720
        var adParams = FrameLayout.LayoutParams(designWidth, designWidth, Gravity.TOP or Gravity.RIGHT)
        binding.close.layoutParams = adParams
        val mngr = InterstitialAdManager.getInstance()
        val image: ImageView = binding.img
        Objects.requireNonNull(mngr)
        if (mngr.config.adsEnabled) {
            mngr.prepareAds()
            try {
                // Any exception from the list lookup or the image load is printed, and the image
                // is then left without a click listener.
                val adIndex = mngr.config.adIndex
                ImageLoader.getInstance().loadImage(this, mngr.imagePath(this, mngr.config.adList.get(adIndex).image), image)
                image.setOnClickListener(AdClickListener(mngr, this, adIndex))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.close.setOnClickListener(AdsCloseListener(this))
    }
}
