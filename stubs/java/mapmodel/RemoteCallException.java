// Stand-in for the maps SDK's RuntimeRemoteException: a RemoteException rethrown unchecked.
package mapmodel;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
