// Stand-in for FirebaseRemoteConfig: fetch (fetchHandler) reads the template file named by the system
// property "remoteconfig.file", activate makes those values active, reads go through valueHandler.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import remoteconfig.ConfigCache;
import remoteconfig.ConfigValueHandler;
import tasks.Task;
import tasks.Tasks;

public final class FirebaseRemoteConfig {
    public final Executor executor = Tasks.MAIN_THREAD;
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    public final ConfigValueHandler valueHandler = new ConfigValueHandler(new ConfigCache(), new ConfigCache());

    public final String getString(String key) {
        return valueHandler.getString(key);
    }

    public final long getLong(String key) {
        return valueHandler.getLong(key);
    }

    // Makes the last fetched values the active ones; answers false when nothing was fetched.
    public final Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.fetchedConfigsCache.getBlocking();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        valueHandler.activeCache.put(fetched);
        return Tasks.forResult(true);
    }
}
