/*
 * Binds one team's squad list, where each Squad.Player's viewType picks the row: 1 inflates
 * ball_list as a header showing the title, and any other value inflates top_list as a player row.
 * Holder init blocks fix sizes, margins, colours and fonts once from the shared AdManager. Binds
 * fill the title, role and photo, wire the tap, and add a native ad under the last row when
 * nativeAdEnabled is set.
 */
package app.circle.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TextColorSetter
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.OverlayBaseBinding
import app.binding.TopListBinding
import com.dream.live.fanta.circle.app.PlayerScreen
import com.dream.live.fanta.circle.app.R
import ct.mdl.Squad

/**
 * One team's lineup from SquadTask: viewType 1 rows are the "PLAYING XI" / "BENCH" headers, the
 * others players. A tap on a player opens PlayerScreen for that player.
 */
class SquadAdapter(
    private val context: Context?,
    private val players: ArrayList<Squad.Player>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sizer: AdManager = AdManager.getInstance()

    inner class HeaderHolder(val binding: OverlayBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val w = sizer.designWidth
            val h = sizer.designHeight
            // At a 1080 by 1920 design the header is 90 high, with side margins of 22, a top
            // margin of 15, and padding of 60 left and 30 right.
            binding.mainLinear.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h * 60 / 1280)
                .apply { leftMargin = w * 15 / 720; rightMargin = w * 15 / 720; topMargin = h * 10 / 1280 }
            binding.mainLinear.setBackgroundColor(Color.parseColor("#EEEEEE"))
            binding.mainLinear.setPadding(w * 40 / 720, 0, w * 20 / 720, 0)
            sizer.applyScaledFont(binding.overText, 25)
            TextColorSetter.setColor(context, R.color.toolbar_color, binding.overText)
        }
    }

    inner class PlayerHolder(val binding: TopListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val w = sizer.designWidth
            val h = sizer.designHeight
            // At 1080 by 1920 each player card is 165 high with side margins of 30, and the photo
            // is 120 square.
            binding.card.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h * 110 / 1280)
                .apply { leftMargin = w * 20 / 720; rightMargin = w * 20 / 720; topMargin = h * 10 / 1280 }
            val photoSize = h * 80 / 1280
            binding.image.layoutParams = LinearLayout.LayoutParams(photoSize, photoSize)
                .apply { rightMargin = w * 20 / 720; leftMargin = w * 20 / 720 }
            sizer.applyScaledFont(binding.name, 30)
            sizer.applyScaledFont(binding.selection, 24)
            // The ad frame is 720 high at 1920, with margins of 22 at the sides and 15 on top.
            binding.adLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h * 480 / 1280)
                .apply { leftMargin = w * 15 / 720; rightMargin = w * 15 / 720; topMargin = h * 10 / 1280 }
        }
    }

    override fun getItemCount(): Int = players.size

    /**
     * The data decides each row's type; onCreateViewHolder turns 1 into a header and every other
     * value into a player row.
     */
    override fun getItemViewType(position: Int): Int = players[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = players[position]
        if (holder is HeaderHolder) {
            holder.binding.overText.text = player.title
            // Headers return before the player code, so a header never carries the ad, even as the
            // last item.
            return
        }
        // Every non-header holder is a PlayerHolder, because onCreateViewHolder makes only these
        // two kinds.
        val h = holder as PlayerHolder
        h.binding.name.text = player.title
        h.binding.selection.text = player.playingRole
        // The photo path comes from sizer.imagePath applied to displayTitle, not to title.
        ImageLoader.getInstance().loadImageWithFallback(context, sizer.imagePath(player.displayTitle), h.binding.image)
        h.binding.card.setOnClickListener {
            // The player is stored on the shared AdManager before the launch; with a null context
            // it is stored but PlayerScreen does not open.
            sizer.player = player
            context?.startActivity(Intent(context, PlayerScreen::class.java))
        }
        // The native ad goes under the last row only; recycled rows hide it again.
        h.binding.adLayout.visibility = View.GONE
        // This adapter checks nativeAdEnabled, not showRewarded.
        if (position == players.size - 1 && sizer.nativeAdEnabled) {
            h.binding.adLayout.visibility = View.VISIBLE
            NativeAdManager.getInstance().populateNativeAd(context, h.binding.nativeFrame)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            HeaderHolder(DataBindingUtil.inflate<OverlayBaseBinding>(inflater, R.layout.ball_list, parent, false))
        } else {
            PlayerHolder(DataBindingUtil.inflate<TopListBinding>(inflater, R.layout.top_list, parent, false))
        }
    }
}
