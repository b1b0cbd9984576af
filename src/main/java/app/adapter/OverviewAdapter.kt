/*
 * Shows the key and value of each InfoRow and, after the final row only, a native ad frame when
 * the shared AdManager's showRewarded flag is set. Each holder fixes its card size, padding,
 * margins and fonts when it is created, from AdManager's design width and height. Binding then
 * sets only the two texts and the ad frame's visibility.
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
import app.binding.AdInfoBaseBinding
import com.dream.live.fanta.circle.app.R
import live.model.InfoRow

class OverviewAdapter(private var context: Context, private var overviews: ArrayList<InfoRow>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val screenUtil = AdManager.instance

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AdInfoBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.overview_list, parent, false)
        // The binding class generated for overview_list must be AdInfoBaseBinding, or inflating
        // throws when a holder is created.
        return OverviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as OverviewViewHolder
        // Prepending "" turns key and value of any type into text, so a null field shows as
        // "null".
        h.binding.key.text = "" + overviews[position].key
        h.binding.value.text = "" + overviews[position].value
        // The frame is reset on every bind because a recycled holder that last showed the final
        // row would otherwise keep the ad on an earlier row.
        h.binding.adFrame.visibility = View.GONE
        // The native ad is shown only after the last row
        if(position==overviews.size-1) {
            // With a single row, position 0 is also the last, so that row gets the ad; an empty
            // list binds nothing and shows no ad.
            if(screenUtil.showRewarded) {
                h.binding.adFrame.visibility = View.VISIBLE
                NativeAdManager.instance.populateNativeAd(context,h.binding.nativeFrame)
            } else {
                h.binding.adFrame.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return overviews.size
    }

    inner class OverviewViewHolder( val binding: AdInfoBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The card is 680/720 of the design width with wrap-content height; for example,
            // designWidth 720 gives 680 px plus a 20 px margin on each side.
            binding.mainLinear.layoutParams = LinearLayout.LayoutParams(screenUtil.designWidth*680/720, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = 20*screenUtil.designWidth/720
                rightMargin = 20*screenUtil.designWidth/720
                topMargin = 10*screenUtil.designHeight/1280
                bottomMargin = 10*screenUtil.designHeight/1280
            }
            // One value taken from the design width pads all four sides, so the vertical padding
            // also scales with width: 25*1080/720 = 37 at width 1080.
            val padding = 25*screenUtil.designWidth/720
            binding.mainLinear.setPadding(padding, padding, padding, padding)
            binding.adFrame.layoutParams = LinearLayout.LayoutParams(screenUtil.designWidth*680/720, 450*screenUtil.designHeight/1280).apply {
                leftMargin = 20*screenUtil.designWidth/720
                rightMargin = 20*screenUtil.designWidth/720
                topMargin = 10*screenUtil.designHeight/1280
                bottomMargin = 10*screenUtil.designHeight/1280
            }
            // Key text is scaled from 30 design units and value text from 28.
            screenUtil.applyScaledFont(binding.key, 30)
            screenUtil.applyScaledFont(binding.value, 28)
        }
    }
}
