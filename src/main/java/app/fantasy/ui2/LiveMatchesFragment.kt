/*
 * Shows live scores for appState.match. onActivityCreated starts an InningsLoader, and its
 * callback passes the header and match list to updateMatches with isRefresh false, which builds
 * the adapter and header view. Later loads come through listeners that pass isRefresh true, so the
 * existing LiveScoreView and adapter are updated instead. After an update a Timer may run
 * RefreshTask every appState.timeoutMillis; onPause cancels it.
 */
package app.fantasy.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.ScorecardAdapter
import app.ads2.AdManager
import app.binding.BaseRefreshListBinding
import app.fetch.InningsLoader
import app.livescore.LiveScoreView
import com.dream.live.fanta.circle.app.R
import live.model.LiveScore
import live.model.ListItem
import java.util.Timer

class LiveMatchesFragment : Fragment() {
    lateinit var binding: BaseRefreshListBinding
    var adapter: ScorecardAdapter? = null
    var appState: AdManager = AdManager.getInstance()
    /**
     * At most one timer is live, because updateMatches cancels the old one before creating
     * another. It is null when none is running.
     */
    var refreshTimer: Timer? = null
    /**
     * Replaced on each updateMatches call, and the adapter is handed this same list.
     */
    var matches = ArrayList<ListItem>()
    /**
     * Created only when a header has groups. Its presence decides whether a refresh updates it or
     * tries to build one.
     */
    var matchView: LiveScoreView? = null

    companion object {
        fun updateMatches(
            fragment: LiveMatchesFragment,
            header: LiveScore?,
            matchList: ArrayList<ListItem>,
            isRefresh: Boolean
        ) {
            try {
                fragment.matches = matchList
                // A refresh reuses the existing header view and adapter and then stops the swipe
                // spinner.
                if (isRefresh) {
                    if (fragment.matchView != null) {
                        if (header != null) fragment.matchView?.setView(header)
                    } else {
                        fragment.showSeriesHeader(header)
                    }

                    fragment.showMatchList()
                    fragment.binding.swipeRefresh.isRefreshing = false
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                    if (fragment.matches.isNotEmpty()) {
                        fragment.adapter = ScorecardAdapter(fragment.activity!!, fragment.matches)
                        fragment.binding.recyclerView.adapter = fragment.adapter
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.startAfter.visibility = View.GONE
                    } else {
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.startAfter.visibility = View.VISIBLE
                    }

                    fragment.showSeriesHeader(header)
                }

                // Keep reloading periodically while enabled and the activity is alive.
                if (fragment.appState.debug && !fragment.requireActivity().isFinishing && !fragment.appState.enabled
                ) {
                    // The first run waits one period, and then it repeats, e.g. timeoutMillis
                    // 30000 runs RefreshTask 30 s after this call and every 30 s after, on the
                    // timer's own thread.
                    fragment.stopRefreshTimer()
                    fragment.refreshTimer = Timer()
                    fragment.refreshTimer!!.scheduleAtFixedRate(
                        RefreshTask(fragment),
                        fragment.appState.timeoutMillis,
                        fragment.appState.timeoutMillis
                    )
                }
            } catch (e: Exception) {
                // Errors such as requireActivity on a detached fragment are only printed.
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        binding.progressBar.visibility = View.VISIBLE
        InningsLoader(appState.match.id, object : InningsLoader.ScoreListener {
            override fun onScoreLoaded(header: LiveScore?, matchList: ArrayList<ListItem>) {
                updateMatches(this@LiveMatchesFragment, header, matchList, false)
            }
        })


        binding.swipeRefresh.setOnRefreshListener(LiveRefreshListener(this))
    }

    override fun onPause() {
        super.onPause()
        // Nothing restarts the timer on resume; it comes back only with the next updateMatches
        // call.
        stopRefreshTimer()
    }

    /**
     * Reuses the adapter when one exists and otherwise creates it, then toggles between the list
     * and the startAfter view.
     */
    fun showMatchList() {
        if (matches.isNotEmpty()) {
            if (adapter == null) {
                adapter = ScorecardAdapter(activity!!, matches)
                binding.recyclerView.adapter = adapter
            } else {
                adapter!!.items = matches
                adapter!!.notifyDataSetChanged()
            }
            binding.recyclerView.visibility = View.VISIBLE
            binding.startAfter.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.startAfter.visibility = View.VISIBLE
        }
    }


    fun showSeriesHeader(seriesData: LiveScore?) {
        try {
            // A null header throws here and is only printed. A header with groups adds a new
            // LiveScoreView to addView on every call.
            if (seriesData!!.groups.size > 0) {
                matchView = LiveScoreView(requireActivity())
                binding.addView.addView(matchView)
                matchView?.setView(seriesData)
            } else if (seriesData.name == "") {
                binding.noData.text = "Match Has not Started"
            } else {
                binding.noData.text = seriesData.name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe to call repeatedly; it does nothing when no timer is set.
     */
    fun stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
            refreshTimer = null
        }
    }
}
