/*
 * Builds a fresh address-finder intent on every tap and hands it to the home activity's adHelper.
 * The stored index plays no part in what is opened.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.torsavio.world.phonenumbertracker.activity.AddressFinderActivity;
import com.torsavio.world.phonenumbertracker.activity.MainActivity;

/**
 * Home card: opens AddressFinderActivity through the ad helper.
 */
public final class FindAddressClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public FindAddressClickListener(final int index, final MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Started through adHelper.launch rather than a direct startActivity call.
        activity.adHelper.launch(new Intent(activity, AddressFinderActivity.class));
    }
}
