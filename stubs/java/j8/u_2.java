// Replaces OkHttp's ResponseBody under its renamed name: m() = string(), which also closes it.
package j8;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class u_2 {
    public final ResponseBody body;

    public u_2(ResponseBody body) {
        this.body = body;
    }

    public final String m() throws IOException {
        return body.string();
    }
}
