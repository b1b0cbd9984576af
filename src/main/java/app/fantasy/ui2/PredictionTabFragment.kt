/*
 * Shows one prediction's team list, taken wholly from the arguments that
 * PredictionFragment.createTabFragment sets. "LIST" feeds a PredictionAdapter, and "TYPE" is
 * passed along as text.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.PredictionAdapter
import app.binding.ListScreenBaseBinding
import com.dream.live.fanta.circle.app.R
import model.Prediction

class PredictionTabFragment : Fragment() {
    var binding: ListScreenBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fantacy_fragment, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing is loaded here, so the spinner is hidden and pull-to-refresh is disabled at
        // once.
        binding!!.progressBar.setVisibility(View.GONE)
        binding!!.swipeRefresh.setEnabled(false)

        // A missing "LIST" throws on !!. A missing "TYPE" reaches the adapter as the string "null"
        // through toString.
        val teams = requireArguments().getParcelableArrayList<Prediction.Team>("LIST")!!
        val type = requireArguments().getString("TYPE")

        val adapter = PredictionAdapter(activity, teams, type.toString())
        binding!!.recyclerView.setAdapter(adapter)
    }
}
