/*
 * Polls a RewardedAdManager on each timer tick, showing the ad once one is ready or giving up with
 * a toast, and cancels timer2 in either case.
 */
package app.ads

import android.widget.Toast
import java.util.TimerTask

class AdTimeoutTask(val manager: RewardedAdManager) : TimerTask() {
    public override fun run() {
        manager.elapsedSeconds++
        if (manager.isAdReady) {
            manager.loader!!.dismissSafely()
            // The task runs on the timer thread, so showing the ad and the toast are posted to the
            // activity's UI thread.
            manager.activity.runOnUiThread { manager.showAd() }
            if (manager.timer2 != null) {
                manager.timer2!!.cancel()
                manager.timer2 = null
            }
        } else {
            // Gives up on the ninth tick without a ready ad, because the count is incremented
            // before this check.
            if (manager.elapsedSeconds > 8) {
                manager.loader!!.dismissSafely()
                manager.activity.runOnUiThread { Toast.makeText(
                    manager.activity,
                    "Sorry! No video available. Please try again!",
                    Toast.LENGTH_SHORT
                )
                    .show() }
                if (manager.timer2 != null) {
                    manager.timer2!!.cancel()
                    manager.timer2 = null
                }
            }
        }
    }
}
