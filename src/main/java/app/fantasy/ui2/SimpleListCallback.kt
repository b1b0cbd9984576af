/*
 * Applies a secondary list load to a FantacyFeedFragment like ContestListCallback does, but never
 * opens a match. Both spinners stop, a non-empty result shows the list and fills or reuses the
 * shared adapter, and an empty one shows the no-data view.
 */
package app.fantasy.ui2

import app.adapter.ScoreAdapter
import app.fetch.SecondaryListLoader
import live.model.MatchList

class SimpleListCallback(val fragment: FantacyFeedFragment) : SecondaryListLoader.LoadListener {
    override fun onResult(results: ArrayList<MatchList>) {
        fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
        fragment.binding!!.swipeRefresh.setRefreshing(false)

        if (results.size > 0) {
            fragment.binding!!.mainLinear.setVisibility(android.view.View.VISIBLE)
            fragment.binding!!.noDataView.setVisibility(android.view.View.GONE)
            if (fragment.adapter == null) {
                fragment.adapter = ScoreAdapter(fragment.activity, results)
                fragment.binding!!.recyclerView.setAdapter(fragment.adapter)
            } else {
                // Replacing items and calling notifyDataSetChanged redraws the whole list, since
                // no per-item changes are reported.
                fragment.adapter!!.items = results
                fragment.adapter!!.notifyDataSetChanged()
            }
        } else {
            fragment.binding!!.mainLinear.setVisibility(android.view.View.GONE)
            fragment.binding!!.noDataView.setVisibility(android.view.View.VISIBLE)
        }
    }
}
