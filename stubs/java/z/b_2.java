// Stand-in for AndroidX ActivityCompat.requestPermissions: hands the request to the platform activity.
package z;

import android.app.Activity;

public class b_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
