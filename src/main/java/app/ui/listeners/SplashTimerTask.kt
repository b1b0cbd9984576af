/*
 * Runs on a Timer thread and posts a ScreenTaskRunnable, with argument 0, to the splash screen's
 * UI thread.
 */
package app.ui.listeners

import android.app.Activity
import com.dream.live.fanta.circle.app.SplashScreen
import java.util.TimerTask

class SplashTimerTask(@JvmField val screen: SplashScreen) : TimerTask() {

    override fun run() {
        val activity: Activity = screen
        activity.runOnUiThread(ScreenTaskRunnable(activity, 0))
    }
}
