/*
 * Shows the selected match's scorecard list under a live score header and reloads it by
 * pull-to-refresh or by a timer. Every load goes through loadMatches, and the refreshing flag
 * chooses the path for the result: false builds the adapter and the header and hides the spinner,
 * while true updates the existing ones in place. onPause stops the timer and onResume reloads, so
 * no timer runs while the page is hidden. The timer is started only from a load result, and only
 * while the match is live.
 */
package app.fantasy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.binding.BaseRefreshListBinding
import app.circle.adapter.ScorecardAdapter
import app.cricket.scores.LiveScoreTask
import app.live.LiveScoreView
import app.match.LiveScore
import app.refresh.RefreshListener
import com.dream.live.fanta.circle.app.R
import live.model.ListItem
import java.util.Timer

class LiveScoreFragment : Fragment() {
    var binding: BaseRefreshListBinding? = null
    var adapter: ScorecardAdapter? = null
    var scoreView: LiveScoreView? = null
    /**
     * At most one timer is held here; cancelRefresh cancels it and clears the reference.
     */
    var refreshTimer: Timer? = null
    /**
     * False means the next result is the first load; onResume sets it true before reloading, and
     * the field is exposed as a plain field.
     */
    @JvmField var refreshing = false
    var appState: AdManager? = AdManager.Companion.instance
    /**
     * Latest scorecard rows, replaced on every load and read by showMatches.
     */
    var matches = ArrayList<ListItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.live_fragment, container,
                false)
        return binding!!.root
    }


    override fun onResume() {
        super.onResume()
        try {
            // A non-null adapter means a first load has already shown rows. On the first resume,
            // the load started in onActivityCreated is still pending, so nothing is doubled. If
            // the first load had no rows, the adapter stays null and resuming does not reload.
            if (adapter != null) {
                binding!!.swipeRefresh.isRefreshing = true
                refreshing = true
                loadMatches()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // With the timer stopped, no reloads fire while the page is not visible.
        cancelRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.progressBar.visibility = View.VISIBLE
        // A first load takes the branch that builds the adapter and hides the spinner.
        refreshing = false
        loadMatches()
        binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    fun loadMatches() {
        // Each call makes a new LiveScoreTask for the current selectedMatch, and the result comes
        // back in onScorecardLoaded.
        LiveScoreTask(appState!!.selectedMatch!!.matchId, object: LiveScoreTask.OnScorecardListener {
            override fun onScorecardLoaded(score: LiveScore, list: ArrayList<ListItem>) {
                try {
                    matches = list
                    if (refreshing) {
                        // The existing header view is reused on refresh; if the first load created
                        // none, showLiveScore builds it now.
                        if (scoreView != null) scoreView!!.setView(score) else showLiveScore(score)
                        showMatches()
                        binding!!.swipeRefresh.isRefreshing = false
                    } else {
                        // First-load path: the spinner is replaced by the swipe container before
                        // rows or the empty label are shown.
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.swipeRefresh.visibility = View.VISIBLE
                        if (matches.size > 0) {
                            adapter = ScorecardAdapter(activity, matches)
                            binding!!.recyclerView.adapter = adapter
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.startAfter.visibility = View.GONE
                        } else {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.startAfter.visibility = View.VISIBLE
                        }
                        showLiveScore(score)
                    }

                    // Timer Start
                    if (appState!!.isDebug && !requireActivity().isFinishing && score.status.equals("Live")) {
                        binding!!.swipeRefresh.isEnabled = true
                        // Cancel first so at most one timer runs. Delay and period are both
                        // timeoutMillis; for example, 30000 reloads every 30 seconds. A load that
                        // lands while the page is paused starts none: onResume reloads.
                        cancelRefresh()
                        if (isResumed) {
                            refreshTimer = Timer()
                            val timeout = appState!!.timeoutMillis
                            refreshTimer!!.scheduleAtFixedRate(RefreshTask(this@LiveScoreFragment), timeout, timeout)
                        }
                    } else binding!!.swipeRefresh.isEnabled = false
                } catch (ex: Exception) {
                    try {
                        ex.printStackTrace()
                    } catch (ex2: Exception) {
                        ex2.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Creates the adapter if none exists yet, for example when the first load was empty and a
     * refresh now has rows; otherwise it swaps in the new items and redraws every row.
     */
    fun showMatches() {
        if (matches.size > 0) {
            if (adapter == null) {
                adapter = ScorecardAdapter(activity, matches)
                binding!!.recyclerView.adapter = adapter
            } else {
                adapter!!.items = matches
                adapter!!.notifyDataSetChanged()
            }
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.startAfter.visibility = View.GONE
        } else {
            binding!!.recyclerView.visibility = View.GONE
            binding!!.startAfter.visibility = View.VISIBLE
        }
    }

    /**
     * The header view is created once, added to the addView container, and then only updated. With
     * no matches, the noData label shows statusText, or "Match Has not Started" when statusText is
     * empty.
     */
    fun showLiveScore(score: LiveScore) {
        try {
            if (score.matches.size > 0) {
                if (scoreView == null) {
                    scoreView = LiveScoreView(requireActivity())
                    binding!!.addView.addView(scoreView)
                }
                scoreView!!.setView(score)
            } else {
                if (score.statusText == "") binding!!.noData.text = "Match Has not Started" else binding!!.noData.text = score.statusText
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so the reference is cleared and the
     * next live load creates a new one.
     */
    fun cancelRefresh() {
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
            refreshTimer = null
        }
    }
}
