// Stand-in for the Firebase Realtime Database (obfuscated name m6.h_2): the server can't be had,
// so values live in this process's memory. Only the members the app calls.
package m6;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();
    private final Map<String, Object> values = new HashMap<>();

    /** The shared database. */
    public static h_2 a() {
        return INSTANCE;
    }

    /** The reference at a path. */
    public Reference b(String path) {
        return new Reference(path);
    }

    public class Reference {
        private final String path;

        Reference(String path) {
            this.path = path;
        }

        /** Runs a transaction on this path's value, then reports the outcome to the handler. */
        public void b(p_2 handler) {
            // Runs the handler once and reports on the caller's thread; the Realtime Database may
            // rerun it and reports on the main thread.
            synchronized (values) {
                k_2 data = new k_2(values.get(path));
                q result = handler.b(data);
                if (result.success) values.put(path, data.getValue());
                handler.a(null, result.success, new a_2());
            }
        }
    }
}
