/*
 * Each row shows one MatchList group. The holder scales the title once. Every bind sets the label
 * and gives the inner list a new SeriesAdapter over that group's matches. A native ad shows only
 * when the group's loaded flag and AdManager.showRewarded are both true.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdManager
import app.ads2.AdManager
import app.binding.BaseRecyclerBinding
import com.dream.live.fanta.circle.app.R
import live.model.MatchList

/**
 * One row per series group: its title over a SeriesAdapter list of its match cards, with a native
 * ad under the groups flagged loaded.
 */
class ScoreAdapter(private val context: Context?, var items: ArrayList<MatchList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sizer: AdManager = AdManager.getInstance()

    inner class GroupViewHolder(val binding: BaseRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            sizer.applyScaledFont(binding.titleText, 30)
            // Left padding follows width, top and bottom follow height, and right is 0; a 1080 by
            // 1920 design gives 30, 15, 0 and 15.
            binding.titleText.setPadding(sizer.designWidth * 20 / 720, sizer.designHeight * 10 / 1280, 0, sizer.designHeight * 10 / 1280)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.score_list, parent, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as GroupViewHolder).binding
        binding.titleText.text = items[position].label
        // The cast needs matchList to be an ArrayList at run time; its element type is not
        // checked, hence the suppression.
        binding.recyclerView.adapter = SeriesAdapter(context, items[position].matchList as ArrayList<MatchList.Match>)
        // Hidden before the check because holders are recycled.
        binding.adFrame.visibility = View.GONE
        if (items[position].loaded && sizer.showRewarded) {
            binding.adFrame.visibility = View.VISIBLE
            NativeAdManager.getInstance().populateNativeAd(context, binding.nativeFrame)
        }
    }
}
