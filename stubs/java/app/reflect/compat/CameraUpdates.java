// Stand-in for the maps SDK's CameraUpdateFactory.
package app.reflect.compat;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdates {
    // newLatLngZoom: the camera update (p4.b_2) held in m6.i_2.
    public static m6.i_2 zoomTo(LatLng target, float zoom) {
        return new m6.i_2(new p4.b_2(target, zoom));
    }
}
