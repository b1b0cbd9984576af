/*
 * Shows a match's selected team as a pitch-style layout: after sizing the toolbar and texts from
 * 720x1280 design units, it fills the title with the two team names from config.fantasy and shows
 * two banners. It then sorts config.players into wicket keeper, batsman, all-rounder and bowler
 * lists by exact teamCodeOfPlayer strings. Each list goes to addPlayersToRole, which builds one
 * card per player through createPlayerView and places it in that role's row or rows. An extra ad
 * icon is sized, loaded and made clickable only when config.showQureka is set. binding must be
 * assigned first, because every later step dereferences it with !!.
 */
package com.dream.live.fanta.circle.app

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ads.BannerAdManager
import base.BaseClass
import app.binding.StatsPanelBinding
import app.binding.MapItemBaseBinding
import app.ui.listeners.MapBackListener
import app.ui.listeners.MapRefreshListener
import model.Team.Players
import app.ads2.ImageLoader

class MapScreen : BaseClass() {
    var binding: StatsPanelBinding? = null

    /**
     * Selectors for addPlayersToRole; ROLE_ALL matches none of its branches, so passing it adds
     * nothing.
     */
    companion object {
        const val ROLE_ALL: Int = 0
        const val ROLE_WK: Int = 1
        const val ROLE_BAT: Int = 2
        const val ROLE_AR: Int = 3
        const val ROLE_BOWL: Int = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<StatsPanelBinding?>(this, R.layout.map_screen)
        showInterstitial()

        val curDesignHeight: Int = 1280
        val curDesignWidth: Int = 720

        val toolbarheight: Int = config.designHeight * 80 / curDesignHeight
        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toolbarheight)
        binding!!.toolbar.setLayoutParams(params)

        // The back button is square, for example 1920*50/1280 = 75 pixels per side with
        // designHeight 1920.
        val backsize: Int = config.designHeight * 50 / curDesignHeight
        var fparams = FrameLayout.LayoutParams(backsize, backsize, Gravity.CENTER_VERTICAL or Gravity.LEFT)
        fparams.leftMargin = config.designWidth * 15 / curDesignWidth
        binding!!.back.setLayoutParams(fparams)

        var size: Int = 35
        config.applyScaledFont(binding!!.title, size)
        // Produces "<firstTeam> vs <secondTeam>" from the fantasy data in config.
        binding!!.title.setText("" + config.fantasy.firstTeam + " vs " + config.fantasy.secondTeam)

        size = 35
        config.applyScaledFont(binding!!.title, size)

        size = 20
        config.applyScaledFont(binding!!.wkText, size)
        config.applyScaledFont(binding!!.batText, size)
        config.applyScaledFont(binding!!.arText, size)
        config.applyScaledFont(binding!!.bowlText, size)

        val bannerAd = BannerAdManager.getInstance()
        // The same singleton is used twice: once to fill adsView with an ad banner and once to
        // fill myBanner with an image banner.
        bannerAd.showBanner(this, binding!!.adsView)

        val imageBanner = BannerAdManager.getInstance()
        imageBanner.showImageBanner(this, binding!!.myBanner)

        val wk = ArrayList<Players>()
        val bat = ArrayList<Players>()
        val ar = ArrayList<Players>()
        val bowl = ArrayList<Players>()

        // Matching is exact and case-sensitive; a player with any other teamCodeOfPlayer is shown
        // in no row, and players keep their config order within each role.
        for (i in 0..<config.players.size) {
            if (config.players.get(i).teamCodeOfPlayer == "WICKET KEEPER") {
                wk.add(config.players.get(i))
            } else if (config.players.get(i).teamCodeOfPlayer == "BATSMEN") {
                bat.add(config.players.get(i))
            } else if (config.players.get(i).teamCodeOfPlayer == "ALL ROUNDERS") {
                ar.add(config.players.get(i))
            } else if (config.players.get(i).teamCodeOfPlayer == "BOWLERS") {
                bowl.add(config.players.get(i))
            }
        }

        // Each role writes only to its own containers, so the order of these four calls does not
        // change the layout.
        addPlayersToRole(ROLE_WK, wk)
        addPlayersToRole(ROLE_BAT, bat)
        addPlayersToRole(ROLE_AR, ar)
        addPlayersToRole(ROLE_BOWL, bowl)

        binding!!.back.setOnClickListener(MapBackListener(this))

        if (config.showQureka) {
            val adiconsize: Int = config.designHeight * 70 / curDesignHeight
            fparams = FrameLayout.LayoutParams(adiconsize, adiconsize, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            fparams.rightMargin = config.designWidth * 10 / curDesignWidth
            binding!!.adIcon.setLayoutParams(fparams)

            // Loads the entry at config.getIndex() of qurekaList, resolved through config.adsPath,
            // into the icon; clicks go to MapRefreshListener with this activity.
            ImageLoader.getInstance().loadImageDirect(this, config.adsPath(config.qurekaList.get(config.getIndex())), binding!!.adIcon)
            binding!!.adIcon.setOnClickListener(MapRefreshListener(this))
        }
    }

