// Stand-in for Firebase Remote Config (FirebaseRemoteConfig; its obfuscated name is not in the app's
// code), a server that can't be had. The fetch handler (f) gets the key/values over HTTP; activate
// makes the fetched values the ones the getters read. Values are kept as strings, as the service does.
package p7;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.a_2;

import i5.Task;
import i5.l_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RemoteConfig {
    /** Background executor. */
    public final Executor b = Executors.newCachedThreadPool();
    /** Fetch handler. */
    public final a_2 f;
    private volatile JSONObject active = new JSONObject();

    RemoteConfig(Context context) {
        f = new a_2(context, b);
    }

    /** Makes the fetched values active; true when they were newer than the active ones. */
    Task<Boolean> activate() {
        JSONObject fetched = f.e.b().getResult();
        if (fetched == null || fetched == active) return l_2.forResult(false);
        active = fetched;
        return l_2.forResult(true);
    }

    /** The active value, or "" for a key the config lacks. */
    public String getString(String key) {
        return active.optString(key);
    }

    /**
     * Only "true", in any letter case, reads true here; Firebase Remote Config also takes "1",
     * "t", "yes", "y" and "on".
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
