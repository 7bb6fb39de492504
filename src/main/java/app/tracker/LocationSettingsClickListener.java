/*
 * Positive-button handler that LocationTracker attaches to its location-off prompt; any click
 * opens the system location source settings from the tracker's activity.
 */
package app.tracker;

import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationTracker owner;

    public LocationSettingsClickListener(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.owner.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
