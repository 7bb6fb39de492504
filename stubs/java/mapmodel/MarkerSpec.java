// Stand-in for the maps SDK's MarkerOptions under the name the map screens use (same as b5.b_2).
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerSpec extends b5.b_2 {
    public final MarkerSpec position(LatLng position) {
        d(position);
        return this;
    }
}
