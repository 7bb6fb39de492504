// Stand-in for remote config's fetch handler: the "server" is a JSON file named by the system
// property "remoteconfig.file", a flat object of key -> string, number or boolean.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.ConfigCache;
import remoteconfig.ConfigMetadata;
import tasks.Tasks;

public final class ConfigFetchHandler {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    // Default minimum fetch interval: 12 hours.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor = Tasks.MAIN_THREAD;
    public final ConfigCache fetchedConfigsCache = new ConfigCache();
    public final ConfigMetadata frcMetadata = new ConfigMetadata();

    // Reads the template into the fetched-values cache; no property, no file or bad JSON throws.
    public final Map<String, String> fetch() throws IOException, JSONException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            throw new IOException("System property " + FILE_PROPERTY + " is not set");
        }
        JSONObject template = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(template.get(key)));
        }
        fetchedConfigsCache.put(values);
        return values;
    }
}
