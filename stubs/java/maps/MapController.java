// Stand-in for the maps SDK's GoogleMap: the state lives in its delegate.
package maps;

import android.os.RemoteException;

import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;

public class MapController {
    public final MapDelegate delegate;
    public MapUiSettings uiSettings;

    public MapController(MapDelegate delegate) {
        this.delegate = delegate;
    }

    public final void addMarker(MarkerSpec marker) {
        delegate.addMarker(marker);
    }

    public final void moveCamera(CameraUpdate update) {
        try {
            delegate.moveCamera(update.payload);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setMapType(int type) {
        delegate.setMapType(type);
    }

    // The app's click listener overrides nothing, so this declares nothing.
    public interface OnMapClickListener {
    }
}
