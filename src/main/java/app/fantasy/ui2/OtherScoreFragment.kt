/*
 * Builds a two-tab pager, LIVE and PAST, with a banner ad above it. Each page is a
 * FantacyFeedFragment, and its "WHAT" argument (0 or 1) tells it which feed to show.
 * onActivityCreated sizes the tab strip and its indicator icons from the design dimensions held by
 * AdManager, fills the pager and selects the default tab. selectTab moves the pager and shows the
 * indicator under the chosen tab. When isClick is true, it first lets the interstitial manager
 * show an ad.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.FantasyPagerAdapter
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.binding.BaseMatchTabsBinding
import app.ui.listeners.MainTabClickListener
import app.ui.listeners.MainTabZeroClickListener
import com.dream.live.fanta.circle.app.R

class OtherScoreFragment : Fragment() {

    private var binding: BaseMatchTabsBinding? = null
    /**
     * The AdManager singleton supplies designWidth and designHeight, which scale every size below,
     * and applies the scaled fonts.
     */
    private var appState = AdManager.getInstance()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.score_fragment, container, false)
        return binding!!.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ADD BANNER AD
        val bannerAdManager = BannerAdManager.getInstance()
        bannerAdManager.showImageBanner(requireActivity(), binding!!.myBanner)
        // TABS LAYOUT
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            80 * appState.designHeight / 1280
        )
        // Sizes follow a 720x1280 design and use integer math, multiplying before dividing. With
        // designHeight 1920, the strip is 80*1920/1280 = 120 px tall and this margin is
        // 5*1920/1280 = 7 px (7.5 truncated).
        params.bottomMargin = 5 * appState.designHeight / 1280
        binding!!.tabLinear.layoutParams = params
        // ICONS
        var iconWidth = 40 * appState.designWidth / 720
        // The icon height is one eighth of its width. With designWidth 1080, the width is
        // 40*1080/720 = 60 px and the height is 5*60/40 = 7 px.
        var iconHeight = 5 * iconWidth / 40
        params = LinearLayout.LayoutParams(iconWidth, iconHeight)
        params.topMargin = 5 * appState.designHeight / 1280
        binding!!.liveIcon.layoutParams = params
        // Both icons receive the same params instance, and it is not changed afterwards.
        binding!!.pastIcon.layoutParams = params
        // FONTS TITLE
        appState.applyScaledFont(binding!!.liveText, 30)
        appState.applyScaledFont(binding!!.pastText, 30)

        val adapter = FantasyPagerAdapter(childFragmentManager)
        val live = FantacyFeedFragment()
        var args = Bundle()
        args.putInt("WHAT", 0)
        // A "WHAT" value of 0 marks the live feed and 1 marks the past feed, in the same order as
        // the pager indices used by selectTab.
        live.arguments = args
        adapter.addFragment(live, "LIVE")
        val past = FantacyFeedFragment()
        args = Bundle()
        args.putInt("WHAT", 1)
        past.arguments = args
        adapter.addFragment(past, "PAST")
        binding!!.pager.adapter = adapter
        // With two pages, a limit equal to the page count keeps both feeds alive, so switching
        // tabs does not rebuild them.
        binding!!.pager.offscreenPageLimit = adapter.count
        // Passing isClick as false means the first selection never triggers an ad.
        selectTab(false, DEFAULT_TAB)
        binding!!.liveLinear.setOnClickListener(MainTabZeroClickListener(this, 1))
        binding!!.pastLinear.setOnClickListener(MainTabClickListener(this, 1))
    }

    /**
     * An index other than 0 or 1 still sets the pager item but leaves both icons as they were.
     */
    fun selectTab(isClick: Boolean, index: Int) {
        if (isClick) {
            val interstitialManager = InterstitialAdManager.getInstance()
            interstitialManager.maybeShowFallbackAd(requireActivity())
        }
        binding!!.pager.currentItem = index
        when (index) {
            0 -> {
                binding!!.liveIcon.visibility = View.VISIBLE
                binding!!.pastIcon.visibility = View.INVISIBLE
            }
            1 -> {
                binding!!.liveIcon.visibility = View.INVISIBLE
                binding!!.pastIcon.visibility = View.VISIBLE
            }
        }
    }
}
