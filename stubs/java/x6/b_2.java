// Stand-in for FirebaseApp (renamed): the default app and its component lookup, which holds the remote config component.
package x6;

import java.util.HashMap;
import java.util.Map;

import l7.n;

public final class b_2 {
    private static b_2 defaultApp;
    public final Components d = new Components();

    public static synchronized b_2 b() {
        if (defaultApp == null) {
            defaultApp = new b_2();
        }
        return defaultApp;
    }

    // Checks the app is still usable; the stand-in app is never deleted, so there is nothing to check.
    public final void a() {
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components() {
            components.put(n.class, new n());
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
