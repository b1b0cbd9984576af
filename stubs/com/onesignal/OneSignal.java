// Stand-in for the OneSignal SDK, a push service not rebuilt here: it takes the app's context and id
// and hands each notification the user opens (its payload, as the push service delivers it) to the
// app's opened handler n, once init is done and a handler is set.
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OneSignal {
    public interface OpenedHandler {
        void a(JSONObject payload);
    }

    /** The notification-opened handler. */
    public static OpenedHandler n;
    /** Init done: a context and an app id are set. */
    public static boolean o;
    private static Context context;
    private static final List<JSONObject> opened = new ArrayList<>();

    /** initWithContext. */
    public static void C(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** setAppId. */
    public static void S(String appId) {
        o = context != null && appId != null;
    }

    /** Hands the opened notifications that wait to the handler. */
    public static synchronized void i() {
        while (n != null && !opened.isEmpty()) n.a(opened.remove(0));
    }

    /** The push service's report that the user opened a notification. */
    public static synchronized void notificationOpened(JSONObject payload) {
        opened.add(payload);
        if (o) i();
    }
}
