package app.refresh

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fantasy.ui.LiveScoreFragment

/**
 * Pull to refresh of the fragment it was made for. LiveScoreFragment reloads score and scorecard
 * in place.
 */
class RefreshListener(val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (fragment) {
            is LiveScoreFragment -> {
                fragment.refreshing = true
                fragment.loadMatches()
            }
        }
    }
}
