// Replaces Gson under a second renamed name: parse(type, json) is fromJson(json, type), as o7.h_2.a.
package json;

public final class JsonMapper extends o7.h_2 {
    public final <T> T parse(Class<T> type, String json) {
        return a(type, json);
    }
}
