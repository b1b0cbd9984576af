/*
 * Shows one pager page for each team squad of the current match, with a tab strip built at run
 * time. onActivityCreated sizes the strip, shows the progress bar and starts a SquadTask for
 * metrics.currentMatch.matchKey with a SquadLoadHandler. That handler later fills squads,
 * tabListBindings and the pager. selectTab and createTabBinding can only be used after it has done
 * so.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.binding.IconTextBaseBinding
import app.binding.PagerBaseBinding
import app.cricket.scores.SquadTask
import com.dream.live.fanta.circle.app.R
import ct.mdl.Squad
import java.util.ArrayList

class SquadFragment : Fragment()
{
    var binding: PagerBaseBinding? = null
    /**
     * Holds one tab binding per squad, in the same order as the pager pages; it is lateinit, so
     * reading it before SquadLoadHandler assigns it throws.
     */
    lateinit var tabListBindings:Array<IconTextBaseBinding?>
    var squads:ArrayList<Squad> = ArrayList()
    private var metrics=AdManager.getInstance()
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        val tabParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            (80*metrics.designHeight)/1280)
        tabParams.bottomMargin=(5*metrics.designHeight)/1280
        binding!!.tabLinear.layoutParams=tabParams

        // The content stays hidden until the squad load reports back.
        binding!!.progressBar.visibility=View.VISIBLE
        binding!!.contentLinear.visibility=View.GONE
        SquadTask(metrics.currentMatch.matchKey,SquadLoadHandler(this))
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?):View?
    {
        binding=DataBindingUtil.inflate(inflater,R.layout.squad_fragment,container,false)
        return binding!!.root
    }

    fun selectTab(mayShowAd:Boolean, position:Int)
    {
        if(mayShowAd)
        {
            InterstitialAdManager.getInstance().showInterstitialAd(activity)
        }
        binding!!.pagerView.currentItem=position
        // Hides every tab's icon and then shows only the chosen one; position must be a valid
        // index into tabListBindings.
        for(i in 0..tabListBindings.size-1)
        {
            val tabBinding=tabListBindings[i]
            tabBinding!!.iconView!!.visibility=View.INVISIBLE
        }
        val tabBinding=tabListBindings[position]
        tabBinding!!.iconView!!.visibility=View.VISIBLE
    }

    fun createTabBinding(team:String?):IconTextBaseBinding
    {
        val tabBinding=DataBindingUtil.inflate<IconTextBaseBinding>(LayoutInflater.from(activity), R.layout.tab_list,null,false)
        // Each tab gets an equal share of designWidth, with weight 1: two squads at designWidth
        // 1080 give 540 each. squads must already hold the loaded, non-empty list, or the division
        // fails.
        val params=LinearLayout.LayoutParams(metrics.designWidth/squads!!.size,
            ViewGroup.LayoutParams.MATCH_PARENT,1.0f)
        tabBinding!!.mainLinear.layoutParams=params

        metrics.applyScaledFont(tabBinding!!.textView, 30)

        val iconParams=LinearLayout.LayoutParams((40*metrics.designWidth)/720,
            ((40*metrics.designWidth)/720)*5/40)
        iconParams.topMargin=(5*metrics.designHeight)/1280
        tabBinding.iconView!!.layoutParams=iconParams

        tabBinding.textView.text=team
        return tabBinding
    }

    companion object{
        const val INITIAL_TAB=0
    }
}
