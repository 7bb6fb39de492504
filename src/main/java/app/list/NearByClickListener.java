/*
 * Opens a maps search for a tapped place near the hosting activity's latitude and longitude, and
 * does nothing while the adapter has no place listener.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torsavio.world.phonenumbertracker.activity.NearByActivity;

public final class NearByClickListener implements View.OnClickListener {
    public final NearByAdapter adapter;
    public final int position;

    public NearByClickListener(NearByAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Opens the selected place around the activity's location in Google Maps.
    @Override
    public final void onClick(View view) {
        NearByAdapter.PlaceListener placeListener = adapter.placeListener;
        if (placeListener != null) {
            String str = adapter.places.get(position).name;

            NearByActivity activity = (NearByActivity) placeListener;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("geo:");
                stringBuilder.append(activity.latitude);
                stringBuilder.append(",");
                stringBuilder.append(activity.longitude);
                stringBuilder.append("?q=");
                // The name is appended as is: latitude 12.5, longitude 77.25 and name Bank give
                // "geo:12.5,77.25?q=Bank".
                stringBuilder.append(str);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString()));
                // Restricting the intent to the maps app package makes startActivity throw when
                // that app is missing, and the catch then shows a toast asking to install it.
                intent.setPackage("com.google.android.apps.maps");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Install Google Map", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
