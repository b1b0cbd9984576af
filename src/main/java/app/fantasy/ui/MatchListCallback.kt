/*
 * Renders a fetched list of match groups into MatchListFragment. It also ends both the first-load
 * spinner and the pull-to-refresh indicator. On the Live tab, appState.folder can name a match to
 * open straight away; that match is stored in appState.selectedMatch before MatchScreen starts.
 */
package app.fantasy.ui

import android.content.Intent
import android.view.View
import app.circle.adapter.ScoreAdapter
import app.cricket.scores.MatchListFetcher
import app.match.MatchList
import com.dream.live.fanta.circle.app.MatchScreen

class MatchListCallback(fragment: MatchListFragment) : MatchListFetcher.MatchListListener {
    override fun onMatchesLoaded(list: ArrayList<MatchList?>?) {
        // Both indicators are cleared first, so the same callback ends a first load and a
        // pull-to-refresh alike.
        fragment.binding!!.progressBar.visibility = View.GONE
        fragment.binding!!.swipeRefresh.isRefreshing = false
        if (list!!.size > 0) {
            // A new adapter replaces the old one on every load, including refreshes.
            fragment.binding!!.recyclerView.adapter = ScoreAdapter(fragment.activity, list)
            // Auto-opening happens only on the Live tab.
            if (fragment.status == "Live") {
                try {
                    // folder is read as "S_<id>"; for example, "S_42" opens match 42 directly. The
                    // first match with that id wins, and folder is cleared after launch. A
                    // non-numeric id or missing part is caught and ignored.
                    if (!fragment.appState!!.folder.equals("")) {
                        val parts = fragment.appState!!.folder.split("_").toTypedArray()
                        if (parts[0].equals("S", true)) {
                            val id = parts[1].toInt()
                            // Groups are searched in order, then each group's matches in order.
                            for (i in list.indices) for (j in list[i]!!.getMatches().indices) {
                                if (id == list[i]!!.getMatches()[j]!!.matchId) {
                                    fragment.appState!!.selectedMatch = list[i]!!.getMatches()[j]
                                    // selectedMatch is set before the launch because screens such
                                    // as LiveScoreFragment read the match from appState.
                                    fragment.startActivity(Intent(fragment.activity, MatchScreen::class.java))
                                    // Clearing folder stops later reloads of this list from
                                    // opening the match again.
                                    fragment.appState!!.folder = ""
                                    return
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            // An empty group list replaces the content with the no-data view.
            fragment.binding!!.mainLinear.visibility = View.GONE
            fragment.binding!!.noDataView.visibility = View.VISIBLE
        }
    }

    val fragment: MatchListFragment

    init {
        this.fragment = fragment
    }
}
