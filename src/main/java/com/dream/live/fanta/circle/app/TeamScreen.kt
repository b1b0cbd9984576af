/*
 * An activity that shows the players of the current match, one tab and one pager page per team,
 * for the id and type passed in its intent. onCreate sizes the toolbar, back button, tab strip and
 * pitch icon against a 720x1280 design grid. It then starts PlayersByTypeTask, and the callback
 * fills the teams list, one tab binding per team and one grid fragment per team. selectTab reads
 * binding and tabListBindings from the screen passed to it, so it can only run after the callback
 * has filled tabListBindings. Before that, the lateinit field throws.
 */
package com.dream.live.fanta.circle.app

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.adapter.FantasyPagerAdapter
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads2.ImageLoader
import app.binding.IconTextBaseBinding
import app.binding.PagerLayoutBinding
import app.fantasy.ui2.FantasyPlayerGridFragment
import app.fetch.PlayersByTypeTask
import app.livescore.LoaderDialog
import app.ui.listeners.TeamClickListener
import app.ui.listeners.TeamOpenMapListener
import app.ui.listeners.TeamRefreshListener
import app.ui.listeners.TeamTabListener
import base.BaseClass
import model.Team

class TeamScreen : BaseClass() {
    lateinit var binding: PagerLayoutBinding
    @JvmField
    var teams = ArrayList<Team>()
    lateinit var progressDialog: LoaderDialog
    lateinit var tabListBindings: Array<IconTextBaseBinding?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@TeamScreen, R.layout.team_screen)
        showInterstitial()

        // Each size scales a value from the 720x1280 design by the real design dimensions, using
        // integer division. For example, a designHeight of 1920 gives a toolbar of 1920 * 80 /
        // 1280 = 120 px.
        val toolbarHeight = config.designHeight * 80 / 1280
        val toolbarParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, toolbarHeight
        )
        binding.toolbar.layoutParams = toolbarParams

        val backSize = config.designHeight * 50 / 1280
        val backParams = FrameLayout.LayoutParams(backSize, backSize, Gravity.LEFT or Gravity.CENTER_VERTICAL)
        backParams.leftMargin = config.designWidth * 15 / 720
        binding.back.layoutParams = backParams

        val tabHeight = config.designHeight * 90 / 1280
        val tabParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, tabHeight
        )
        tabParams.bottomMargin = config.designHeight * 5 / 1280
        binding.tabLinear.layoutParams = tabParams

        val pitchSize = config.designHeight * 100 / 1280
        // The pitch icon is pinned to the bottom-right corner. Both of its margins use the width
        // scale, so they stay equal.
        val pitchParams = FrameLayout.LayoutParams(pitchSize, pitchSize, Gravity.RIGHT or Gravity.BOTTOM)
        pitchParams.rightMargin = config.designWidth * 15 / 720
        pitchParams.bottomMargin = config.designWidth * 15 / 720
        binding.pitchImage.layoutParams = pitchParams

        config.applyScaledFont(binding.title, 35)
        binding.title.text = config.fantasy.teamAName + " vs " + config.fantasy.teamBName
        val bannerManager = BannerAdManager.getInstance()
        if (bannerManager.settings.showBanner) {
            bannerManager.loadAdMobBanner(this@TeamScreen, binding.adsView, false)
        }
        BannerAdManager.getInstance().showImageBanner(this@TeamScreen, binding.myBanner)
        // The tab strip stays hidden while loading, so no empty strip shows before teams arrive.
        binding.tabLinear.visibility = View.GONE

        progressDialog = LoaderDialog(this@TeamScreen)
        // The loader is shown before the request starts. The callback dismisses it first, whether
        // or not any teams came back.
        progressDialog.showSafely()
        // The !! throws if the activity was started without extras. A missing TYPE reaches the
        // task as the text "null" through toString.
        val aid = intent.extras!!.getInt("AID")
        val type = intent.extras!!.getString("TYPE")
        PlayersByTypeTask(config.fantasy.matchId, aid, type.toString(), object : PlayersByTypeTask.TeamsCallback {
            override fun onTeamsLoaded(teams: ArrayList<Team>) {
                progressDialog.dismissSafely()
                if (teams.size > 0) {
                    // This replaces the field with the loaded list. tabListBindings is sized to
                    // match, so index i in both refers to the same team.
                    this@TeamScreen.teams = teams
                    tabListBindings = arrayOfNulls(this@TeamScreen.teams.size)
                    val pagerAdapter = FantasyPagerAdapter(supportFragmentManager)
                    for (i in this@TeamScreen.teams.indices) {
                        val teamName = this@TeamScreen.teams[i].name
                        val listBinding =
                            DataBindingUtil.inflate<IconTextBaseBinding>(LayoutInflater.from(this@TeamScreen), R.layout.tab_list, null, false)
                        val listContainer =
                            LinearLayout.LayoutParams(config.designWidth / this@TeamScreen.teams.size, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        listBinding.mainLinear.layoutParams = listContainer
                        config.applyScaledFont(listBinding.textView, 30)

                        val iconWidth = config.designWidth * 40 / 720
                        // The indicator's height is 5/40 of its width. For example, a 40 px wide
                        // indicator is 5 px tall.
                        val iconHeight = iconWidth * 5 / 40
                        val iconParams = LinearLayout.LayoutParams(iconWidth, iconHeight)
                        val iconTopMargin = config.designHeight * 5 / 1280
                        iconParams.topMargin = iconTopMargin
                        listBinding.iconView.layoutParams = iconParams

                        listBinding.textView.text = teamName
                        tabListBindings[i] = listBinding
                        binding.tabLinear.addView(listBinding.root)

                        val playersList = this@TeamScreen.teams[i].players
                        val fragment = FantasyPlayerGridFragment()
                        val bundle = Bundle()
                        // Each page receives only its own team's players, under the key "LIST".
                        bundle.putParcelableArrayList("LIST", playersList)
                        fragment.arguments = bundle
                        pagerAdapter.addFragment(fragment, this@TeamScreen.teams[i].name)
                    }
                    binding.pager.adapter = pagerAdapter
                    // Setting the limit to the page count keeps every team's fragment alive, so
                    // switching tabs does not rebuild a grid.
                    binding.pager.offscreenPageLimit = pagerAdapter.count
                    // The first tab is selected with no ad. This must come after the adapter is
                    // set and every binding is stored, because selectTab dereferences every entry
                    // with !!.
                    selectTab(this@TeamScreen, false, 0)
                    for (i in tabListBindings.indices) {
                        val itemIndex = i
                        tabListBindings[itemIndex]!!.root.setOnClickListener(TeamTabListener(this@TeamScreen, itemIndex))
                    }
                    binding.tabLinear.visibility = View.VISIBLE
                    binding.pitchImage.visibility = View.VISIBLE
                } else {
                    binding.noData.visibility = View.VISIBLE
                }
            }
        })
        // These listeners are attached whether or not the load succeeds.
        binding.pitchImage.setOnClickListener(TeamOpenMapListener(this@TeamScreen))
        binding.back.setOnClickListener(TeamClickListener(this@TeamScreen, 0))

        val showAd = config.showInterstitial
        // The ad icon is set up only when the config flag is on. Its image path comes from the
        // config list entry at config.getIndex().
        if (showAd) {
            val adSize = config.designHeight * 70 / 1280
            val adParams = FrameLayout.LayoutParams(adSize, adSize, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            adParams.rightMargin = config.designWidth * 10 / 720
            binding.adIcon.layoutParams = adParams
            val imgPath = config.adsPath(config.qurekaList.get(config.getIndex()))
            ImageLoader.instance.loadImageDirect(this@TeamScreen, imgPath, binding.adIcon)
            binding.adIcon.setOnClickListener(TeamRefreshListener(this@TeamScreen, 0))
        }
    }

    companion object {
        // Shows the page at pos and marks only that tab's indicator.
        @JvmStatic
        fun selectTab(screen: TeamScreen, isShowAds: Boolean, pos: Int) {
            // The fallback ad is attempted before the page changes, and only when the caller asks
            // for it.
            if (isShowAds) {
                InterstitialAdManager.getInstance().maybeShowFallbackAd(screen)
            }
            screen.binding.pager.currentItem = pos
            // Every indicator is hidden, then only pos is shown. A pos outside the tab range
            // throws here.
            for (i in 0..screen.tabListBindings.size - 1) {
                screen.tabListBindings[i]!!.iconView.visibility = View.INVISIBLE
            }
            screen.tabListBindings[pos]!!.iconView.visibility = View.VISIBLE
        }
    }
}
