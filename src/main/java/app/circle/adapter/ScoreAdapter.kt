/*
 * Shows series as rows, each with its own nested list of match cards. The outer adapter binds a
 * series name and gives the inner list a new MatchAdapter, an inner class that reads the outer
 * context and the shared AdManager. Holder init blocks set scaled sizes and fonts once, and binds
 * fill texts and logos. A tap stores the match as AdManager.selectedMatch before opening
 * MatchScreen.
 */
package app.circle.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TextColorSetter
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.BaseRecyclerBinding
import app.binding.BaseScoreCardBinding
import app.match.Match
import app.match.MatchList
import com.dream.live.fanta.circle.app.MatchScreen
import com.dream.live.fanta.circle.app.R

/**
 * One row per series (score_list) holding that series' match cards (series_list). A tap on a card
 * makes it the selected match and opens MatchScreen.
 */
class ScoreAdapter(
    private val context: Context?,
    private val lists: ArrayList<MatchList?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sizer: AdManager = AdManager.getInstance()

    inner class SeriesHolder(val binding: BaseRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // At a 1080 by 1920 design the padding is 30 left, 22 top, 0 right and 7 bottom, with
            // integer division dropping the halves.
            binding.titleText.setPadding(sizer.designWidth * 20 / 720, sizer.designHeight * 15 / 1280, 0, sizer.designHeight * 5 / 1280)
            sizer.applyScaledFont(binding.titleText, 27)
            TextColorSetter.applyColor(context, R.color.toolbar_color, binding.titleText)
            // No bind in this adapter touches adFrame, so hiding it here keeps it hidden for every
            // series row.
            binding.adFrame.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = lists.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SeriesHolder
        // The list type allows null elements, but a null one throws at the !! when its row binds.
        h.binding.titleText.text = lists[position]!!.name
        // A fresh MatchAdapter per bind, so a recycled row never keeps the previous series'
        // matches.
        h.binding.recyclerView.adapter = MatchAdapter(lists[position]!!.getMatches())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SeriesHolder(DataBindingUtil.inflate<BaseRecyclerBinding>(
            LayoutInflater.from(parent.context), R.layout.score_list, parent, false))
    }

    inner class MatchHolder(val binding: BaseScoreCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val w = sizer.designWidth
            val h = sizer.designHeight
            binding.mainLinear.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { leftMargin = w * 20 / 720; rightMargin = w * 20 / 720; topMargin = h * 10 / 1280 }
            // One LayoutParams object serves both logos: 72 square at 1920, with a right margin of
            // 30 at 1080. Changing it later changes both.
            val logoParams = LinearLayout.LayoutParams(h * 48 / 1280, h * 48 / 1280).apply { rightMargin = w * 20 / 720 }
            binding.t1Icon.layoutParams = logoParams
            binding.t2Icon.layoutParams = logoParams
            sizer.applyScaledFont(binding.title, 23)
            sizer.applyScaledFont(binding.t1Name, 29)
            sizer.applyScaledFont(binding.t2Name, 29)
            sizer.applyScaledFont(binding.t1Score, 28)
            sizer.applyScaledFont(binding.t2Score, 28)
            sizer.applyScaledFont(binding.status, 25)
            binding.adFrame.visibility = View.GONE
        }
    }

    inner class MatchAdapter(private val matches: ArrayList<Match>) : RecyclerView.Adapter<MatchHolder>() {
        override fun getItemCount(): Int = matches.size

        override fun onBindViewHolder(holder: MatchHolder, position: Int) {
            val match = matches[position]
            holder.binding.title.text = "${match.matchType}, ${match.venue}"
            // Both teams must be non-null; either one missing throws at the first !! that reads
            // it.
            holder.binding.t1Name.text = match.homeTeam!!.shortName
            holder.binding.t2Name.text = match.awayTeam!!.shortName
            holder.binding.t1Score.text = match.homeTeam!!.scoresFull
            holder.binding.t2Score.text = match.awayTeam!!.scoresFull
            ImageLoader.getInstance().loadImage(context, match.homeTeam!!.logoUrl, holder.binding.t1Icon)
            ImageLoader.getInstance().loadImage(context, match.awayTeam!!.logoUrl, holder.binding.t2Icon)
            // A non-empty result wins. An empty one falls back to status, and a null result is
            // shown as empty text.
            holder.binding.status.text = if (match.result != "") match.result else match.status
            holder.binding.mainLinear.setOnClickListener {
                // The selection changes even when context is null and no screen opens.
                sizer.selectedMatch = match
                context?.startActivity(Intent(context, MatchScreen::class.java))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHolder {
            return MatchHolder(DataBindingUtil.inflate<BaseScoreCardBinding>(
                LayoutInflater.from(parent.context), R.layout.series_list, parent, false))
        }
    }
}
