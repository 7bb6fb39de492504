// Stand-in for Play services' Api: the options and client types and the client-builder base.
package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

public final class Api {
    public interface ApiOptions {
    }

    public interface Client {
    }

    public abstract static class ClientBuilderBase {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                ApiOptions options, Auth.ConnectionCallbacks callback, Auth.OnConnectionFailedListener failedListener);
    }
}
