/*
 * Returns the package that owns the app's resources by asking which package holds a known string
 * resource, falling back to the context's package name if it is missing.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

import com.torsavio.world.phonenumbertracker.R;

public final class PackageNameResolver {
    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
