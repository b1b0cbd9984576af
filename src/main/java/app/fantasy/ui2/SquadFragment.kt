/*
 * Loads the squads of the current match and shows one pager page per team, each a
 * FantasyPlayerListFragment over that team's players. The tab strip is built at run time.
 * onActivityCreated shows the progress bar and starts a SquadLoader; all tab and page construction
 * happens later, inside onSquadsLoaded. For a non-empty result, it inflates one tab_list binding
 * per squad and adds the matching page, then selects tab 0. An empty result shows the no-data view
 * instead. The companion selectTab needs tabListBindings to be filled first.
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
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.binding.IconTextBaseBinding
import app.binding.PagerBaseBinding
import app.fetch.SquadLoader
import com.dream.live.fanta.circle.app.R
import model.Squad
import model.Squad.PlayerList

class SquadFragment : Fragment() {

    private var binding: PagerBaseBinding? = null
    /**
     * Filled only in onSquadsLoaded, so reading it earlier throws
     * UninitializedPropertyAccessException. Index i matches squads[i] and pager page i.
     */
    lateinit var tabListBindings: Array<IconTextBaseBinding?>
    private var appState = AdManager.getInstance()
    /**
     * Replaced by the loader's list when it is non-empty.
     */
    var squads: ArrayList<Squad> = ArrayList()

    companion object {
        // Hides every tab icon, then shows the one at index, so exactly one indicator stays
        // visible. An index outside tabListBindings makes the array access throw. When isClick is
        // true, the interstitial manager may first show an ad.
        fun selectTab(fragment: SquadFragment, isClick: Boolean, index: Int) {
            if (isClick) {
                val interstitialManager = InterstitialAdManager.getInstance()
                interstitialManager.maybeShowFallbackAd(fragment.requireActivity())
            }
            fragment.binding!!.pagerView.currentItem = index
            for (i in 0 until fragment.tabListBindings.size) {
                fragment.tabListBindings[i]!!.iconView.visibility = View.INVISIBLE
            }
            fragment.tabListBindings[index]!!.iconView.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.squad_fragment, container, false)
        return binding!!.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // TABS LAYOUT
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            80 * appState.designHeight / 1280
        )
        params.bottomMargin = 5 * appState.designHeight / 1280
        binding!!.tabLinear.layoutParams = params
        // The content stays hidden until the loader answers, and the listener below decides
        // between content and the no-data view.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.contentLinear.visibility = View.GONE

        SquadLoader(appState.match.matchId, object : SquadLoader.SquadListener{
            override fun onSquadsLoaded(arrayList: ArrayList<Squad>) {
                binding!!.progressBar.visibility = View.GONE
                if (arrayList.size > 0) {
                    binding!!.contentLinear.visibility = View.VISIBLE
                    binding!!.noDataView.visibility = View.GONE
                    squads = arrayList
                    // The array is sized to the squad count so that tabs, squads and pages share
                    // the same indices.
                    tabListBindings = arrayOfNulls(squads.size)
                    val adapter = FantasyPagerAdapter(childFragmentManager)
                    for (i in squads.indices) {
                        val title = squads[i].teamName
                        tabListBindings[i] = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.tab_list, null, false)
                        // The row width is split evenly: with designWidth 720 and 2 squads, each
                        // tab is 360 px. Weight 1.0f on every tab also shares any leftover space
                        // equally.
                        val barW = appState.designWidth / squads.size
                        params = LinearLayout.LayoutParams(barW, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                        tabListBindings[i]!!.mainLinear.layoutParams = params
                        appState.applyScaledFont(tabListBindings[i]!!.textView, 30)
                        // ICONS
                        val iconWidth = 40 * appState.designWidth / 720
                        // The icon uses the same 1:8 height-to-width rule as the other tab
                        // screens; with designWidth 720 it is 40 by 5 px.
                        val iconHeight = 5 * iconWidth / 40
                        params = LinearLayout.LayoutParams(iconWidth, iconHeight)
                        params.topMargin = 5 * appState.designHeight / 1280
                        tabListBindings[i]!!.iconView.layoutParams = params
                        tabListBindings[i]!!.textView.text = title
                        // Tabs are appended in squad order, matching the order in which pages are
                        // added to the adapter below.
                        binding!!.tabLinear.addView(tabListBindings[i]!!.root)

                        val players: ArrayList<PlayerList> = squads[i].players
                        val page = FantasyPlayerListFragment()
                        val args = Bundle()
                        // The players are stored under "LIST", the key that
                        // FantasyPlayerListFragment requires.
                        args.putParcelableArrayList("LIST", players)
                        page.arguments = args
                        adapter.addFragment(page, squads[i].teamName)
                    }
                    binding!!.pagerView.adapter = adapter
                    // Keeps every team page alive, however many squads were loaded.
                    binding!!.pagerView.offscreenPageLimit = adapter.count
                    // Shows the first team without triggering an ad.
                    selectTab(this@SquadFragment,false, 0)
                    for (i in tabListBindings.indices) {
                        // Each tab's click listener is given its own index i.
                        tabListBindings[i]!!.root.setOnClickListener(TabClickListener(this@SquadFragment, i))
                    }
                } else {
                    // An empty squad list leaves the tab row and pager unbuilt.
                    binding!!.contentLinear.visibility = View.GONE
                    binding!!.noDataView.visibility = View.VISIBLE
                }
            }
        })
    }
}
