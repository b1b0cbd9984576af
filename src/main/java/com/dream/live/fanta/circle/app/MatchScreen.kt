/*
 * Builds a match screen with a toolbar, three tabs and a pager, and picks the tab pages from
 * config.useCurrentMatch. Every size is scaled from a 720 by 1280 design grid using
 * config.designWidth and config.designHeight, with integer division that truncates. onCreate must
 * set the content view before anything touches binding. It then wires the three tab areas, the
 * back button and an optional ad icon to listener objects that receive this activity. selectTab
 * moves the pager, shows one of the three indicator icons for positions 0 to 2, and can first
 * offer an interstitial.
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
import app.binding.SquadTabsBinding
import app.fantasy.ui.FantacyFragment
import app.fantasy.ui.LiveScoreFragment
import app.fantasy.ui.SquadFragment
import app.fantasy.ui2.FantacyListFragment
import app.fantasy.ui2.LiveMatchesFragment
import app.ui.listeners.MatchBackListener
import app.ui.listeners.MatchFilterClickListener
import app.ui.listeners.MatchRefreshListener
import app.ui.listeners.MatchSecondFilterClickListener
import app.ui.listeners.MatchTabListener
import base.BaseClass

class MatchScreen : BaseClass() {


    /**
     * Null until onCreate inflates the layout, and every later access uses !!, so selectTab must
     * not run before onCreate.
     */
    var binding: SquadTabsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SquadTabsBinding>(this, R.layout.match_screen)
        initScreen()


        // Scaled as a share of the 1280 design height: with designHeight 1920 this gives 1920 * 70
        // / 1280 = 105 pixels.
        val toolbarHeight = config.designHeight * 70 / 1280
        val toolbarLayoutParam =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toolbarHeight)
        binding!!.toolbar.layoutParams = toolbarLayoutParam

        val imageSize = config.designHeight * 50 / 1280
        val imageLayoutParam = FrameLayout.LayoutParams(imageSize, imageSize, Gravity.LEFT or Gravity.CENTER_VERTICAL)
        // The margin scales with width, not height, so a 1080 wide screen gives 1080 * 15 / 720 =
        // 22 after truncation.
        imageLayoutParam.leftMargin = config.designWidth * 15 / 720
        binding!!.back.layoutParams = imageLayoutParam

        config.applyScaledFont(binding!!.title, 35)

        BannerAdManager.getInstance().also {
            // The banner is requested only when the banner manager's own config enables it;
            // otherwise adsView is left as inflated.
            if (it.config.bannerEnabled) {
                it.loadAdMobBanner(this, binding!!.adsView, false)
            }
        }
        
        val tabLinearMarginBottom = config.designHeight * 5 / 1280

        val tabLinearHeight = config.designHeight * 80 / 1280
        val tabLinearLayoutParam =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabLinearHeight)
        tabLinearLayoutParam.bottomMargin = tabLinearMarginBottom
        binding!!.tabLinear.layoutParams = tabLinearLayoutParam

        val iconWidth = config.designWidth * 40 / 720
        // The indicator is one eighth as tall as it is wide: a 1080 wide screen gives iconWidth 60
        // and iconHeight 60 * 5 / 40 = 7.
        val iconHeight = iconWidth * 5 / 40
        val iconMarginTop = config.designHeight * 5 / 1280
        val iconLayoutParam = LinearLayout.LayoutParams(iconWidth, iconHeight)
        iconLayoutParam.topMargin = iconMarginTop
        // All three icons share one LayoutParams instance, so a change to it affects every
        // indicator.
        binding!!.overviewIcon.layoutParams = iconLayoutParam
        binding!!.scoreIcon.layoutParams = iconLayoutParam
        binding!!.squadIcon.layoutParams = iconLayoutParam

        config.applyScaledFont(binding!!.overviewText, 30)
        config.applyScaledFont(binding!!.scoreText, 30)
        config.applyScaledFont(binding!!.squadText, 30)


        // Set up the ViewPager with fragments
        val viewPagerAdapter = FantasyPagerAdapter(supportFragmentManager)


        // The flag picks both the title source and the set of three fragments that fills the
        // pager. This branch needs currentMatch to have both teams, since !! throws otherwise.
        if(config.useCurrentMatch){
            binding!!.title.text = "${config.currentMatch.homeTeam!!.shortName} vs ${config.currentMatch.awayTeam!!.shortName}"
            viewPagerAdapter.addFragment(FantacyFragment(), "OVERVIEW")
            viewPagerAdapter.addFragment(LiveScoreFragment(), "SCORE")
            viewPagerAdapter.addFragment(SquadFragment(), "SQUAD")
        }
        else{
            // This branch takes the team names from config.getItem() and uses the ui2 fragments in
            // the same OVERVIEW, SCORE, SQUAD order that selectTab relies on.
            binding!!.title.text = "${config.getItem().firstTeam} vs ${config.getItem().secondTeam}"
            viewPagerAdapter.addFragment(FantacyListFragment(), "OVERVIEW")
            viewPagerAdapter.addFragment(LiveMatchesFragment(), "SCORE")
            viewPagerAdapter.addFragment(app.fantasy.ui2.SquadFragment(), "SQUAD")

        }


        // Set adapter to ViewPager
        binding!!.pager.adapter = viewPagerAdapter
        // Setting the off-screen limit to the page count, three here, keeps every fragment alive,
        // so switching tabs does not rebuild them.
        binding!!.pager.offscreenPageLimit = viewPagerAdapter.count

        // Select the score tab initially
        selectTab(false, 1)

        // Handle tab and back button clicks
        binding!!.overviewLinear.setOnClickListener(MatchFilterClickListener(this))
        binding!!.scoreLinear.setOnClickListener(MatchTabListener(this))
        binding!!.squadLinear.setOnClickListener(MatchSecondFilterClickListener(this))
        binding!!.back.setOnClickListener(MatchBackListener(this))

        if(config.showAdIcon){
            val adImageSize = config.designHeight * 70 / 1280
            // Layout parameters for adContainer
            val adContainerParams = FrameLayout.LayoutParams(
                adImageSize,
                adImageSize,
                Gravity.RIGHT or Gravity.CENTER_VERTICAL // Center it vertically
            ).apply {
                rightMargin = config.designWidth * 10 / 720
            }

            // getIndex must return a position inside qurekaList, or this lookup throws.
            val ad = config.qurekaList[config.getIndex()]
            ImageLoader.getInstance().loadImageDirect(
                this,
                config.adsPath(ad),
                binding!!.adIcon
            )
            binding!!.adIcon.layoutParams = adContainerParams

            // Set up the click listener for the ad icon
            binding!!.adIcon.setOnClickListener(MatchRefreshListener(this))

        }


    }



    /**
     * Positions follow the adapter order: 0 is OVERVIEW, 1 is SCORE and 2 is SQUAD. With showAd
     * set to true, an interstitial may be shown before the page changes.
     */
    fun selectTab(showAd: Boolean, position: Int) {


        // Only callers that pass true can trigger the interstitial; the first selection from
        // onCreate passes false.
        if (showAd) {
           InterstitialAdManager.getInstance().maybeShowInterstitial(this)
        }

        // The pager moves before the indicators update. A position outside 0 to 2 still reaches
        // the pager but leaves every indicator as it was.
        binding!!.pager.setCurrentItem(position)


        // Update the visibility of the tab indicators
        when (position) {
            0 -> {
                binding!!.overviewIcon.visibility = View.VISIBLE
                binding!!.scoreIcon.visibility = View.INVISIBLE

                binding!!.squadIcon.visibility = View.INVISIBLE

            }
            1 -> {
                binding!!.overviewIcon.visibility = View.INVISIBLE
                binding!!.scoreIcon.visibility = View.VISIBLE

                binding!!.squadIcon.visibility = View.INVISIBLE

            }
            2 -> {
                binding!!.overviewIcon.visibility = View.INVISIBLE
                binding!!.scoreIcon.visibility = View.INVISIBLE

                binding!!.squadIcon.visibility = View.VISIBLE

            }
        }
    }




}
