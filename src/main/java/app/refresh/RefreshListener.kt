/*
 * Branches on the fragment's runtime type, and for any other fragment a swipe does nothing.
 */
package app.refresh

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fantasy.ui.LiveScoreFragment
import app.fantasy.ui2.ContestListCallback
import app.fantasy.ui2.FantacyFeedFragment
import app.fetch.PrimaryListLoader

/**
 * Pull to refresh of the page it was made for: LiveScoreFragment reloads score and scorecard in
 * place; a list page loads its list again through its own callback.
 */
class RefreshListener(val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (fragment) {
            is LiveScoreFragment -> {
                // Set before loadMatches runs, so that load already sees the flag.
                fragment.refreshing = true
                // Reuses the same fragment instance that was given at construction.
                fragment.loadMatches()
            }
            is FantacyFeedFragment -> PrimaryListLoader(ContestListCallback(fragment))
        }
    }
}
