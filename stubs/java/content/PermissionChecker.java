// Stand-in for AndroidX PermissionChecker: the permission check a0.a_2.a under a readable name.
package content;

import android.content.Context;

public class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        return a0.a_2.a(context, permission);
    }
}
