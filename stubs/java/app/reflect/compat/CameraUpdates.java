// Stand-in for the maps SDK's CameraUpdateFactory.
package app.reflect.compat;

import com.google.android.gms.maps.model.LatLng;

import maps.CameraUpdate;
import mapmodel.LatLngZoom;

public final class CameraUpdates {
    // newLatLngZoom
    public static CameraUpdate zoomTo(LatLng target, float zoom) {
        return new CameraUpdate(new LatLngZoom(target, zoom));
    }
}
