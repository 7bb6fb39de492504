// Stand-in for the maps SDK's RuntimeRemoteException under the name the map screens use (same as b5.c_2).
package mapmodel;

import android.os.RemoteException;

public final class RemoteCallException extends b5.c_2 {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
