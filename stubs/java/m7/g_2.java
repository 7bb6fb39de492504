// Stand-in for remote config's fetch step (renamed): runs after the fetched-values cache is read and fetches the template.
package m7;

import java.util.Map;

import com.google.firebase.remoteconfig.internal.a_2;
import f5.l_2;
import tasks.Continuation;
import tasks.Task;

public final class g_2 implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    public final a_2 a;
    // Kept as given: the stand-in reads the file on every fetch, so nothing is throttled.
    public final long b;

    public g_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        a = fetchHandler;
        b = minimumFetchIntervalInSeconds;
    }

    @Override
    public final Task<Map<String, String>> a(Task<Map<String, String>> cached) throws Exception {
        return l_2.d(a.fetch());
    }
}
