package app.refresh

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fantasy.ui2.ContestListCallback
import app.fantasy.ui2.FantacyFeedFragment
import app.fetch.PrimaryListLoader

/**
 * Pull-to-refresh of a list page: loads the page's list again through its own callback.
 */
class RefreshListener(val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (fragment) {
            is FantacyFeedFragment -> PrimaryListLoader(ContestListCallback(fragment))
        }
    }
}
