// Stand-in for the maps SDK's GoogleMap: the state lives in its delegate; z4.a_2 is this map under its renamed name.
package maps;

import android.os.RemoteException;

import mapmodel.RemoteCallException;

public class MapController {
    public final MapDelegate delegate;
    public MapUiSettings uiSettings;

    public MapController(MapDelegate delegate) {
        this.delegate = delegate;
    }

    public final void addMarker(b5.b_2 marker) {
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
}
