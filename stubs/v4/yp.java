/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its settings manager, which MobileAds.initialize drives). */
package v4;

import android.content.Context;

import r4.b_2;

public class yp {
    private static final yp instance = new yp();

    /** Lock for the initialization state. */
    public final Object b = new Object();
    /** Initialization started / done. */
    public boolean d;
    public boolean e;
    /** The settings service, once c(Context) has made it. */
    public Service c;
    public Object f = new Object();
    public Object g;

    public static yp a() {
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new Service();
        }
    }

    /** The SDK version. */
    public String b() {
        // A fixed string, where the SDK reports its own version number.
        return "0.0.0";
    }

    public static class Service {
        public void f4(j00 adapters) {
        }

        public void S() {
        }

        public void l1(String appId, b_2<Object> context) {
        }
    }
}
