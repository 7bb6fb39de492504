// Stand-in for FirebaseRemoteConfig (renamed): fetch (field e) reads the template file named by the
// system property "remoteconfig.file", activate makes those values active, reads go through valueHandler.
package l7;

import java.util.Map;
import java.util.concurrent.Executor;

import f5.l_2;
import remoteconfig.ConfigCache;
import remoteconfig.ConfigValueHandler;
import tasks.Task;

public final class e_2 {
    public final Executor b = l_2.a;
    public final com.google.firebase.remoteconfig.internal.a_2 e = new com.google.firebase.remoteconfig.internal.a_2();
    public final ConfigValueHandler valueHandler = new ConfigValueHandler(new ConfigCache(), new ConfigCache());

    public final String getString(String key) {
        return valueHandler.getString(key);
    }

    public final long getLong(String key) {
        return valueHandler.getLong(key);
    }

    // Makes the last fetched values the active ones; answers false when nothing was fetched.
    public final Task<Boolean> activate() {
        Map<String, String> fetched = e.e.get();
        if (fetched == null) {
            return l_2.d(false);
        }
        valueHandler.activeCache.put(fetched);
        return l_2.d(true);
    }
}
