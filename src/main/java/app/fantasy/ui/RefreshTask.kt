package app.fantasy.ui

import java.util.TimerTask

class RefreshTask(fragment: LiveScoreFragment) : TimerTask() {
    /**
     * Runs on the timer thread, so the reload is posted to the UI thread. It is skipped once the
     * activity is finishing.
     */
    override fun run() {
        try {
            if (!fragment.activity!!.isFinishing) {
                // What ScreenTaskRunnable(fragment, 1) runs; that class builds only with SplashScreen.
                fragment.activity!!.runOnUiThread { fragment.refreshing = true; fragment.loadMatches(); fragment.cancelRefresh() }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    val fragment: LiveScoreFragment

    companion object {
        const val INITIAL_STATE = 0
    }

    init {
        this.fragment = fragment
    }
}
