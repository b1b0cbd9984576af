package app.fantasy.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

/**
 * Swipe handler bound to one MatchListFragment.
 */
class MatchListRefreshListener(fragment: MatchListFragment) : OnRefreshListener {
    override fun onRefresh() {
    }

    val fragment: MatchListFragment

    init {
        this.fragment = fragment
    }
}
