// Stand-in for FirebaseApp: the default app and its component lookup, which holds the remote config component.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    // The stand-in app is never deleted, so there is nothing to check.
    public final void checkNotDeleted() {
    }

    public static final class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        ComponentRuntime() {
            components.put(RemoteConfigComponent.class, new RemoteConfigComponent());
        }

        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
