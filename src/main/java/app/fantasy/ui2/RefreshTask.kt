/*
 * Timer task that posts a RefreshRunnable for the host onto its UI thread unless the activity is
 * finishing; a detached host throws, and the catch logs it.
 */
package app.fantasy.ui2

import java.util.TimerTask

class RefreshTask(val host: LiveMatchesFragment) : TimerTask() {
    override fun run() {
        try {
            if (!host.activity!!.isFinishing) {
                host.activity!!.runOnUiThread(RefreshRunnable(host))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
