package app.fantasy.ui2

import android.content.Intent
import android.view.View
import app.adapter.FantasyAdapter
import app.fetch.FantasyFetchTask
import com.dream.live.fanta.circle.app.FantacyScreen
import model.Fantasy

/**
 * Receives fetch results for FantasyFragment and reads and writes that fragment's binding and
 * adapter directly.
 */
class FantasyLoadCallback(val fragment: FantasyFragment) :
    FantasyFetchTask.FantasyListener {

    override fun onFantasiesLoaded(fantasies: ArrayList<Fantasy>) {
        // The spinner and the refresh indicator are cleared on every result, including an empty
        // one.
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.swipeRefresh.isRefreshing = false

        if (fantasies.isNotEmpty()) {
            fragment.binding.mainLinear.visibility = View.VISIBLE
            fragment.binding.noDataView.visibility = View.GONE
            // The adapter is created on the first non-empty load. Later loads hand it the new list.
            if (fragment.adapter == null) {
                fragment.adapter = FantasyAdapter(fragment.requireActivity(), fantasies)
                fragment.binding.recyclerView.setAdapter(fragment.adapter)
            } else {
                fragment.adapter!!.fantasies = fantasies
                fragment.adapter!!.notifyDataSetChanged()
            }

            try {
                // A pending value of the form "F_<id>" opens the matching fantasy entry once.
                if (fragment.appState.folder != "") {
                    // "F_42" splits into ["F", "42"] and opens the entry whose matchId equals 42.
                    // The prefix match ignores case. A value with no "_" or a non-numeric id
                    // throws, and the catch below only logs it.
                    val parts = fragment.appState.folder.split("_")
                        .toTypedArray()
                    if (parts[0].equals("F", ignoreCase = true)) {
                        val id = parts[1].toInt()
                        for (i in fantasies.indices) {
                            if (id == fantasies[i].matchId) {
                                fragment.appState.fantasy = fantasies[i]
                                fragment.startActivity(Intent(fragment.activity, FantacyScreen::class.java))
                                // The value is cleared only after a match, so an unmatched value
                                // stays pending for the next load.
                                fragment.appState.folder = ""
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            fragment.binding.mainLinear.visibility = View.GONE
            fragment.binding.noDataView.visibility = View.VISIBLE
        }
    }
}
