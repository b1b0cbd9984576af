/*
 * Hosts a swipe-refreshable match list whose source is picked by the "WHAT" argument. Type 0
 * builds a PrimaryListLoader with a ContestListCallback on every resume, and type 1 builds a
 * SecondaryListLoader with a SimpleListCallback once. Both callbacks write into binding and
 * adapter, so the first non-empty result builds the adapter and later ones reuse it.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ScoreAdapter
import app.ads2.AdManager
import app.binding.ListScreenBaseBinding
import app.fetch.PrimaryListLoader
import app.fetch.SecondaryListLoader
import app.refresh.RefreshListener
import com.dream.live.fanta.circle.app.R

class FantacyFeedFragment : Fragment() {
    companion object {
        const val DEFAULT_FEED_TYPE = 0
    }

    /**
     * Set in onCreateView; the callbacks dereference it with !!, so results must arrive while the
     * view exists.
     */
    var binding: ListScreenBaseBinding? = null
    var feedType = 0

    var appState = AdManager.getInstance()
    var adapter: ScoreAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fantacy_fragment, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(activity, RecyclerView.VERTICAL))
        binding!!.progressBar.setVisibility(android.view.View.VISIBLE)

        // A missing argument gives 0. Any value other than 0 or 1 attaches no refresh listener and
        // builds no loader, so the progress bar shown above stays visible.
        feedType = requireArguments().getInt("WHAT", DEFAULT_FEED_TYPE)

        if (feedType == 0) {
            binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        } else if (feedType == 1) {
            SecondaryListLoader(SimpleListCallback(this))

            binding!!.swipeRefresh.setOnRefreshListener(FeedRefreshListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        if (feedType == 0) {
            // This runs on every resume, including the first, so type 0 fetches again each time
            // the fragment comes back to the foreground.
            PrimaryListLoader(ContestListCallback(this))
        }
    }
}
