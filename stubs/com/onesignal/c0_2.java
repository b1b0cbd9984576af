// Stand-in for a OneSignal SDK helper, a push service not rebuilt here: reads the "custom" object
// that a notification payload carries as a JSON string.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class c0_2 {
    public static JSONObject b(JSONObject payload) throws JSONException {
        return new JSONObject(payload.optString("custom"));
    }
}
