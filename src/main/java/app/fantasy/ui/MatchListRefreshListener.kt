/*
 * On each swipe, refetches the fragment's current status with a new MatchListCallback, which also
 * stops the refresh indicator.
 */
package app.fantasy.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.cricket.scores.MatchListFetcher

class MatchListRefreshListener(fragment: MatchListFragment) : OnRefreshListener {
    override fun onRefresh() {
        MatchListFetcher(fragment.status, MatchListCallback(fragment))
    }

    val fragment: MatchListFragment

    init {
        this.fragment = fragment
    }
}
