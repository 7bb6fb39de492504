// Stand-in for the maps SDK's camera update payload: camera target and zoom.
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngZoom {
    public final LatLng target;
    public final float zoom;

    public LatLngZoom(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
