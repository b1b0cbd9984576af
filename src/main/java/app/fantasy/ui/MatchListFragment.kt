/*
 * Lists matches for one status tab, with the status taken from the "STATUS" argument. The first
 * load and each pull-to-refresh both make a MatchListFetcher request with a new MatchListCallback,
 * which reads status and binding back from this fragment.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.ads2.AdManager
import app.binding.ListScreenBaseBinding
import app.cricket.scores.MatchListFetcher
import com.dream.live.fanta.circle.app.R

class MatchListFragment : Fragment() {
    var binding: ListScreenBaseBinding? = null
    var appState: AdManager? = AdManager.Companion.instance
    /**
     * Read by MatchListCallback to decide on auto-opening and by MatchListRefreshListener to
     * refetch the same tab.
     */
    var status: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fantacy_fragment, container,
                false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The divider is added once per activity creation, so reloads do not stack decorations.
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding!!.progressBar.visibility = View.VISIBLE
        status = java.lang.String.valueOf(requireArguments().getString("STATUS"))
        // Pull-to-refresh is off only for the "Completed" tab; every other status can be pulled.
        binding!!.swipeRefresh.isEnabled = status != "Completed"
        MatchListFetcher(status, MatchListCallback(this))
        binding!!.swipeRefresh.setOnRefreshListener(MatchListRefreshListener(this))
    }
}
