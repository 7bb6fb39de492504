package listeners;

import android.content.Intent;
import android.view.View;

import com.torsavio.world.phonenumbertracker.activity.LocationInfoActivity;
import com.torsavio.world.phonenumbertracker.activity.MapInfoActivity;

/**
 * Location Information's "View" button: opens MapInfoActivity through the ad helper.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int index;
    public final LocationInfoActivity activity;

    public SwitchingClickListener(final int index, final LocationInfoActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final LocationInfoActivity activity = this.activity;
        activity.adHelper.launch(new Intent(activity, MapInfoActivity.class));
    }
}
