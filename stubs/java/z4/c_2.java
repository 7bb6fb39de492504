// Stand-in for the maps SDK's OnMapReadyCallback (renamed): the same callback as maps.MapReadyCallback.
package z4;

import maps.MapController;
import maps.MapReadyCallback;

public interface c_2 extends MapReadyCallback {
    void j(a_2 map);

    @Override
    default void onMapReady(MapController map) {
        j((a_2) map);
    }
}
