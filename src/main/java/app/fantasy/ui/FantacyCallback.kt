/*
 * Renders fantasy rows for the selected match once FantacyFetcher delivers them to this listener.
 * A non-empty list fills the fragment's recycler view and hides the spinner, and an empty one
 * swaps the content for the no-data view.
 */
package app.fantasy.ui

import app.adapter.OverviewAdapter
import app.cricket.scores.FantacyFetcher
import live.model.InfoRow
import android.view.View

class FantacyCallback(fragment: FantacyFragment) : FantacyFetcher.FantacyListener {
    override fun onFantacyLoaded(arrayList: ArrayList<InfoRow?>) {
        try {
            // Returning when the host activity is finishing keeps views from being touched after
            // it closes; a detached fragment makes requireActivity throw, which the outer catch
            // absorbs.
            if (fragment.requireActivity().isFinishing) return
            try {
                if (arrayList.size > 0) {
                    fragment.binding!!.progressBar.visibility = View.GONE
                    // Null rows are dropped here, so [a, null, b] shows two rows.
                    fragment.binding!!.recyclerView.adapter = OverviewAdapter(fragment.requireActivity(), ArrayList(arrayList.filterNotNull()))
                } else {
                    fragment.binding!!.mainLinear.visibility = View.GONE
                    fragment.binding!!.noDataView.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    val fragment: FantacyFragment

    init {
        this.fragment = fragment
    }
}
