/*
 * Applies a primary list load to a FantacyFeedFragment and, when appState.folder holds a pending
 * match reference, opens that match in MatchScreen once it appears in the results.
 */
package app.fantasy.ui2

import android.content.Intent
import app.adapter.ScoreAdapter
import app.fetch.PrimaryListLoader
import com.dream.live.fanta.circle.app.MatchScreen
import live.model.MatchList

/**
 * Handles the primary list for feed type 0. The first non-empty result creates the adapter, and
 * later results hand it their list; a non-empty result shows the list again after an empty one.
 */
class ContestListCallback(val fragment: FantacyFeedFragment) : PrimaryListLoader.LoadListener {
    override fun onResult(results: ArrayList<MatchList>) {
        // Both spinners stop before the size check, so they also end when the result is empty.
        fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
        fragment.binding!!.swipeRefresh.setRefreshing(false)

        if (results.size > 0) {
            fragment.binding!!.mainLinear.setVisibility(android.view.View.VISIBLE)
            fragment.binding!!.noDataView.setVisibility(android.view.View.GONE)
            if (fragment.adapter == null) {
                fragment.adapter = ScoreAdapter(fragment.activity, results)
                fragment.binding!!.recyclerView.setAdapter(fragment.adapter)
            } else {
                fragment.adapter!!.items = results
                fragment.adapter!!.notifyDataSetChanged()
            }

            try {
                // A pending "S_<id>" folder value opens that match directly
                if (!fragment.appState.folder.equals("")) {
                    // For "S_42", parts is ["S", "42"] and matchId is 42; the prefix test ignores
                    // case, so "s_42" also matches. With no "_" or a non-numeric id, the parts[1]
                    // read or toInt throws, and the catch leaves folder as it was.
                    val parts = fragment.appState.folder.split("_").toTypedArray()

                    if (parts[0].equals("S", true)) {
                        val matchId = parts[1].toInt()
                        var found = false

                        for (index in 0 until results.size) {
                            // The break below only leaves this inner loop; found then stops the
                            // outer one, so only the first match with the id is opened.
                            for (index2 in 0 until results.get(index).matchList.size) {
                                if (matchId == results.get(index).matchList.get(index2)!!.matchId) {
                                    found = true
                                    // The cast throws if the entry is not a MatchList.Match, and
                                    // the catch logs that. The match is stored before MatchScreen
                                    // starts. Folder is cleared only on success, so an id missing
                                    // from the results stays pending for the next result.
                                    fragment.appState.match = results.get(index).matchList.get(index2) as MatchList.Match
                                    fragment.startActivity(Intent(fragment.activity, MatchScreen::class.java))
                                    fragment.appState.folder = ""
                                    break
                                }
                            }
                            if (found) {
                                break
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            fragment.binding!!.mainLinear.setVisibility(android.view.View.GONE)
            fragment.binding!!.noDataView.setVisibility(android.view.View.VISIBLE)
        }
    }
}
