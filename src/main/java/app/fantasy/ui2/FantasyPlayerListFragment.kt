/*
 * Displays one team's PlayerList entries, handed in under the "LIST" argument, in a RecyclerView
 * through SquadAdapter. SquadFragment creates one of these for each team page. onActivityCreated
 * runs after the view is inflated, then hides the progress bar, disables swipe refresh and binds
 * the adapter a single time, with no reload.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.SquadAdapter
import app.binding.ListScreenBaseBinding
import com.dream.live.fanta.circle.app.R
import model.Squad.PlayerList

class FantasyPlayerListFragment : Fragment() {

    private var binding: ListScreenBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fantacy_fragment, container, false)
        return binding!!.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.progressBar.visibility = View.GONE
        binding!!.swipeRefresh.isEnabled = false

        // If the arguments are absent, requireArguments throws; if "LIST" is absent, the !!
        // throws. Callers must therefore always set the list, as SquadFragment does.
        val data: ArrayList<PlayerList> = requireArguments().getParcelableArrayList<PlayerList>("LIST")!!
        val playerAdapter = SquadAdapter(requireActivity(), data)
        binding!!.recyclerView.adapter = playerAdapter
    }
}
