// Stand-in for the maps SDK's CameraUpdateFactory under the name the map screens use.
package app.reflect.compat;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdates {
    public static m6.i_2 zoomTo(LatLng target, float zoom) {
        return a9.d_2.d(target, zoom);
    }
}
