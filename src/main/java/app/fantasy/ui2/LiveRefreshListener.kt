/*
 * The match id is read from appState at swipe time. The results go to MatchRefreshListener, not to
 * the MatchLoadListener that RefreshRunnable uses.
 */
package app.fantasy.ui2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fetch.InningsLoader

/**
 * Pull-to-refresh of the scorecard: loads the current match's innings again as a refresh.
 */
class LiveRefreshListener(val fragment: LiveMatchesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        InningsLoader(fragment.appState.match.matchId, MatchRefreshListener(fragment))
    }
}
