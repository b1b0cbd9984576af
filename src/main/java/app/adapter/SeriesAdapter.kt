/*
 * Binds each match in a list to a score card showing a title, two team names with flag images,
 * runs/wickets per innings, and a status line. The status line is either the match's description
 * or its start time in local time. SeriesViewHolder sizes every view once, when it is created, by
 * scaling a 720x1280 reference layout to the designWidth and designHeight of the shared AdManager,
 * so binding only sets content. Tapping a card stores the match on that AdManager and opens
 * MatchScreen with the match id. The list is only read here, and it must be non-null before the
 * RecyclerView asks for its size.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.BaseScoreCardBinding
import com.dream.live.fanta.circle.app.MatchScreen
import com.dream.live.fanta.circle.app.R
import live.model.MatchList
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class SeriesAdapter(
    private val context: Context?,
    private val items: ArrayList<MatchList.Match>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared singleton; besides the layout scale, its match field is how the tapped match is
     * handed on, alongside the intent extra.
     */
    private val sizer: AdManager = AdManager.getInstance()

    /**
     * Every size is value × design dimension ÷ reference (720 wide, 1280 high), so at a design
     * width of 1080 the 600-unit card is 1080*600/720 = 900 px wide and each 20-unit margin is 30
     * px.
     */
    inner class SeriesViewHolder(val binding: BaseScoreCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val w = sizer.designWidth
            val h = sizer.designHeight

            binding.mainLinear.layoutParams = LinearLayout.LayoutParams(
                w * 600 / 720, h * 250 / 1280
            ).apply { leftMargin = w * 20 / 720; rightMargin = w * 20 / 720 }

            // The ad frame is taller than the card: at a design height of 1920 it is 1920*450/1280
            // = 675 px against the card's 375 px.
            binding.adFrame.layoutParams = LinearLayout.LayoutParams(
                w * 600 / 720, h * 450 / 1280
            ).apply {
                leftMargin = w * 20 / 720; rightMargin = w * 20 / 720
                topMargin = h * 10 / 1280; bottomMargin = h * 10 / 1280
            }

            binding.title.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = h * 10 / 1280 }

            // Both columns share one params instance
            val weightParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                .apply { leftMargin = w * 20 / 720; rightMargin = w * 20 / 720 }
            binding.detailLinear.layoutParams = weightParams
            binding.actionLinear.layoutParams = weightParams

            // Content and footer likewise share one instance, and weight 1 on each splits the
            // parent's space between them equally.
            val fillParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            binding.contentLinear.layoutParams = fillParams
            binding.footerLinear.layoutParams = fillParams

            // Height alone sets both sides, so logos stay square; at a design height of 1920 they
            // are 72 px.
            val logoSize = h * 48 / 1280
            val logoParams = LinearLayout.LayoutParams(logoSize, logoSize)
                .apply { rightMargin = w * 20 / 720 }
            binding.t1Icon.layoutParams = logoParams
            binding.t2Icon.layoutParams = logoParams

            binding.status.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    bottomMargin = h * 15 / 1280; topMargin = h * 5 / 1280
                    leftMargin = w * 15 / 720; rightMargin = w * 15 / 720
                }

            // Font sizes are applied once per holder, not on every bind.
            sizer.applyScaledFont(binding.title, 23)
            sizer.applyScaledFont(binding.t1Name, 29)
            sizer.applyScaledFont(binding.t2Name, 29)
            sizer.applyScaledFont(binding.t1Score, 28)
            sizer.applyScaledFont(binding.t2Score, 28)
            sizer.applyScaledFont(binding.status, 25)
        }
    }

    /**
     * The !! throws if the list was passed as null.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SeriesViewHolder
        val binding = h.binding
        val match = items!![position]

        // Only an exact empty string hides the title, and VISIBLE is set again otherwise because
        // holders are recycled between matches.
        if (match.matchDescription == "") {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = match.matchDescription
        }

        binding.t1Name.text = match.team1ShortName
        binding.t2Name.text = match.team2ShortName

        ImageLoader.getInstance().loadImage(context, match.team1Flag, binding.t1Icon)
        ImageLoader.getInstance().loadImage(context, match.team2Flag, binding.t2Icon)

        // Team 1 score
        if (match.team1Scores!!.size > 0) {
            if (match.team1Scores!!.size == 1) {
                binding.t1Score.text = "${match.team1Scores!![0].runs}/${match.team1Scores!![0].wickets}"
            } else if (match.team1Scores!!.size == 2) {
                binding.t1Score.text =
                    "${match.team1Scores!![0].runs}/${match.team1Scores!![0].wickets} & " +
                    "${match.team1Scores!![1].runs}/${match.team1Scores!![1].wickets}"
            }
        } else {
            binding.t1Score.text = ""
        }

        // Team 2 score
        if (match.team2Scores!!.size > 0) {
            if (match.team2Scores!!.size == 1) {
                binding.t2Score.text = "${match.team2Scores!![0].runs}/${match.team2Scores!![0].wickets}"
            } else if (match.team2Scores!!.size == 2) {
                binding.t2Score.text =
                    "${match.team2Scores!![0].runs}/${match.team2Scores!![0].wickets} & " +
                    "${match.team2Scores!![1].runs}/${match.team2Scores!![1].wickets}"
            }
        } else {
            binding.t2Score.text = ""
        }

        // Date / time / status
        if (match.description != null && match.description != "") {
            binding.status.text = match.description
        } else {
            // startTime is read as an ISO-8601 timestamp with milliseconds and a literal Z,
            // interpreted as UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                val date = format.parse(match.startTime)
                // Switching to the device zone makes format render the same instant as local
                // wall-clock time. Parsing that back and calling toString gives Date's fixed "EEE
                // MMM dd HH:mm:ss zzz yyyy" text, so after splitting on whitespace parts[1] is the
                // month, parts[2] the day and parts[3] the local time.
                format.timeZone = TimeZone.getDefault()
                val localTimeString = format.format(date)
                val localParsed = format.parse(localTimeString).toString()
                val parts = localParsed.split("\\s+".toRegex()).toTypedArray()
                val amPmFormat = SimpleDateFormat("hh:mm a")
                // The 24-hour time is converted to 12-hour form, e.g. 14:30:00 becomes 02:30 PM.
                val startTime = amPmFormat.format(SimpleDateFormat("HH:mm:ss").parse(parts[3]))
                binding.status.text = "Match starts at : $startTime"
                // The local date is compared whole with today's. A later day also shows day and
                // month before the 12-hour time.
                val day = SimpleDateFormat("yyyyMMdd")
                // Fixed-width yyyyMMdd strings compare as text in date order, so a match today or
                // on an earlier day keeps the time-only text.
                if (day.format(date) > day.format(Date())) {
                    val dd = "${parts[2]} ${parts[1]} $startTime"
                    binding.status.text = "Match starts at : $dd"
                }
            } catch (e: Exception) {
                // If startTime is missing or unparseable, the error is logged and status is
                // cleared, so a recycled holder shows none of another match's text.
                binding.status.text = ""
                e.printStackTrace()
            }
        }

        // The listener is rebuilt on every bind, and the activity is started only when a context
        // was supplied.
        binding.mainLinear.setOnClickListener {
            sizer.match = items!![position]
            val i = Intent(context, MatchScreen::class.java)
            i.putExtra("matchId", items!![position].matchId)
            i.putExtra("expand", 0)
            context?.startActivity(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BaseScoreCardBinding>(
            LayoutInflater.from(parent.context), R.layout.series_list, parent, false
        )
        return SeriesViewHolder(binding)
    }
}
