// Stand-in for the maps SDK's CameraUpdate: holds the camera payload the map's delegate applies.
package maps;

import mapmodel.LatLngZoom;

public final class CameraUpdate {
    public final LatLngZoom payload;

    public CameraUpdate(LatLngZoom payload) {
        this.payload = payload;
    }
}
