/*
 * Shows a ready-made list of Players in a RecyclerView, with no loading step of its own.
 * onCreateView inflates the shared list layout and keeps its binding. onActivityCreated, which
 * runs after it, switches off the loading and refresh controls and attaches the adapter once.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.TeamPlayerAdapter
import app.binding.ListScreenBaseBinding
import com.dream.live.fanta.circle.app.R
import model.Team.Players

/**
 * Same setup as FantasyPlayerListFragment, but with TeamPlayerAdapter. It requires the "LIST" argument
 * or it throws.
 */
class FantasyPlayerGridFragment : Fragment() {

    /**
     * Set in onCreateView and then read with !!, so any use before the view exists throws.
     */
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
        // The data is already in the arguments, so there is nothing for the spinner or
        // pull-to-refresh to wait on.
        binding!!.swipeRefresh.isEnabled = false
        val data: ArrayList<Players> = requireArguments().getParcelableArrayList<Players>("LIST")!!
        val playerAdapter = TeamPlayerAdapter(requireActivity(), data)
        binding!!.recyclerView.adapter = playerAdapter
    }
}
