// Stand-in for AndroidX ContextCompat.checkSelfPermission: the permission check a0.a_2.a under a readable name.
package permission;

import android.content.Context;

public class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return a0.a_2.a(context, permission);
    }
}
