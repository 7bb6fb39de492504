// Stand-in for remote config's fetch step: runs after the fetched-values cache is read and fetches the template.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class FetchIfCacheExpiredContinuation implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    public final ConfigFetchHandler fetchHandler;
    // Kept as given: the stand-in reads the file on every fetch, so nothing is throttled.
    public final long minimumFetchIntervalInSeconds;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public final Task<Map<String, String>> then(Task<Map<String, String>> cached) throws Exception {
        return Tasks.forResult(fetchHandler.fetch());
    }
}
