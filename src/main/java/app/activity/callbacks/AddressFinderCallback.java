/*
 * Holds an AddressFinderActivity for use as a map-click listener of maps.MapController.
 */
package app.activity.callbacks;

import com.torsavio.world.phonenumbertracker.activity.AddressFinderActivity;

public final class AddressFinderCallback implements maps.MapController.OnMapClickListener {

    public final AddressFinderActivity activity;

    public AddressFinderCallback(final AddressFinderActivity activity) {
        this.activity = activity;
    }

}
