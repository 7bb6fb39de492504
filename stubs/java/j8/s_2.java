// Replaces OkHttp's Request under its renamed name; s_2.a_2 is Request.Builder: c(url), a() = build().
package j8;

import okhttp3.Request;

public final class s_2 {
    public final Request request;

    public s_2(Request request) {
        this.request = request;
    }

    public static final class a_2 {
        public final Request.Builder builder = new Request.Builder();

        public final a_2 c(String url) {
            builder.url(url);
            return this;
        }

        public final s_2 a() {
            return new s_2(builder.build());
        }
    }
}
