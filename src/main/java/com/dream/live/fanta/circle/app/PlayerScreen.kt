/*
 * Shows the profile of config.player: a scaled toolbar, a portrait, the name and nationality, one
 * info row for each non-empty detail field, then banner and native ad areas. onCreate does all the
 * work in one pass. It sizes views from the 720 by 1280 design grid before filling in text, so the
 * player must already be stored in config when the screen opens. createInfoRow inflates and styles
 * one key and value row, which onCreate appends to addView. calculateAge supplies the age suffix
 * for the birth date row and returns an empty string when parsing fails.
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
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.AdInfoBaseBinding
import app.binding.ProfileBaseBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.listeners.PlayerActionClickListener
import app.ui.listeners.PlayerBackClickListener
import base.BaseClass
import com.bumptech.glide.Glide
import ct.mdl.Squad
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PlayerScreen : BaseClass() {



    var binding: ProfileBaseBinding? = null

    /**
     * Copied from config.player in onCreate; every use below dereferences it with !!, so a missing
     * player makes onCreate throw.
     */
    var player: Squad.Player? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ProfileBaseBinding>(this, R.layout.player_screen)
        initScreen()

        val toolbarHeight = config.designHeight * 80 / 1280
        val toolbarLayoutParam =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toolbarHeight)
        binding!!.toolbar.layoutParams = toolbarLayoutParam

        val imageSize = config.designHeight * 50 / 1280
        val imageLayoutParam = FrameLayout.LayoutParams(imageSize, imageSize, Gravity.LEFT or Gravity.CENTER_VERTICAL)
        imageLayoutParam.leftMargin = config.designWidth * 15 / 720
        binding!!.backButton.layoutParams = imageLayoutParam

        val imageHeight = config.designHeight * 170 / 1280
        // The width is also scaled from the design height, which keeps the portrait square: a
        // height of 1920 gives 1920 * 170 / 1280 = 255 for both sides.
        val imageWidth = config.designHeight * 170 / 1280
        val topMargin = config.designHeight * 15 / 1280
        val bottomMargin = config.designHeight * 5 / 1280
        val imageArea = LinearLayout.LayoutParams(imageWidth, imageHeight)
        imageArea.topMargin = topMargin
        imageArea.bottomMargin = bottomMargin
        binding!!.image.layoutParams = imageArea


        val nameBottomMargin = config.designHeight * 7 / 1280
        val titleLayoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLayoutParam.bottomMargin = nameBottomMargin
        binding!!.name.layoutParams = titleLayoutParam
        // name and nation share one LayoutParams instance, so both get the same bottom margin, and
        // a change to it affects both.
        binding!!.nation.layoutParams = titleLayoutParam

        val personalHeight = config.designHeight * 47 / 1280
        val personalLayoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, personalHeight)
        personalLayoutParam.leftMargin = config.designWidth * 15 / 720
        personalLayoutParam.rightMargin = personalLayoutParam.leftMargin
        personalLayoutParam.topMargin = config.designHeight * 10 / 1280
        binding!!.personal.layoutParams = personalLayoutParam
        // The padding is 20 design units on each side and none vertically, inside the 15-unit
        // margins set above.
        binding!!.personal.setPadding(config.designWidth * 20 / 720,0,config.designWidth * 20 / 720,0)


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

            // getIndex must point inside qurekaList, or the lookup throws before the icon is
            // shown.
            val ad = config.qurekaList[config.getIndex()]
            ImageLoader.getInstance().loadImageDirect(
                this,
                config.adsPath(ad),
                binding!!.adIcon
            )
            binding!!.adIcon.layoutParams = adContainerParams

            // Set up the click listener for the ad icon
            binding!!.adIcon.setOnClickListener(PlayerActionClickListener(this))

        }


        binding!!.backButton.setOnClickListener(PlayerBackClickListener(this))

        // The image banner is requested here without any enabled check.
        BannerAdManager.getInstance().showImageBanner(this, binding!!.myBanner)

        config.applyScaledFont(binding!!.title, 35)

        config.applyScaledFont(binding!!.name, 27)

        config.applyScaledFont(binding!!.nation, 27)

        config.applyScaledFont(binding!!.personal, 24)

        player = config.player

        // The title and the name line both show player.title; displayTitle is used only to build
        // the image path.
        binding!!.title.text = "${player!!.title}"
        binding!!.name.text = "${player!!.title}"
        binding!!.nation.text = "${player!!.nationality}"

        // The default player drawable shows until the image loads, and the corners are rounded by
        // 2 pixels.
        Glide.with(this)
            .load(AdManager.getInstance().imagePath(player!!.displayTitle))
            .placeholder(R.drawable.default_player)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(2))
            )
            .into(binding!!.image)


        // A row is added only for a field that is not the empty string. Rows follow the fixed
        // order birth date, birth place, role, batting style, bowling style, so a missing field
        // leaves no gap.
        if(player!!.birthdate !=""){
            val birthDate = "${player!!.birthdate}"
            // The row value is the raw birth date followed by calculateAge's suffix, or the date
            // alone when that returns an empty string.
            binding!!.addView.addView( createInfoRow("Birth Date",birthDate+calculateAge("${player!!.birthdate}")))
        }

        if(player!!.birthplace !=""){
            binding!!.addView.addView( createInfoRow("Birth Place","${player!!.birthplace}"))
        }

        if(player!!.playingRole !=""){
            // Short role codes map to readable labels; any other value is shown unchanged.
            val playingRole = when("${player!!.playingRole}"){
                "bat" -> "Batsmen"
                "bowl" -> "Bowler"
                "wk" -> "Wicket Keeper"
                "all" -> "All Rounder"
                else -> "${player!!.playingRole}"
            }
            binding!!.addView.addView( createInfoRow("Role",playingRole))
        }

        if(player!!.battingStyle !=""){
            binding!!.addView.addView( createInfoRow("Batting Style","${player!!.battingStyle}"))
        }

        if(player!!.bowlingStyle !=""){
            binding!!.addView.addView( createInfoRow("Bowling Style","${player!!.bowlingStyle}"))
        }

        // The ad frame is sized whether or not native ads are enabled.
        val adFrameHeight = config.designHeight * 450 / 1280
        val adFrameLayoutParam =  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,adFrameHeight)
        adFrameLayoutParam.leftMargin = config.designWidth * 20 / 720
        adFrameLayoutParam.rightMargin =   adFrameLayoutParam.leftMargin
        adFrameLayoutParam.bottomMargin = config.designHeight * 10 / 1280
        adFrameLayoutParam.topMargin = adFrameLayoutParam.bottomMargin
        binding!!.adFrame.layoutParams =   adFrameLayoutParam

        // Only the enabled path makes the frame visible here. The other path passes the same
        // nativeFrame to showAd and leaves adFrame visibility as the layout set it.
        if(config.nativeAdEnabled){
            binding!!.adFrame.visibility = View.VISIBLE
            NativeAdManager.getInstance().populateNativeAd(this, binding!!.nativeFrame)
        }
        else{
            NativeAdManager.getInstance().showAd(this, binding!!.nativeFrame)
        }

    }

    /**
     * Builds one detached row. It inflates with no parent and without attaching, so the caller
     * must add the returned root to a container, as onCreate does with addView.
     */
    fun createInfoRow(title: String, value: String): View {
        // Inflate the layout using DataBindingUtil
        val itemBinding = DataBindingUtil.inflate<AdInfoBaseBinding>(
            LayoutInflater.from(this),
            R.layout.overview_list,
            null,
            false
        )

        // Layout parameters for the item binding
        val itemLayoutParams = LinearLayout.LayoutParams(
            (config.designWidth * 680) / 720,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The 680 units of width plus 20 on each side add up to the full 720 design width: on
            // a 1080 wide screen that is 1020 plus two margins of 30.
            leftMargin = (config.designWidth * 20) / 720
            rightMargin = leftMargin
            topMargin = (config.designHeight * 10) / 1280
            bottomMargin = topMargin
        }

        itemBinding.mainLinear.layoutParams = itemLayoutParams

        val horizontal = (config.designWidth * 25) / 720
        // The vertical padding is also scaled from designWidth, so its ratio to the horizontal
        // padding stays the same on any screen height.
        val vertical = (config.designWidth * 15) / 720
        itemBinding.mainLinear.setPadding(horizontal,vertical,horizontal,vertical)

        config.applyScaledFont(itemBinding.key, 25)
        config.applyScaledFont(itemBinding.value, 25)

        // Set the title and value
        itemBinding.key.text = "$title"
        itemBinding.value.text = "$value"

        return itemBinding.root
    }

    private fun calculateAge(birthDateString: String): String {
        // Any exception, such as a birth date not in yyyy-MM-dd form, is caught, so the row still
        // appears with the date but no age.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val birthDate = sdf.parse(birthDateString)
            val today = Calendar.getInstance().time
            // Today is formatted and parsed back with the same pattern to drop the time of day.
            val todayDate = sdf.parse(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today))

            // Calculate age: the dates as yyyyMMdd numbers differ by 10000 a whole year, so
            // leap days count and the year is full only on the birthday.
            val day = SimpleDateFormat("yyyyMMdd")
            // A birth date after today gives a negative difference. Integer division truncates it
            // toward zero, so a date within a year ahead reads as 0.
            val age = (day.format(todayDate).toInt() - day.format(birthDate).toInt()) / 10000

            // Return the age in the desired format
            "   ($age years)"
        } catch (e: Exception) {
            // The stack trace goes to standard error before the empty suffix is returned.
            e.printStackTrace()
            // Handle invalid date format
            ""
        }
    }

}
