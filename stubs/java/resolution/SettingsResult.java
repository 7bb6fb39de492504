// Stand-in for Play in-app update's update info (m6.a_2 is the same thing: it extends this class).
package resolution;

import android.app.PendingIntent;

public class SettingsResult {
    // Update availability: 1 no update, 2 update available, 3 update already in progress.
    public final int statusCode;
    public final PendingIntent resolution;

    public SettingsResult(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    // The stand-in offers one update flow, whatever the update type asked for.
    public PendingIntent getResolution(int updateType) {
        return resolution;
    }
}
