// Stand-in for Play in-app update's update info under its obfuscated name; resolution.SettingsResult holds it.
package m6;

import android.app.PendingIntent;

public final class a_2 extends resolution.SettingsResult {
    public a_2(int availability, PendingIntent resolution) {
        super(availability, resolution);
    }
}
