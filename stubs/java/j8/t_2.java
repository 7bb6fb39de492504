// Replaces OkHttp's Response under its renamed name: g is the body.
package j8;

import okhttp3.Response;

public final class t_2 {
    public final Response response;
    public final u_2 g;

    public t_2(Response response) {
        this.response = response;
        this.g = new u_2(response.body());
    }
}
