/*
 * Each swipe builds a new FantasyFetchTask with a fresh FantasyLoadCallback for the fragment and
 * keeps no reference to the task.
 */
package app.fantasy.ui2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.fetch.FantasyFetchTask

/**
 * Swipe handler of FantasyFragment: fetches the fantasy matches again into the same callback.
 */
class FantasyRefreshListener(val fragment: FantasyFragment) : OnRefreshListener {
    override fun onRefresh() {
        FantasyFetchTask(FantasyLoadCallback(fragment))
    }
}
