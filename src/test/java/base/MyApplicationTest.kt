/*
 * Checks that Robolectric starts the app's own MyApplication and that its startup installs the
 * notification-opened handler. That handler reads a notification's custom payload and sets
 * AdManager.folder from its "a".folder field.
 */
package base

import androidx.databinding.NotificationOpenedHandler
import app.ads2.AdManager
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun startsToItsEndAndAnOpenedNotificationSetsTheDeepLink() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertTrue(MyApplication.isLocked(3))
        assertTrue(OneSignal.n is NotificationOpenedHandler)
        val data = JSONObject().put("a", JSONObject().put("folder", "F_77"))
        // custom is passed as a JSON string, not as a nested object.
        OneSignal.notificationOpened(JSONObject().put("custom", data.toString()))
        assertEquals("F_77", AdManager.getInstance().folder)
        // Reset because AdManager is shared by every test in the process.
        AdManager.getInstance().folder = ""
    }
}
