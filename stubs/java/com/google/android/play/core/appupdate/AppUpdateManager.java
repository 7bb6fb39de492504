// Stand-in for Play in-app update's update manager: answers "no update" unless a test calls offerUpdate.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.model.AppUpdateType;

import playtasks.Task;

public final class AppUpdateManager {
    public static final int UPDATE_REQUEST_CODE = 530;
    private static int offeredAvailability = 1;
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    // Test switch: 2 offers an update, 3 reports one in progress, 1 (the default) is "no update".
    public static void offerUpdate(int availability) {
        offeredAvailability = availability;
    }

    // The update info; an offered update resolves to the app's store page.
    public Task getAppUpdateInfo() {
        PendingIntent pendingIntent = offeredAvailability == 1 ? null : PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())),
                PendingIntent.FLAG_IMMUTABLE);
        return new Task(new AppUpdateInfo(offeredAvailability, pendingIntent));
    }

    public void startUpdateFlowForResult(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.getPendingIntent(AppUpdateType.IMMEDIATE).getIntentSender(),
                UPDATE_REQUEST_CODE, null, 0, 0, 0);
    }
}
