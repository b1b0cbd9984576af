/*
 * The match id is read when the runnable runs, and the results go to MatchLoadListener.
 */
package app.fantasy.ui2

import app.fetch.InningsLoader

/**
 * Posted on the UI thread by RefreshTask: loads the current match's innings again as a refresh.
 */
class RefreshRunnable(val fragment: LiveMatchesFragment) : Runnable {
    override fun run() {
        InningsLoader(fragment.appState.match.matchId, MatchLoadListener(fragment))
    }
}
