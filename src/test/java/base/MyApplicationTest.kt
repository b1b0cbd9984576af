package base

import androidx.databinding.a_2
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
        assertTrue(OneSignal.n is a_2)
        val data = JSONObject().put("a", JSONObject().put("folder", "F_77"))
        OneSignal.notificationOpened(JSONObject().put("custom", data.toString()))
        assertEquals("F_77", AdManager.getInstance().folder)
        AdManager.getInstance().folder = ""
    }
}
