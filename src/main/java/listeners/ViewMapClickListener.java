/*
 * Builds a fresh map intent on every tap and hands it to the location screen's adHelper. The
 * stored index plays no part in what is opened.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.torsavio.world.phonenumbertracker.activity.LocationInfoActivity;
import com.torsavio.world.phonenumbertracker.activity.MapInfoActivity;

/**
 * Location Information's "View" button: opens MapInfoActivity through the ad helper.
 */
public final class ViewMapClickListener implements View.OnClickListener {
    public final int index;
    public final LocationInfoActivity activity;

    public ViewMapClickListener(final int index, final LocationInfoActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Started through adHelper.launch rather than a direct startActivity call.
        activity.adHelper.launch(new Intent(activity, MapInfoActivity.class));
    }
}
