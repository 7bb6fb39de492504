// Replaces Gson under its renamed name (com.google.gson.Gson): a(type, json) is fromJson(json, type).
package o7;

import com.google.gson.Gson;

public class h_2 {
    public final Gson gson = new Gson();

    public final <T> T a(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
