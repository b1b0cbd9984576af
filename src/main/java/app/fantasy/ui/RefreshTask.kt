/*
 * Timer tick scheduled by LiveScoreFragment that runs on the Timer's background thread. It posts
 * ScreenTaskRunnable to the UI thread unless the activity is finishing; a detached fragment throws
 * on the activity access, and the catch absorbs it.
 */
package app.fantasy.ui

import app.ui.listeners.ScreenTaskRunnable
import java.util.TimerTask

class RefreshTask(fragment: LiveScoreFragment) : TimerTask() {
    override fun run() {
        try {
            if (!fragment.activity!!.isFinishing) {
                fragment.activity!!.runOnUiThread(ScreenTaskRunnable(fragment, 1))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    val fragment: LiveScoreFragment

    init {
        this.fragment = fragment
    }
}
