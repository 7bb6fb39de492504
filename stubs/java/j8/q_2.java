// Replaces OkHttp's OkHttpClient.Builder under its renamed name: a(unit) sets the connect timeout,
// b(unit) the read timeout; the renamed calls carry only the unit, the amount is 30.
package j8;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class q_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public final q_2 a(TimeUnit unit) {
        builder.connectTimeout(30, unit);
        return this;
    }

    public final q_2 b(TimeUnit unit) {
        builder.readTimeout(30, unit);
        return this;
    }
}
