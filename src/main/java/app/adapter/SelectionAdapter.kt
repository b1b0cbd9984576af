/*
 * Shows a RecyclerView list of Notice items, each row with a title, a selection line and an image.
 * Rows whose visible flag is set can also show a native ad block, but only when AdManager's
 * showRewarded flag allows it. onCreateViewHolder inflates the top_list binding and sizes its
 * views once per holder from AdManager's design dimensions. onBindViewHolder then fills the text,
 * image and ad state for each position. The items list is held by reference, so the adapter must
 * be notified after the list changes.
 */
package app.adapter

import android.content.Context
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
import live.model.Notice
import java.util.ArrayList

class SelectionAdapter(
    var context: Context,
    var items: ArrayList<Notice>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared AdManager instance, used for layout dimensions and scaled fonts in the holder and for
     * the showRewarded check while binding.
     */
    var sizes = AdManager.getInstance()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectionHolder, whatever
        // the viewType.
        val selectionHolder = holder as SelectionHolder
        val binding = selectionHolder.binding
        binding.name.text = items[position].title
        SpanHelper.appendPercent(
            StringBuilders.create("Selection : "),
            items[position].actionLabel,
            '%',
            binding.selection
        )
        ImageLoader.getInstance()
            .loadImageWithFallback(context, items[position].message, binding.image)
        // Reset first because holders are recycled. Unlike TeamPlayerAdapter, an ad row is chosen by
        // the item's visible flag, not by its position.
        binding.adLayout.visibility = GONE
        // The ad block appears only when both the item's visible flag and showRewarded are true;
        // otherwise it stays GONE from the reset above.
        if (items[position].visible) {
            if (sizes.showRewarded) {
                binding.adLayout.visibility = VISIBLE
                NativeAdManager.getInstance().populateNativeAd(context, binding.nativeFrame)
            } else {
                binding.adLayout.visibility = GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TopListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.top_list,
            parent,
            false
        )
        return SelectionHolder(binding)
    }

    inner class SelectionHolder(val binding: TopListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sizes are integer-scaled from a 720 by 1280 design. With designHeight 1920 the card is
         * 1920*109/1280 = 163 px tall (163.5 truncated), and with designWidth 1080 the side margin
         * is 1080*15/720 = 22.
         */
        init {

// Apply scaling to views
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                sizes.designHeight * 109 / 1280
            )
            params.leftMargin = sizes.designWidth * 15 / 720
            params.rightMargin = params.leftMargin
            params.topMargin = sizes.designHeight * 10 / 1280
            params.bottomMargin = params.topMargin
            binding.card.layoutParams = params
            val pp = LinearLayout.LayoutParams(
                sizes.designHeight * 80 / 1280,
                sizes.designHeight * 80 / 1280
            )
            pp.leftMargin = sizes.designWidth * 20 / 720
            pp.rightMargin = pp.leftMargin
            binding.image.layoutParams = pp
            sizes.applyScaledFont(binding.name, 30)
            sizes.applyScaledFont(binding.selection, 25)
            val ad = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                sizes.designHeight * 480 / 1280
            )
            ad.leftMargin = sizes.designWidth * 15 / 720
            ad.rightMargin = ad.leftMargin
            ad.topMargin = sizes.designHeight * 10 / 1280
            ad.bottomMargin = ad.topMargin
            binding.adLayout.layoutParams = ad
        }
    }
}
