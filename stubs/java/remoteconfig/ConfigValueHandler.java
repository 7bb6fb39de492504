// Stand-in for remote config's value reader: active values first, then defaults.
package remoteconfig;

import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

public final class ConfigValueHandler {
    private static final String TAG = "FirebaseRemoteConfig";
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final ConfigCache activeCache;
    public final ConfigCache defaultsCache;

    public ConfigValueHandler(ConfigCache activeCache, ConfigCache defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    public static String readCachedString(ConfigCache cache, String key) {
        Map<String, String> values = cache.getBlocking();
        return values == null ? null : values.get(key);
    }

    public static Map<String, String> readCachedContainer(ConfigCache cache) {
        return cache.getBlocking();
    }

    public static void logMissingValue(String key, String type) {
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    // Reports a read of an active value (no listeners in the stand-in, so it is logged).
    public final void onValueRead(Map<String, String> container, String key) {
        Log.d(TAG, "Read active value of " + key);
    }

    public final String getString(String key) {
        String active = readCachedString(activeCache, key);
        if (active != null) {
            onValueRead(readCachedContainer(activeCache), key);
            return active;
        }
        String fallback = readCachedString(defaultsCache, key);
        if (fallback != null) {
            return fallback;
        }
        logMissingValue(key, "String");
        return "";
    }

    public final long getLong(String key) {
        Long active = parseLong(readCachedString(activeCache, key));
        if (active != null) {
            onValueRead(readCachedContainer(activeCache), key);
            return active;
        }
        Long fallback = parseLong(readCachedString(defaultsCache, key));
        if (fallback != null) {
            return fallback;
        }
        logMissingValue(key, "Long");
        return 0L;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
