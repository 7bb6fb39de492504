/*
 * Dialog button handler that opens the system location source settings from the activity of the
 * given CarrierLookup, whatever button index is passed.
 */
package app.tracker;

import android.content.DialogInterface;
import android.content.Intent;

public final class GpsSettingsClickListener implements DialogInterface.OnClickListener {
    public final CarrierLookup owner;

    public GpsSettingsClickListener(CarrierLookup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.owner.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
