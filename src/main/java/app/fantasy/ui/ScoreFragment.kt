/*
 * Hosts three match-list pages (Live, Scheduled, Completed) in a pager, with a fixed tab strip
 * above it. onCreateView inflates the binding, and onActivityCreated, which runs after it, shows a
 * banner, sizes the strip and its underline icons from the AdManager design dimensions, fills the
 * pager with MatchListFragment pages and wires the three tab rows to listeners. selectTab keeps
 * the pager page and the visible underline icon in step, and can show an interstitial first.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.adapter.FantasyPagerAdapter
import app.binding.BaseMatchTabsBinding
import app.ui.listeners.TeamClickListener
import app.ui.listeners.TeamRefreshListener
import com.dream.live.fanta.circle.app.R

class ScoreFragment : Fragment()
{
    var binding:BaseMatchTabsBinding? = null
    private var metrics=AdManager.getInstance()
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        BannerAdManager.getInstance().showImageBanner(requireActivity(),binding!!.myBanner)

        binding!!.completedLinear.visibility=View.VISIBLE

        // The tab strip height is 80/1280 of designHeight, using integer division: designHeight
        // 1920 gives 80*1920/1280 = 120, and the 5-unit bottom margin gives 7.
        val tabParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            (80*metrics.designHeight)/1280)
        tabParams.bottomMargin=(5*metrics.designHeight)/1280
        binding!!.tabLinear.layoutParams=tabParams

        // Icon width is 40/720 of designWidth and its height is one eighth of that width:
        // designWidth 1080 gives width 60 and height 60*5/40 = 7. All three icons share this one
        // params object.
        val iconParams=LinearLayout.LayoutParams((40*metrics.designWidth)/720,
            ((40*metrics.designWidth)/720)*5/40)
        iconParams.topMargin=(5*metrics.designHeight)/1280
        binding!!.liveIcon.layoutParams=iconParams
        binding!!.pastIcon.layoutParams=iconParams
        binding!!.completedIcon.layoutParams=iconParams

        metrics.applyScaledFont(binding!!.liveText, 30)
        metrics.applyScaledFont(binding!!.pastText, 30)
        metrics.applyScaledFont(binding!!.completedText, 30)

        // Relabels the middle tab so it matches the "UPCOMING" page title added below.
        binding!!.pastText.setText("UPCOMING")

        val pagerAdapter=FantasyPagerAdapter(childFragmentManager)
        pagerAdapter.addFragment(createTabFragment("Live"),"LIVE")
        pagerAdapter.addFragment(createTabFragment("Scheduled"),"UPCOMING")
        pagerAdapter.addFragment(createTabFragment("Completed"),"COMPLETED")
        binding!!.pager.adapter=pagerAdapter
        // Setting the off-screen limit to the page count (3) keeps every tab's fragment alive
        // while the user swipes.
        binding!!.pager.offscreenPageLimit=pagerAdapter.count
        selectTab(false,INITIAL_TAB)

        binding!!.liveLinear.setOnClickListener(TeamClickListener(this,1))
        binding!!.pastLinear.setOnClickListener(TeamRefreshListener(this, 1))
        binding!!.completedLinear.setOnClickListener(ScoreClickListener(this))
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?):View?
    {
        binding=DataBindingUtil.inflate(inflater,R.layout.score_fragment,container,false)
        return binding!!.root
    }

    /**
     * Positions other than 0, 1 and 2 still move the pager but leave the icons unchanged.
     */
    fun selectTab(mayShowAd:Boolean,position:Int)
    {
        if(mayShowAd)
        {
            InterstitialAdManager.getInstance().showInterstitialAd(activity)
        }
        binding!!.pager.currentItem=position
        when(position)
        {
            INITIAL_TAB->
            {
                binding!!.liveIcon.visibility=View.VISIBLE
                binding!!.pastIcon.visibility=View.INVISIBLE
                binding!!.completedIcon.visibility=View.INVISIBLE
            }
            1->
            {
                binding!!.liveIcon.visibility=View.INVISIBLE
                binding!!.pastIcon.visibility=View.VISIBLE
                binding!!.completedIcon.visibility=View.INVISIBLE
            }
            2->
            {
                binding!!.liveIcon.visibility=View.INVISIBLE
                binding!!.pastIcon.visibility=View.INVISIBLE
                binding!!.completedIcon.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Each page receives its status string under the "STATUS" key; a null status is stored as
     * null.
     */
    fun createTabFragment(status: String?):MatchListFragment {
        val fragment = MatchListFragment()
        val bundle = Bundle()
        bundle.putString("STATUS", status)
        fragment.arguments = bundle
        return fragment
    }

    companion object{
        const val INITIAL_TAB=0
    }
}
