// Stand-in for Firebase Remote Config's fetch handler (obfuscated name
// com.google.firebase.remoteconfig.internal.a_2). The service can't be had: the key/values are got
// over HTTP as one JSON object from the URL in the system property firebase.remoteconfig.url (in
// this project the backend stand-in's GET /config). Without that setting every fetch fails.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import i5.Task;
import i5.l_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class a_2 {
    public static final String URL_PROPERTY = "firebase.remoteconfig.url";
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 12 * 60 * 60;

    public final Executor c;
    /** The values last fetched. */
    public final Cache e = new Cache();
    public final Metadata g;

    public a_2(Context context, Executor executor) {
        c = executor;
        g = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    /** Fetches, unless the cached values were fetched less than interval seconds ago. */
    public Task<JSONObject> fetch(JSONObject cached, long interval) {
        long last = g.a.getLong("last_fetch_time_in_millis", 0);
        if (cached != null && System.currentTimeMillis() - last < interval * 1000) {
            return l_2.forResult(cached);
        }
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            return l_2.forException(new IllegalStateException(URL_PROPERTY + " is not set"));
        }
        try {
            // The request runs on the calling thread, and the task comes back already complete.
            // Executor c is never used here, whereas Firebase Remote Config's fetch handler runs
            // this work on its executor.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != 200) {
                    throw new IOException("config fetch answered " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                }
                JSONObject values = new JSONObject(body.toString("UTF-8"));
                e.values = values;
                g.a.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
                return l_2.forResult(values);
            } finally {
                connection.disconnect();
            }
        } catch (Exception failure) {
            return l_2.forException(failure);
        }
    }

    public static class Cache {
        volatile JSONObject values;

        /** The values last fetched, or null before the first fetch. */
        public Task<JSONObject> b() {
            return l_2.forResult(values);
        }
    }

    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
