/*
 * Shows one team's player list: onCreateView inflates the layout into binding, then
 * onActivityCreated hides the progress bar, turns off pull-to-refresh and gives the Squad.Player
 * list from the "LIST" argument to a SquadAdapter on the recycler view.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ListScreenBaseBinding
import app.circle.adapter.SquadAdapter
import com.dream.live.fanta.circle.app.R
import ct.mdl.Squad

class FantasyFragment : Fragment()
{
    var binding:ListScreenBaseBinding? = null
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        binding!!.progressBar.visibility=View.GONE
        binding!!.swipeRefresh.isEnabled=false
        // The "LIST" argument must be present; SquadLoadHandler supplies it when it builds this
        // page, and the !! throws if it is missing.
        val players=requireArguments().getParcelableArrayList<Squad.Player>("LIST")!!
        binding!!.recyclerView.adapter= SquadAdapter(activity,players)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?):View?
    {
        binding=DataBindingUtil.inflate(inflater,R.layout.fantacy_fragment,container,false)
        return binding!!.root
    }
}
