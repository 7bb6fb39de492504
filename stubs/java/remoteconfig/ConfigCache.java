// Stand-in for remote config's config cache: holds one set of values (fetched, active or defaults).
package remoteconfig;

import java.util.Map;

import tasks.Task;
import tasks.Tasks;

public final class ConfigCache {
    private Map<String, String> values;

    public synchronized Map<String, String> getBlocking() {
        return values;
    }

    public synchronized void put(Map<String, String> values) {
        this.values = values;
    }

    // The held values as a completed task (null when nothing is held).
    public final Task<Map<String, String>> get() {
        return Tasks.forResult(getBlocking());
    }
}
