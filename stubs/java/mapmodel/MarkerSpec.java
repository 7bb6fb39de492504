// Stand-in for the maps SDK's MarkerOptions: a marker's position.
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerSpec {
    private LatLng position;

    public final MarkerSpec position(LatLng position) {
        this.position = position;
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }
}
