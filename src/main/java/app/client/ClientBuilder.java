/*
 * Supplies the client-building hook for an API: its single override receives the context, looper,
 * settings, options and connection callbacks, and reads the options as an ApiOptionsImpl.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.Auth;

import common.ClientSettings;

public final class ClientBuilder extends Api.ClientBuilderBase {
    @Override
    public Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Api.ApiOptions options,
            Auth.ConnectionCallbacks callback,
            Auth.OnConnectionFailedListener failedListener) {
        // The cast throws ClassCastException for any other ApiOptions type, so callers must pass
        // an ApiOptionsImpl here.
        final ApiOptionsImpl authOptions = (ApiOptionsImpl) options;
        throw null;
    }
}
