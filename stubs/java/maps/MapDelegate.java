// Stand-in for the maps SDK's map delegate: keeps markers, camera (target, zoom), map type, my-location
// flag, click listener and UI settings; tests read them through the getters.
package maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mapmodel.LatLngZoom;
import mapmodel.MarkerSpec;

public final class MapDelegate {
    private final List<MarkerSpec> markers = new ArrayList<>();
    private final MapUiSettings.Delegate uiSettings = new MapUiSettings.Delegate();
    private LatLngZoom camera;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private MapClickDelegate onMapClickListener;

    public final void moveCamera(LatLngZoom update) throws RemoteException {
        camera = update;
    }

    public final MapUiSettings.Delegate getUiSettingsDelegate() throws RemoteException {
        return uiSettings;
    }

    // Removes every marker.
    public final void clear() throws RemoteException {
        markers.clear();
    }

    public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
        myLocationEnabled = enabled;
    }

    public final void setOnMapClickListener(MapClickDelegate listener) throws RemoteException {
        onMapClickListener = listener;
    }

    public final void addMarker(MarkerSpec marker) {
        markers.add(marker);
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final List<MarkerSpec> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /**
     * Null until the first moveCamera, while the SDK's map always reports a camera position.
     */
    public final LatLng getCameraTarget() {
        return camera == null ? null : camera.target;
    }

    public final float getCameraZoom() {
        return camera == null ? 0f : camera.zoom;
    }

    public final int getMapType() {
        return mapType;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final MapClickDelegate getOnMapClickListener() {
        return onMapClickListener;
    }
}
