// Stand-in for Firebase Remote Config's fetch step (obfuscated name q7.g_2): fetches unless the
// values fetched before are younger than the minimum fetch interval.
package q7;

import com.google.firebase.remoteconfig.internal.a_2;

import i5.Task;

import org.json.JSONObject;

public class g_2 implements Task.Continuation<JSONObject, JSONObject> {
    private final a_2 handler;
    private final long interval;

    public g_2(a_2 handler, long interval) {
        this.handler = handler;
        this.interval = interval;
    }

    @Override
    public Task<JSONObject> then(Task<JSONObject> cached) {
        return handler.fetch(cached.getResult(), interval);
    }
}
