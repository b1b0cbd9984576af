/*
 * Fills list cards, one per Fantasy, with a tour name, two team short names, two flag images and a
 * start time, and can add a native ad below a card. The view holder sizes every view once, when it
 * is created, from the design width and height of the shared AdManager instance. Binding then only
 * sets content and visibility. That same instance supplies the font scaling and the showRewarded
 * flag that gates ads. Rows are read from fantasies by position, so changes to that list need a
 * matching RecyclerView notify call to stay in step.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.SimpleCardBaseBinding
import com.dream.live.fanta.circle.app.R
import model.Fantasy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class FantasyAdapter(
    var context: Context,
    var fantasies: ArrayList<Fantasy>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The shared AdManager instance is used both for the holder's sizing and fonts and for the ad
     * check at bind time.
     */
    private val screenUtil = AdManager.instance

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SimpleCardBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.fantasy_list,
            parent,
            false
        )
        // DataBindingUtil.inflate returns the binding class generated for fantasy_list, so the
        // assignment above fails at creation if that layout stops producing SimpleCardBaseBinding.
        return FantasyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates FantasyViewHolder, so this cast holds for every
        // holder of this adapter.
        val h = holder as FantasyViewHolder
        h.binding.subText.text = fantasies[position].tourName
        h.binding.bottomText.text = fantasies[position].team1ShortName
        h.binding.actionText.text = fantasies[position].team2ShortName

        // Flags are loaded on every bind, so a recycled holder gets this row's images; team1Flag
        // goes to arrowImage and team2Flag to bottomImage.
        ImageLoader.instance.loadImage(context, fantasies[position].team1Flag,h.binding.arrowImage)
        ImageLoader.instance.loadImage(context, fantasies[position].team2Flag,h.binding.bottomImage)


        // The pattern reads UTC timestamps with milliseconds and a literal Z; setting the UTC zone
        // next makes the parsed Date the true instant, not one shifted by the device zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // Shows the UTC start time in local time, adding the date when it is on a later day
        try {
            // A null or malformed description throws here; the catch below then clears the
            // start time, so a recycled holder shows none of another row's.
            val date: Date = sdf.parse(fantasies[position].startTime)
            // Formatting and parsing again in the default zone gives back the same instant; the
            // local wall-clock fields are then read from Date.toString, which also uses the
            // default zone.
            sdf.timeZone = TimeZone.getDefault()
            val time: String = sdf.format(date)
            val localDate: Date = sdf.parse(time)
            // Date.toString splits on whitespace into day name, month, day of month, time, zone
            // and year, so parts[1] is the month name and parts[2] the day of month.
            val parts = localDate.toString().split("\\s+".toRegex()).toTypedArray()

            val clockFormat = SimpleDateFormat("HH:mm:ss")
            // parts[3] is the HH:mm:ss field of toString(); for example "14:05:00" comes out as "02:05
            // PM".
            val clockTime = clockFormat.parse(parts[3])
            val amPmFormat = SimpleDateFormat("hh:mm a")
            val startTime = amPmFormat.format(clockTime)

            h.binding.titleText.text= "Starts at : $startTime"


            // The local dates are compared whole, so a later day in a later month counts too.
            val day = SimpleDateFormat("yyyyMMdd")
            // yyyyMMdd gives fixed-width digit strings, so string comparison orders them like
            // days; today is taken from the device clock in the default zone.
            if (day.format(localDate) > day.format(Date())) {
                // For a later day the text becomes the day of month, then the month name, then the
                // 12-hour clock time.
                h.binding.titleText.text = "Starts at : " + parts[2] + " " + parts[1] + " " + startTime
            }
        }
        catch (e: Exception) {
            h.binding.titleText.text = ""
            e.printStackTrace()
        }


        // A new listener with this adapter and the current position is attached on each bind,
        // replacing whichever one the recycled holder had.
        h.binding.infoLinear.setOnClickListener(FantasyClickListener(this, position))

        // The frame is hidden first because holders are recycled; without this, a holder that once
        // showed an ad would keep its frame when reused for a row whose showsAd is false.
        h.binding.rootFrame.visibility = View.GONE
        if (fantasies[position].showsAd) {
            if (screenUtil.showRewarded) {
                h.binding.rootFrame.visibility = View.VISIBLE
                NativeAdManager.instance.populateNativeAd(context,h.binding.avatarFrame)
            } else {
                h.binding.rootFrame.visibility = View.GONE
            }
        }

    }

    override fun getItemCount(): Int {
        return fantasies.size
    }


    /**
     * The class is inner so it can read the adapter's screenUtil; all layout params are set here,
     * once per holder, not on each bind.
     */
    inner class FantasyViewHolder(val binding: SimpleCardBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Sizes are scaled from a 720x1280 design
            binding.infoLinear.layoutParams = LinearLayout.LayoutParams(
                screenUtil.designWidth * 680 / 720,
                screenUtil.designHeight * 198 / 1280
            ).apply {
                leftMargin = 20 * screenUtil.designWidth / 720
                rightMargin = 20 * screenUtil.designWidth / 720
                topMargin = 10 * screenUtil.designHeight / 1280
                bottomMargin = 10 * screenUtil.designHeight / 1280
            }
            // The ad frame matches the card's width and margins but is 450/1280 of the design
            // height, for example 675 px when designHeight is 1920.
            binding.rootFrame.layoutParams = LinearLayout.LayoutParams(
                screenUtil.designWidth * 680 / 720,
                screenUtil.designHeight * 450 / 1280
            ).apply {
                leftMargin = 20 * screenUtil.designWidth / 720
                rightMargin = 20 * screenUtil.designWidth / 720
                topMargin = 10 * screenUtil.designHeight / 1280
                bottomMargin = 10 * screenUtil.designHeight / 1280
            }
            binding.subText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 15 * screenUtil.designHeight / 1280
            }
            // bottomLinear and actionLinear both get weight 1, so they take equal shares of their
            // parent's leftover space along its orientation.
            binding.bottomLinear.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                72 * screenUtil.designHeight / 1280,
                1f
            )
            binding.actionLinear.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                72 * screenUtil.designHeight / 1280,
                1f
            )
            // Flag images are square with both sides taken from the design height, 51 px when
            // designHeight is 1280, while their horizontal margins still scale with the design
            // width.
            binding.arrowImage.layoutParams = LinearLayout.LayoutParams(
                51 * screenUtil.designHeight / 1280,
                51 * screenUtil.designHeight / 1280
            ).apply {
                leftMargin = 20 * screenUtil.designWidth / 720
                rightMargin = 20 * screenUtil.designWidth / 720
            }
            binding.bottomImage.layoutParams = LinearLayout.LayoutParams(
                51 * screenUtil.designHeight / 1280,
                51 * screenUtil.designHeight / 1280
            ).apply {
                leftMargin = 20 * screenUtil.designWidth / 720
                rightMargin = 20 * screenUtil.designWidth / 720
            }
            binding.valueText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 55 * screenUtil.designWidth / 720
                rightMargin = 55 * screenUtil.designWidth / 720
            }
            binding.iconImage.layoutParams = LinearLayout.LayoutParams(
                35 * screenUtil.designHeight / 1280,
                35 * screenUtil.designHeight / 1280
            ).apply {
                rightMargin = 15 * screenUtil.designWidth / 720
            }
            binding.bottomText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 15 * screenUtil.designHeight / 1280
            }

            // Font sizes are passed in design units to applyScaledFont; titleText is scaled here
            // even though its text is only set in onBindViewHolder.
            screenUtil.applyScaledFont(binding.subText, 25)
            screenUtil.applyScaledFont(binding.bottomText, 37)
            screenUtil.applyScaledFont(binding.actionText, 37)
            screenUtil.applyScaledFont(binding.titleText, 25)
            screenUtil.applyScaledFont(binding.valueText, 25)

        }
    }
}
