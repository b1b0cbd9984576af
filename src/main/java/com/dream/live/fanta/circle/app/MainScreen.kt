/*
 * Sets up the home screen: a two-page pager (fantasy first, score second) with a toolbar, tab
 * strip, banner ad and rate/share buttons, all sized by scaling 720x1280 design units to
 * config.designWidth and config.designHeight. onCreate must set binding before anything else,
 * since showPage and every sizing step dereference it with !!. The starting page is set three
 * times in order: page 0, then the intent's "ID" extra, then a prefix of config.folder, so the
 * last one that succeeds wins. showPage is also the entry point for the tab click listeners, which
 * get this activity.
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
import base.BaseClass
import app.binding.ScoreBaseBinding
import app.fantasy.ui2.FantasyFragment
import app.fantasy.ui2.OtherScoreFragment
import app.ui.listeners.MainRateListener
import app.ui.listeners.MainShareListener
import app.ui.listeners.MainTabClickListener
import app.ui.listeners.MainTabZeroClickListener
import app.fantasy.ui.ScoreFragment

class MainScreen : BaseClass() {
    /**
     * Null until onCreate inflates the layout; every later access uses !!, so calling showPage
     * before onCreate throws.
     */
    var binding: ScoreBaseBinding? = null

    /**
     * These indices match the order of addFragment calls below: the fantasy fragment is added
     * first (0), the score fragment second (1).
     */
    companion object {
        const val PAGE_FANTASY: Int = 0
        const val PAGE_SCORE: Int = 1
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ScoreBaseBinding?>(this, R.layout.main_screen)
        // The interstitial is shown on open only when config.folder is empty, which is also when
        // the folder-based page choice further down is skipped.
        if (config.folder == "") {
            showInterstitial()
        }

        // Every size below is design units times the real dimension divided by 1280 or 720, with
        // integer truncation; for example, with designHeight 1920 the toolbar is 1920*80/1280 =
        // 120.
        val curDesignHeight: Int = 1280
        val curDesignWidth: Int = 720

        val toolbarheight: Int = config.designHeight * 80 / curDesignHeight
        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toolbarheight)
        binding!!.toolbar.setLayoutParams(params)

        val tabheight: Int = config.designHeight * 70 / curDesignHeight
        params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabheight)
        params.bottomMargin = config.designHeight * 5 / curDesignHeight
        binding!!.tabLinear.setLayoutParams(params)

        val tabiconwidth: Int = config.designWidth * 40 / curDesignWidth
        // Height follows the icon width rather than the screen height: width 1080 gives
        // 1080*40/720 = 60, then 60*5/40 = 7 (7.5 truncated).
        val tabiconheight: Int = tabiconwidth * 5 / 40
        params = LinearLayout.LayoutParams(tabiconwidth, tabiconheight)
        params.topMargin = config.designHeight * 5 / curDesignHeight
        binding!!.fantasyIcon.setLayoutParams(params)
        binding!!.scoreIcon.setLayoutParams(params)

        val dividerheight: Int = config.designHeight * 51 / curDesignHeight
        // Width is 3/51 of the divider's height: height 1920 gives 76 (76.5 truncated), then
        // 76*3/51 = 4.
        val dividerwidth: Int = dividerheight * 3 / 51
        params = LinearLayout.LayoutParams(dividerwidth, dividerheight)
        binding!!.divider.setLayoutParams(params)

        val rateiconsize: Int = config.designHeight * 50 / curDesignHeight
        var fparams = FrameLayout.LayoutParams(rateiconsize, rateiconsize, Gravity.CENTER_VERTICAL or Gravity.LEFT)
        fparams.leftMargin = config.designWidth * 25 / curDesignWidth
        binding!!.rateIcon.setLayoutParams(fparams)

        val shareiconsize: Int = config.designHeight * 50 / curDesignHeight
        fparams = FrameLayout.LayoutParams(shareiconsize, shareiconsize, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        fparams.rightMargin = config.designWidth * 25 / curDesignWidth
        binding!!.shareIcon.setLayoutParams(fparams)

        var size = 35
        config.applyScaledFont(binding!!.titleText, size)

        size = 30
        config.applyScaledFont(binding!!.fantasyText, size)
        config.applyScaledFont(binding!!.scoreText, size)

        val bannerAd = BannerAdManager.getInstance()
        val adsView = binding!!.adsView
        // The banner is requested only when the banner manager's own config enables it; otherwise
        // adsView is left as inflated.
        if (bannerAd.config.bannerEnabled) {
            bannerAd.loadAdMobBanner(this, adsView, false)
        }

        val adapter = FantasyPagerAdapter(getSupportFragmentManager())
        adapter.addFragment(FantasyFragment(), "FANTASY")

        // Either score fragment takes the second slot with the same title, so PAGE_SCORE stays 1
        // whichever is chosen.
        if (config.showBanner) {
            adapter.addFragment(ScoreFragment(), "SCORE")
        } else {
            adapter.addFragment(OtherScoreFragment(), "SCORE")
        }

        binding!!.pager.setAdapter(adapter)
        // A limit equal to the page count keeps every page's fragment alive when the user swipes
        // instead of recreating it.
        binding!!.pager.offscreenPageLimit = adapter.getCount()
        // Sets the pager and tab icons to a known state before the optional overrides below, which
        // can throw and be skipped.
        showPage(false, 0)

        try {
            // With no extras the !! throws, and the catch leaves page 0 in place; extras without
            // an "ID" key give getInt's default of 0.
            val bundle = getIntent().extras!!
            val openPage = bundle.getInt("ID")
            showPage(false, openPage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Runs after the intent override, so a non-empty folder decides the page: if the part
            // before the first "_" starts with F or f, for example "F_x", it opens fantasy;
            // anything else, such as "s_1", opens score.
            if (config.folder != "") {
                val parts: Array<String> = config.folder!!.split("_").toTypedArray()
                if (parts.get(0).startsWith("F", ignoreCase = true)) {
                    showPage(false, PAGE_FANTASY)
                } else {
                    showPage(false, PAGE_SCORE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding!!.fantasyLinear.setOnClickListener(MainTabZeroClickListener(this, 0))
        binding!!.scoreLinear.setOnClickListener(MainTabClickListener(this, 0))
        binding!!.rateIcon.setOnClickListener(MainRateListener(this))
        binding!!.shareIcon.setOnClickListener(MainShareListener(this))
    }

    /**
     * Optionally shows the fallback interstitial, moves the pager, then shows only the active
     * tab's icon; for a pageno other than 0 or 1 the icons keep their previous visibility.
     */
    fun showPage(showad: Boolean, pageno: Int) {
        if (showad) {
            InterstitialAdManager.getInstance().maybeShowFallbackAd(this)
        }
        binding!!.pager.setCurrentItem(pageno)
        when (pageno) {
            PAGE_FANTASY -> {
                binding!!.fantasyIcon.setVisibility(View.VISIBLE)
                binding!!.scoreIcon.setVisibility(View.INVISIBLE)
            }

            PAGE_SCORE -> {
                binding!!.fantasyIcon.setVisibility(View.INVISIBLE)
                binding!!.scoreIcon.setVisibility(View.VISIBLE)
            }
        }
    }
}
