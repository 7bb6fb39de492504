// Stand-in for the maps SDK's UiSettings: its delegate keeps whether the map controls are on.
package maps;

import android.os.RemoteException;

public final class MapUiSettings {
    public final Delegate delegate;

    public MapUiSettings(Delegate delegate) {
        this.delegate = delegate;
    }

    public static final class Delegate {
        private boolean controlsEnabled;

        public final void enableControls() throws RemoteException {
            controlsEnabled = true;
        }

        public final boolean areControlsEnabled() {
            return controlsEnabled;
        }
    }
}
