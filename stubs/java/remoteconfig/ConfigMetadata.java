// Stand-in for remote config's metadata client: field preferences holds the settings written by the app (minimum fetch interval).
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class ConfigMetadata {
    public final Settings preferences = new Settings();

    public static final class Settings {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized long getLong(String key, long defValue) {
            Long value = values.get(key);
            return value == null ? defValue : value;
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}
