// Stand-in for the Firebase Realtime Database's transaction result (obfuscated name m6.q).
package m6;

public class q {
    final boolean success;

    public q(boolean success, k_2 data, Object unused) {
        this.success = success;
    }
}
