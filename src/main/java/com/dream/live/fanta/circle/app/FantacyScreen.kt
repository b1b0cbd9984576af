/*
 * Builds the fantasy match screen and scales every view from config's designWidth and designHeight
 * against a 720 by 1280 base. It sets fonts, the "teamA vs teamB" title and banner ads. While
 * ScorecardTask works, it hides the tab strip behind a loader dialog. The callback dismisses the
 * loader, fills the pager with the Analysis, Top and Team fragments, and reveals the tabs.
 * selectTab keeps the pager page and the indicator icons in step.
 */
package com.dream.live.fanta.circle.app

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.adapter.FantasyPagerAdapter
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads2.ImageLoader
import app.binding.TabbedBaseBinding
import app.fantasy.ui2.AnalysisFragment
import app.fantasy.ui2.PredictionFragment
import app.fantasy.ui2.TopPlayersFragment
import app.fetch.ScorecardTask
import app.livescore.LoaderDialog
import app.ui.listeners.ActionClickListener
import app.ui.listeners.FantacyBackListener
import app.ui.listeners.FantacyRefreshListener
import app.ui.listeners.FantacyTabListener
import app.ui.listeners.FantacyTabZeroListener
import base.BaseClass

class FantacyScreen : BaseClass() {

    lateinit var binding: TabbedBaseBinding

    var loader: LoaderDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fantacy_screen)
        showInterstitial()
        var designHeight = config.designHeight
        // The toolbar is 80/1280 of the design height, so a height of 1920 gives 120 pixels.
        designHeight = 80 * designHeight / 1280
        var toolParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, designHeight)
        binding.toolbar.layoutParams = toolParams

        designHeight = config.designHeight
        designHeight = 50 * designHeight / 1280
        var backParams = FrameLayout.LayoutParams(designHeight, designHeight, Gravity.LEFT or Gravity.CENTER_VERTICAL)
        // The left margin scales with width rather than height: a width of 1080 gives 15*1080/720
        // = 22 pixels.
        backParams.leftMargin = 15 * config.designWidth / 720
        binding.backButton.layoutParams = backParams

        designHeight = config.designHeight
        designHeight = 90 * designHeight / 1280
        var tabParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, designHeight)
        tabParams.bottomMargin = 5 * config.designHeight / 1280
        binding.tabLinear.layoutParams = tabParams

        var designWidth = config.designWidth
        designWidth = 40 * designWidth / 720
        // The indicator is one eighth as tall as it is wide. A width of 1080 gives 40*1080/720 =
        // 60 wide and 5*60/40 = 7 high, with the 7.5 truncated.
        var iconHeight = 5 * designWidth / 40
        var iconParams = LinearLayout.LayoutParams(designWidth, iconHeight)
        iconParams.topMargin = 5 * config.designHeight / 1280
        binding.analysisIcon.layoutParams = iconParams
        // One LayoutParams instance is shared by all three icons, so changing it later resizes
        // them all.
        binding.topIcon.layoutParams = iconParams
        binding.teamIcon.layoutParams = iconParams
        config.applyScaledFont(binding.titleText, 35)
        config.applyScaledFont(binding.analysisText, 30)
        config.applyScaledFont(binding.topText, 30)
        config.applyScaledFont(binding.teamText, 30)
        binding.titleText.text = "" + config.fantasy.teamA + " vs " + config.fantasy.teamB
        val bannerManager = BannerAdManager.getInstance()
        if (bannerManager.config.adsEnabled)
            bannerManager.loadAdMobBanner(this, binding.adsFrame, false)
        BannerAdManager.getInstance().showImageBanner(this, binding.bannerFrame)
        // The tab strip stays hidden until onComplete has given the pager its adapter.
        binding.tabLinear.visibility = View.GONE
        loader = LoaderDialog(this@FantacyScreen)
        // The loader is created before the callback below, which relies on it through loader!!.
        loader!!.showSafely()
        ScorecardTask(config.fantasy.matchId, object : ScorecardTask.ScorecardCallback {
            override fun onComplete() {
                loader!!.dismissSafely()
                val adapter = FantasyPagerAdapter(supportFragmentManager)
                adapter.addFragment(AnalysisFragment(), "Analysis")
                adapter.addFragment(TopPlayersFragment(), "Top")
                adapter.addFragment(PredictionFragment(), "Team")


                binding.pager.setAdapter(adapter)
                // A limit equal to the page count, 3, keeps every fragment alive, so switching
                // tabs does not recreate them.
                binding.pager.setOffscreenPageLimit(adapter.getCount())
                // The initial selection passes false, so no fallback ad is shown when the screen
                // first opens.
                selectTab(false,defaultTab)
                binding.tabLinear.visibility = View.VISIBLE
            }
        })
        binding.analysisLinear.setOnClickListener(FantacyTabZeroListener(this))
        binding.topLinear.setOnClickListener(FantacyTabListener(this))
        binding.teamLinear.setOnClickListener(ActionClickListener(this,defaultTab))
        binding.backButton.setOnClickListener(FantacyBackListener(this))
        // The refresh icon is shown only when showInterstitial is on. It is a square 70/1280 of
        // the design height, with a right margin scaled from the width.
        if (config.showInterstitial) {
            var designHeight = config.designHeight
            designHeight = 70 * designHeight / 1280
            var adParams = FrameLayout.LayoutParams(designHeight, designHeight, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            adParams.rightMargin = 10 * config.designWidth / 720
            binding.adIcon.layoutParams = adParams
            // The index from getIndex picks an image name from qurekaList, which adsPath turns
            // into the path that is loaded.
            var adIndex = config.getIndex()
            val imgName = config.qurekaList.get(adIndex)
            val adImagePath = config.adsPath(imgName)
            ImageLoader.getInstance().loadImageDirect(this, adImagePath, binding.adIcon)
            binding.adIcon.setOnClickListener(FantacyRefreshListener(this))
        }
    }

    /**
     * When fallback is true, a fallback ad may show before the page changes. Indexes 0 to 2 make
     * exactly one indicator visible, and any other index moves the pager but leaves the icons as
     * they were.
     */
    fun selectTab(fallback:Boolean,index : Int) {
        if(fallback)
            InterstitialAdManager.getInstance().maybeShowFallbackAd(this)
        binding.pager.setCurrentItem(index)
        when (index) {
            0 -> {
                binding.analysisIcon.visibility = View.VISIBLE
                binding.topIcon.visibility = View.INVISIBLE
                binding.teamIcon.visibility = View.INVISIBLE
            }

            1 -> {
                binding.analysisIcon.visibility = View.INVISIBLE
                binding.topIcon.visibility = View.VISIBLE
                binding.teamIcon.visibility = View.INVISIBLE
            }

            2 -> {
                binding.analysisIcon.visibility = View.INVISIBLE
                binding.topIcon.visibility = View.INVISIBLE
                binding.teamIcon.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Index 0 is the Analysis page, because that fragment is added to the adapter first.
         */
        @JvmField
        val defaultTab = 0

    }
}
