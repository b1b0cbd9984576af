// Stand-in for Firebase Remote Config's component (obfuscated name p7.o): holds the app's default
// remote config.
package p7;

import android.content.Context;

public class o {
    private final Context context;
    private RemoteConfig config;

    public o(Context context) {
        this.context = context;
    }

    /** The default remote config. */
    public synchronized RemoteConfig c() {
        if (config == null) config = new RemoteConfig(context);
        return config;
    }
}
