/*
 * Hands loaded results to updateMatches with isRefresh true, so existing views are updated, not
 * rebuilt.
 */
package app.fantasy.ui2

import app.fetch.InningsLoader
import live.model.LiveScore
import live.model.ListItem

class MatchRefreshListener(val fragment: LiveMatchesFragment) : InningsLoader.ScoreListener {
    override fun onScoreLoaded(header: LiveScore?, matchList: ArrayList<ListItem>) {
        LiveMatchesFragment.updateMatches(fragment, header, matchList, true)
    }
}