    /**
     * Appends a card for each player to the containers of the given role; each card gets weight 1
     * with MATCH_PARENT width, so cards in the same row share its width equally.
     */
    fun addPlayersToRole(role: Int, players: ArrayList<Players>) {
        when (role) {
            ROLE_WK -> {
                for (i in 0..<players.size) {
                    val vw: View = createPlayerView(players.get(i))
                    val lparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    vw.setLayoutParams(lparams)
                    binding!!.wkAddview.addView(vw)
                }
            }

            ROLE_BAT -> {
                // Up to four batsmen, including none, fit in the first row, and the second row is
                // hidden so it takes no space.
                if (players.size <= 4) {
                    binding!!.bat2Addview.setVisibility(View.GONE)
                    for (i in 0..<players.size) {
                        val vw: View = createPlayerView(players.get(i))
                        val lparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        vw.setLayoutParams(lparams)
                        binding!!.bat1Addview.addView(vw)
                    }
                } else if (players.size >= 5) {
                    binding!!.bat2Addview.setVisibility(View.VISIBLE)
                    for (i in 0..<players.size) {
                        val vw: View = createPlayerView(players.get(i))
                        val lparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        vw.setLayoutParams(lparams)
                        if (i < 3) {
                            binding!!.bat1Addview.addView(vw)
                        } else {
                            binding!!.bat2Addview.addView(vw)
                        }
                    }
                }
            }

            ROLE_AR -> {
                for (i in 0..<players.size) {
                    val vw: View = createPlayerView(players.get(i))
                    val lparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    vw.setLayoutParams(lparams)
                    binding!!.arAddview.addView(vw)
                }
            }

            ROLE_BOWL -> {
                // Same split as the batting rows: up to four bowlers in one row, otherwise three
                // in the first row and the rest in the second.
                if (players.size <= 4) {
                    binding!!.bowl2Addview.setVisibility(View.GONE)
                    for (i in 0..<players.size) {
                        val vw: View = createPlayerView(players.get(i))
                        val lparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        vw.setLayoutParams(lparams)
                        binding!!.bowl1Addview.addView(vw)
                    }
                } else if (players.size >= 5) {
                    binding!!.bowl2Addview.setVisibility(View.VISIBLE)
                    for (i in 0..<players.size) {
                        val vw: View = createPlayerView(players.get(i))
                        val lparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        vw.setLayoutParams(lparams)
                        if (i < 3) {
                            binding!!.bowl1Addview.addView(vw)
                        } else {
                            binding!!.bowl2Addview.addView(vw)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates a new map_item with no parent and without attaching it, so the caller sets the
     * layout params and adds the returned root to a row.
     */
    fun createPlayerView(player: Players): View {
        val mapItemBinding = DataBindingUtil.inflate<MapItemBaseBinding>(LayoutInflater.from(this), R.layout.map_item, null, false)

        val curDesignHeight: Int = 1280
        val curDesignWidth: Int = 720
        // The card frame is 145x115 design units; on 1080x1920 that is 1080*145/720 = 217 wide and
        // 1920*115/1280 = 172 high after truncation.
        val height: Int = config.designHeight * 115 / curDesignHeight
        val width: Int = config.designWidth * 145 / curDesignWidth

        val params = LinearLayout.LayoutParams(width, height)
        params.leftMargin = config.designWidth * 10 / curDesignWidth
        params.rightMargin = config.designWidth * 10 / curDesignWidth
        mapItemBinding.frame.setLayoutParams(params)

        // A square badge in the top-left corner that carries the C or VC mark set below.
        val tagheight: Int = config.designHeight * 29 / curDesignHeight
        var fparams = FrameLayout.LayoutParams(tagheight, tagheight, Gravity.TOP or Gravity.LEFT)
        mapItemBinding.tag.setLayoutParams(fparams)

        val nameheight: Int = config.designHeight * 30 / curDesignHeight
        // The name strip sits at the bottom of the frame, while the 95-unit portrait below is
        // anchored at the top, so the two overlap only if the frame is shorter than 125 units.
        fparams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nameheight, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        mapItemBinding.name.setLayoutParams(fparams)

        val imagesize: Int = config.designHeight * 95 / curDesignHeight
        fparams = FrameLayout.LayoutParams(imagesize, imagesize, Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        mapItemBinding.image.setLayoutParams(fparams)

        val cparams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mapItemBinding.credit.setLayoutParams(cparams)

        var fontsize: Int = 13
        config.applyScaledFont(mapItemBinding.tag, fontsize)
        fontsize = 20
        config.applyScaledFont(mapItemBinding.name, fontsize)
        fontsize = 18
        config.applyScaledFont(mapItemBinding.credit, fontsize)

        // The "" + prefix turns the value into a string, so a null shortName is shown as the text
        // "null".
        mapItemBinding.name.setText("" + player.shortName)

        ImageLoader.getInstance().loadImageWithFallback(this, player.imageUrl, mapItemBinding.image)

        // Credits are shown followed by " Cr", for example 9.5 becomes "9.5 Cr".
        mapItemBinding.credit.setText("" + player.credits + " Cr")

        // Players whose squadName equals the first team get a white strip with black text;
        // everyone else, including any squad name that matches neither team, gets black with
        // white.
        if (player.squadName.equals(config.fantasy.firstTeam)) {
            mapItemBinding.name.setBackgroundResource(R.drawable.white_5)
            mapItemBinding.name.setTextColor(getResources().getColor(R.color.black))
        } else {
            mapItemBinding.name.setBackgroundResource(R.drawable.black_5)
            mapItemBinding.name.setTextColor(getResources().getColor(R.color.white))
        }

        // Only the exact strings "CAPTAIN" and "VICE_CAPTAIN" show the badge; for any other role
        // it is GONE, so it takes no space.
        if (player.role.equals("CAPTAIN")) {
            mapItemBinding.tag.setVisibility(View.VISIBLE)
            mapItemBinding.tag.setText("C")
        } else if (player.role.equals("VICE_CAPTAIN")) {
            mapItemBinding.tag.setVisibility(View.VISIBLE)
            mapItemBinding.tag.setText("VC")
        } else {
            mapItemBinding.tag.setVisibility(View.GONE)
        }

        return mapItemBinding.getRoot()
    }
}
