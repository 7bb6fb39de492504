// Replaces Gson under a renamed name (com.google.gson.Gson): parse(type, json) is fromJson(json, type).
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public final <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
