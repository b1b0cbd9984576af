/*
 * Passes each loaded score and match list to updateMatches as a refresh, updating the existing
 * header and list.
 */
package app.fantasy.ui2

import app.fetch.InningsLoader
import live.model.LiveScore
import live.model.ListItem

class MatchLoadListener(val fragment: LiveMatchesFragment) : InningsLoader.ScoreListener {
    override fun onScoreLoaded(header: LiveScore?, matchList: ArrayList<ListItem>) {
        LiveMatchesFragment.updateMatches(fragment, header, matchList, true)
    }
}
