// Stand-in for AndroidX ActivityCompat.requestPermissions: hands the request to the platform activity.
package permissions;

import android.app.Activity;

public class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
