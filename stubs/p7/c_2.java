// Stand-in for Firebase Remote Config's activate step (obfuscated name p7.c_2).
package p7;

import i5.Task;

public class c_2 implements Task.SuccessContinuation<Void, Boolean> {
    private final RemoteConfig config;

    public c_2(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
