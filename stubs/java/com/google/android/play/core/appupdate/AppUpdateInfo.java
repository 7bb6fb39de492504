// Stand-in for Play in-app update's update info.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    // 1 no update, 2 update available, 3 update already in progress.
    public final int updateAvailability;
    public final PendingIntent pendingIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent pendingIntent) {
        this.updateAvailability = updateAvailability;
        this.pendingIntent = pendingIntent;
    }

    // The stand-in offers one update flow, whatever the update type asked for.
    public PendingIntent getPendingIntent(int updateType) {
        return pendingIntent;
    }
}
