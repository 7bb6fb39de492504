// Stand-in for the permission request z.b_2.d under a readable name.
package permissions;

import android.app.Activity;

public class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        z.b_2.d(activity, permissions, requestCode);
    }
}
