/*
 * Receives the loaded squads for a SquadFragment and builds its tabs and pages. For each squad it
 * creates a tab binding labelled with the team code and adds it to the strip. It also adds a
 * FantasyFragment page that carries that squad's lineup under "LIST", so tab i and page i refer to
 * the same squad.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.View
import app.adapter.FantasyPagerAdapter
import app.binding.IconTextBaseBinding
import app.cricket.scores.SquadTask
import ct.mdl.Squad
import java.util.ArrayList
import java.util.Objects

class SquadLoadHandler(private val owner: SquadFragment?) : SquadTask.OnSquadsListener
{
    override fun onSquadsLoaded(squads:ArrayList<Squad>)
    {
        // A null owner throws here, outside both try blocks, so the exception is not caught.
        Objects.requireNonNull(owner)
        try
        {
            // requireActivity throws when the fragment is detached; the outer catch logs that, and
            // nothing is updated.
            if(!owner!!.requireActivity().isFinishing)
            {
                try {
                    owner.binding!!.progressBar.visibility=View.GONE
                    if(squads.size>0)
                    {
                        owner.binding!!.contentLinear.visibility=View.VISIBLE
                        // squads is stored before createTabBinding runs, because that method
                        // divides by its size.
                        owner.squads=squads
                        owner.tabListBindings=kotlin.arrayOfNulls<IconTextBaseBinding>(squads.size)
                        val pagerAdapter=FantasyPagerAdapter(owner.childFragmentManager)
                        for(i in 0..owner.squads.size-1)
                        {
                            owner.tabListBindings[i] = owner.createTabBinding(owner.squads.get(i).teamCode)
                            owner.binding!!.tabLinear.addView(owner.tabListBindings[i]!!.root)
                            val players=owner.squads[i].lineup
                            val fragment=FantasyFragment()
                            val bundle=Bundle()
                            bundle.putParcelableArrayList("LIST",players)
                            fragment.arguments=bundle
                            pagerAdapter.addFragment(fragment, owner.squads[i].teamCode)
                        }

                        owner.binding!!.pagerView.adapter=pagerAdapter
                        owner.binding!!.pagerView.offscreenPageLimit=pagerAdapter.count
                        owner.selectTab(false, SquadFragment.INITIAL_TAB)
                        // Click listeners are attached after the first selectTab, and each
                        // listener is given its own tab index.
                        for(i in 0..owner.tabListBindings.size-1)
                        {
                            val tabBinding=owner.tabListBindings[i]
                            tabBinding!!.root.setOnClickListener(SquadTabClickListener(owner, i))
                        }
                    }
                    else
                        owner.binding!!.noDataView.visibility=View.VISIBLE

                }catch (e:Exception){e.printStackTrace()}
            }
        }catch (e:Exception){e.printStackTrace()}
    }

}
