// Stand-in for the maps SDK's MarkerOptions (renamed): a marker's position.
package b5;

import com.google.android.gms.maps.model.LatLng;

public class b_2 {
    private LatLng position;

    public final b_2 d(LatLng position) {
        this.position = position;
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }
}
