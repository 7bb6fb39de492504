package app.io;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    // Flag 4 registers the receiver as not exported.
    public static Intent registerReceiver(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and only returns the latest matching sticky broadcast,
        // or null.
        return context.registerReceiver(null, intentFilter, 4);
    }
}
