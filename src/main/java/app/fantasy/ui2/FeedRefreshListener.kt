/*
 * Each swipe builds a new SecondaryListLoader with a fresh SimpleListCallback for the fragment and
 * keeps no reference to it.
 */
package app.fantasy.ui2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fetch.SecondaryListLoader

/**
 * Pull-to-refresh of the PAST feed: loads the secondary list again.
 */
class FeedRefreshListener(val fragment: FantacyFeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        SecondaryListLoader(SimpleListCallback(fragment))
    }
}
