/*
 * Reads the opened notification's payload through c0_2.b and takes its "a" object. When that
 * object holds a "folder" string, it is copied into the shared AdManager; when either is absent,
 * AdManager is left untouched.
 */
package androidx.databinding

import app.ads2.AdManager
import com.onesignal.OneSignal
import com.onesignal.c0_2
import org.json.JSONException
import org.json.JSONObject

/**
 * The notification-opened handler that MyApplication gives OneSignal. A notification's additional
 * data (key "a" of its "custom" payload) may carry a "folder" deep link, "S_<id>" for a match or
 * "F_<id>" for a fantasy match, which the splash and main screens then open.
 */
class NotificationOpenedHandler : OneSignal.OpenedHandler {
    override fun a(payload: JSONObject) {
        try {
            val data = c0_2.b(payload).optJSONObject("a")
            if (data != null && data.has("folder")) {
                AdManager.instance.folder = data.getString("folder")
            }
        } catch (e: JSONException) {
            // A JSONException while reading is only printed, so folder keeps its previous value.
            e.printStackTrace()
        }
    }
}
