// Stand-in for Firebase Remote Config's settings and their builder (obfuscated names p7.k_2, k_2.b_2).
package p7;

import com.google.firebase.remoteconfig.internal.a_2;

public class k_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public k_2(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = a_2.i;
    }
}
