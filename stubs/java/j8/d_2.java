// Replaces OkHttp's Call under its renamed name: new d_2(clientBuilder, request).a() = execute().
package j8;

import java.io.IOException;

public final class d_2 {
    public final q_2 client;
    public final s_2 request;

    public d_2(q_2 client, s_2 request) {
        this.client = client;
        this.request = request;
    }

    public final t_2 a() throws IOException {
        return new t_2(client.builder.build().newCall(request.request).execute());
    }
}
