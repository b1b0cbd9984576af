/*
 * Pulls the in-app message preview id out of a notification payload, and passes log calls straight
 * to o3_2.h.
 */
package app.util;

import com.onesignal.c0_2;
import com.onesignal.o3_2;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.PayloadHandler;

import kotlin.jvm.internal.Intrinsics;

public class OneSignalPayloadHelper implements PayloadHandler {
    public void sendLog(String str, String str2, int i) {
        o3_2.h(str, str2, i);
    }

    /**
     * Returns null when the object from c0_2.b has no "a" entry, when that entry is not a JSON
     * object or lacks the preview key, or on JSONException; otherwise optString gives the value as
     * text.
     */
    public static final String extractPreviewId(JSONObject payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        String previewId = null;
        try {
            JSONObject custom = c0_2.b(payload);
            if (!custom.has("a")) {
                return null;
            }
            JSONObject inner = custom.optJSONObject("a");
            if (inner != null && inner.has("os_in_app_message_preview_id")) {
                previewId = inner.optString("os_in_app_message_preview_id");
            }
            return previewId;
        } catch (JSONException unused) {
            return null;
        }
    }
}
