/*
 * Shows a squad list that mixes two row kinds, chosen by each player's viewType. Type 1 is a plain
 * text row (BallViewHolder on ball_list), and type 2 is a player card with photo, name and type
 * (TopViewHolder on top_list). Both holders size their views once, when created, by scaling a
 * 720x1280 reference to AdManager's design dimensions. Every player card contains a native ad
 * area, but it is made visible only on the final row, and only when AdManager has native ads
 * enabled.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.OverlayBaseBinding
import app.binding.TopListBinding
import com.dream.live.fanta.circle.app.R
import model.Squad

class SquadAdapter(
    private val context: Context?,
    private val players: ArrayList<Squad.PlayerList>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sizer: AdManager = AdManager.getInstance()

    inner class BallViewHolder(val binding: OverlayBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val w = sizer.designWidth
            val h = sizer.designHeight
            // The text row is 60 reference units tall, 90 px at a design height of 1920, with
            // 40-unit left padding against 20 on the right.
            binding.mainLinear.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h * 60 / 1280)
                .apply {
                    leftMargin = w * 15 / 720; rightMargin = w * 15 / 720
                    topMargin = h * 10 / 1280; bottomMargin = h * 10 / 1280
                }
            binding.mainLinear.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.mainLinear.setPadding(w * 40 / 720, 0, w * 20 / 720, 0)
            sizer.applyScaledFont(binding.overText, 25)
            // The text colour comes from R.color.toolbar_color through TextColorSetter, set once
            // per holder.
            TextColorSetter.setColor(context, R.color.toolbar_color, binding.overText)
        }
    }

    inner class TopViewHolder(val binding: TopListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val w = sizer.designWidth
            val h = sizer.designHeight
            binding.card.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h * 110 / 1280)
                .apply {
                    leftMargin = w * 20 / 720; rightMargin = w * 20 / 720
                    topMargin = h * 10 / 1280; bottomMargin = h * 10 / 1280
                }
            // Height alone sets both sides, so the photo stays square; at a design height of 1920
            // it is 120 px.
            val photoSize = h * 80 / 1280
            binding.image.layoutParams = LinearLayout.LayoutParams(photoSize, photoSize)
                .apply { rightMargin = w * 20 / 720; leftMargin = w * 20 / 720 }
            sizer.applyScaledFont(binding.name, 30)
            sizer.applyScaledFont(binding.selection, 24)
            // The ad area is 480 reference units tall (720 px at a design height of 1920), and it
            // only takes space once onBindViewHolder makes it visible.
            binding.adLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h * 480 / 1280)
                .apply {
                    leftMargin = w * 15 / 720; rightMargin = w * 15 / 720
                    topMargin = h * 10 / 1280; bottomMargin = h * 10 / 1280
                }
        }
    }

    override fun getItemCount(): Int = players!!.size

    /**
     * viewType is taken straight from the data, so onCreateViewHolder and onBindViewHolder agree
     * on the holder kind for each row.
     */
    override fun getItemViewType(position: Int): Int = players!![position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (players!![position].viewType == 1) {
            val h = holder as BallViewHolder
            h.binding.overText.text = players!![position].name
        } else if (players!![position].viewType == 2) {
            val h = holder as TopViewHolder
            h.binding.name.text = players!![position].name
            ImageLoader.getInstance().loadImageWithFallback(
                context, players!![position].imageUrl, h.binding.image
            )
            h.binding.selection.text = players!![position].type

            // The ad area is reset to GONE first on every bind, so a recycled card that showed the
            // ad at the last position hides it anywhere else.
            h.binding.adLayout.visibility = View.GONE
            // The native ad is shown only below the last row
            if (position == players!!.size - 1) {
                // The ad can only appear when the last row is a type-2 card, since type-1 rows
                // have no ad area.
                if (sizer.nativeAdEnabled) {
                    h.binding.adLayout.visibility = View.VISIBLE
                    NativeAdManager.getInstance().populateNativeAd(context, h.binding.nativeFrame)
                } else {
                    h.binding.adLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<OverlayBaseBinding>(
                    LayoutInflater.from(parent.context), R.layout.ball_list, parent, false
                )
                BallViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<TopListBinding>(
                    LayoutInflater.from(parent.context), R.layout.top_list, parent, false
                )
                TopViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<TopListBinding>(
                    LayoutInflater.from(parent.context), R.layout.top_list, parent, false
                )
                TopViewHolder(binding)
            }
        }
    }
}
