/*
 * Binds one top_list row per entry of players, reading the current fantasy on the shared AdManager
 * to pick each row's team logo. SquadHolder's init sets all sizes and margins once from the design
 * width and height. onBindViewHolder then writes the name, code, images and role styling, and on
 * the last row the native ad from NativeAdManager.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.ads2.ImageLoader
import app.binding.TopListBinding
import com.dream.live.fanta.circle.app.R
import model.Team
import java.util.ArrayList

/**
 * Shows players in rows built from the top_list layout. players is nullable but must be set before
 * the first layout pass, because every access uses !!.
 */
class TeamPlayerAdapter(
    var context: Context,
    var players: ArrayList<Team.Players>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The shared AdManager supplies design sizes, scaled fonts, the current fantasy and the
     * showRewarded switch.
     */
    var sizes = AdManager.getInstance()

    override fun getItemCount(): Int {
        // A null list throws here, on the first count.
        return players!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val squadHolder = holder as SquadHolder
        val binding = squadHolder.binding
        binding.name.text = players!![position].shortName
        // teamCodeOfPlayer fills the selection text, which the role branches below recolour.
        binding.selection.text = players!![position].teamCodeOfPlayer

        // A player whose squadName matches the fantasy teamName gets the team logo; every other
        // player gets the opponent logo.
        if (sizes.fantasy.teamName == players!![position].squadName
        ) ImageLoader.getInstance()
            .loadImage(context, sizes.fantasy.teamLogo, binding.squad) else ImageLoader.getInstance().loadImage(
            context, sizes.fantasy.opponentLogo, binding.squad
        )
        // The same ImageLoader singleton serves both the squad logo above and the player photo.
        ImageLoader.getInstance()
            .loadImageWithFallback(context, players!![position].imageUrl, binding.image)
        // Each branch sets colours, tag visibility and background, because a recycled holder still
        // shows the previous row's state.
        if (players!![position].role == "CAPTAIN") {
            TextColorSetter.setColor(context, R.color.white, binding.name)
            TextColorSetter.setColor(context, R.color.white, binding.selection)
            binding.tag.visibility = VISIBLE
            binding.tag.text = "C"
            binding.card.setBackgroundResource(R.drawable.c_back)
        } else if (players!![position].role == "VICE_CAPTAIN") {
            TextColorSetter.setColor(context, R.color.white, binding.name)
            TextColorSetter.setColor(context, R.color.white, binding.selection)
            binding.tag.visibility = VISIBLE
            binding.tag.text = "VC"
            binding.card.setBackgroundResource(R.drawable.vc_back)
        } else {
            // Plain rows use black names and toolbar_color codes, undoing a recycled captain row's
            // white.
            TextColorSetter.setColor(context, R.color.black, binding.name)
            TextColorSetter.setColor(context, R.color.toolbar_color, binding.selection)
            binding.tag.visibility = GONE
            binding.card.setBackgroundResource(R.drawable.fantasy_back)
        }
        // Hidden first because a recycled holder may still show the ad. The native ad then appears
        // only under the last row, and only when showRewarded is set.
        binding.adLayout.visibility = GONE
        // With a single player, position 0 is also the last, so that row carries the ad.
        if (position == players!!.size - 1) {
            if (sizes.showRewarded) {
                binding.adLayout.visibility = VISIBLE
                NativeAdManager.getInstance()
                    .populateNativeAd(context, binding.nativeFrame)
            } else {
                binding.adLayout.visibility = GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false; RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<TopListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.top_list,
            parent,
            false
        )
        return SquadHolder(binding)
    }

    /**
     * Created only from onCreateViewHolder, one per inflated row.
     */
    inner class SquadHolder(val binding: TopListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so work done here runs once per view rather than on every bind.
         */
        init {
            // The squad icon is shown for every row; binds change only its image.
            binding.squad.visibility = VISIBLE
            // The tag colour is fixed here; the role branches in onBindViewHolder only change its
            // text and visibility.
            binding.tag.setTextColor(Color.parseColor("#d50008"))

// Apply scaling to views
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                sizes.designHeight * 123 / 1280
            )
            // Horizontal margins scale with designWidth, not designHeight. A designWidth of 1080
            // gives 1080*15/720 = 22.
            params.leftMargin = sizes.designWidth * 15 / 720
            params.rightMargin = params.leftMargin
            params.topMargin = sizes.designHeight * 10 / 1280
            params.bottomMargin = params.topMargin
            // Card height is 123/1280 of the design height, 184 at 1920, with top and bottom
            // margins of 15 at that height.
            binding.card.layoutParams = params
            // Both sides use designHeight, so the image stays square on any aspect ratio.
            val pp = LinearLayout.LayoutParams(
                sizes.designHeight * 86 / 1280,
                sizes.designHeight * 86 / 1280
            )
            pp.leftMargin = sizes.designWidth * 25 / 720
            pp.rightMargin = sizes.designWidth * 20 / 720
            // The photo is 129 square at a 1920 height, with margins of 37 and 30 at a 1080 width.
            binding.image.layoutParams = pp
            sizes.applyScaledFont(binding.name, 25)
            sizes.applyScaledFont(binding.selection, 20)
            sizes.applyScaledFont(binding.tag, 20)
            sizes.applyScaledFont(binding.squad, 25)
            // Squad icon: 90 square at 1920, with a left margin of 90 and a right margin of 30 at
            // 1080.
            val sq = LinearLayout.LayoutParams(
                sizes.designHeight * 60 / 1280,
                sizes.designHeight * 60 / 1280
            )
            sq.leftMargin = sizes.designWidth * 60 / 720
            sq.rightMargin = sizes.designWidth * 20 / 720
            binding.squad.layoutParams = sq
            // Tag box: 84 square at 1920, with a left margin of 45 at 1080.
            val cd = LinearLayout.LayoutParams(
                sizes.designHeight * 56 / 1280,
                sizes.designHeight * 56 / 1280
            )
            cd.leftMargin = sizes.designWidth * 30 / 720
            binding.tag.layoutParams = cd
            // The ad area is 480/1280 of the design height, which is 720 at a designHeight of
            // 1920.
            val ad = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                sizes.designHeight * 480 / 1280
            )
            // The ad frame takes the same side and vertical margins as the card, so both line up.
            ad.leftMargin = sizes.designWidth * 15 / 720
            ad.rightMargin = ad.leftMargin
            ad.topMargin = sizes.designHeight * 10 / 1280
            ad.bottomMargin = ad.topMargin
            binding.adLayout.layoutParams = ad
        }
    }
}
