// Stand-in for AndroidX ContextCompat.checkSelfPermission: asks the context whether this process holds the permission.
package permission;

import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
