// Stand-in for Firebase Remote Config's set-settings call (obfuscated name p7.e_2): stores the
// minimum fetch interval in the config's metadata.
package p7;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final RemoteConfig config;
    private final k_2 settings;

    public e_2(RemoteConfig config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
