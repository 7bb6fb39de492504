/*
 * Gives the Wi-Fi and mobile entries of the shadow ConnectivityManager one shared connected or
 * disconnected state, makes that entry the active network, and then broadcasts
 * CONNECTIVITY_ACTION.
 */
package com.torsavio.world.phonenumbertracker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Turns the host's Wi-Fi and mobile data on or off and tells the app, as the system would. */
public final class Network {
    private Network() {
    }

    public static void set(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Wi-Fi is set first and mobile second, so the active network ends as the mobile entry.
        // Both entries carry the same state, so every connectivity query gives the same answer.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // The 0 is the subtype and true marks the network as available. Only the two state
            // arguments change with connected.
            NetworkInfo info = ShadowNetworkInfo.newInstance(detailed, type, 0, true, state);
            shadowOf(cm).setNetworkInfo(type, info);
            shadowOf(cm).setActiveNetworkInfo(info);
        }
        // The broadcast goes out after both entries are set, so a receiver that queries the
        // manager reads the new state.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
