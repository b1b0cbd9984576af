// Stand-in for Firebase's FirebaseApp (obfuscated name d6.d_2): the default app of this process and
// its components; the one component the app asks for is Remote Config's (p7.o).
package d6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static d_2 defaultApp;

    public final Components d = new Components();

    private d_2(Context context) {
        d.components.put(p7.o.class, new p7.o(context.getApplicationContext()));
    }

    /** initializeApp: makes the default app for this process's context. */
    public static synchronized d_2 f(Context context) {
        // Each call replaces the default app. FirebaseApp.initializeApp(Context) returns the
        // existing default app instead.
        defaultApp = new d_2(context);
        return defaultApp;
    }

    /** getInstance: the default app. */
    public static synchronized d_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** checkNotDeleted: this stand-in's apps are never deleted. */
    public void b() {
    }

    public static class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
