// Stand-in for the maps SDK's RuntimeRemoteException (renamed): a RemoteException rethrown unchecked.
package b5;

import android.os.RemoteException;

public class c_2 extends RuntimeException {
    public c_2(RemoteException cause) {
        super(cause);
    }
}
