// Stand-in for the maps SDK's GoogleMap: the state lives in its delegate; a_3 is the map click listener.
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

    public final void moveCamera(m6.i_2 update) {
        try {
            delegate.O1((p4.b_2) update.a);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setMapType(int type) {
        delegate.setMapType(type);
    }

    // The app's click listener overrides nothing, so this declares nothing.
    public interface a_3 {
    }
}
