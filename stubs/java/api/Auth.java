// Stand-in for Play services' connection callbacks handed to a client builder.
package api;

public final class Auth {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
