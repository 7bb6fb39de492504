/*
 * Opens a Google Maps search for the address of the parking item at a fixed position. It starts a
 * VIEW intent on an https URL, which the system hands to whichever app handles it.
 */
package app.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {

        Activity activity = adapter.activity;

        Intent intent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://www.google.com/maps/search/" + adapter.items.get(position).address));

        activity.startActivity(intent);
    }

    public NavigateClickListener(ParkingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
