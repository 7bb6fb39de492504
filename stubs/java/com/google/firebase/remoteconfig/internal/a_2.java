// Stand-in for remote config's fetch handler (renamed): the "server" is a JSON file named by the system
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

import f5.l_2;
import remoteconfig.ConfigCache;
import remoteconfig.ConfigMetadata;

public final class a_2 {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    // Default minimum fetch interval: 12 hours.
    public static final long i = 43200L;
    public final Executor c = l_2.a;
    public final ConfigCache e = new ConfigCache();
    public final ConfigMetadata g = new ConfigMetadata();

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
        e.put(values);
        return values;
    }
}
