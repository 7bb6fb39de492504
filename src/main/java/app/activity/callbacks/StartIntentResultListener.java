package app.activity.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.torsavio.world.phonenumbertracker.activity.StartActivity;
import playtasks.OnSuccessListener;

/**
 * Starts the in-app update flow on the start screen when the update info calls for it.
 */
public final class StartIntentResultListener implements OnSuccessListener {
    public final StartActivity activity;

    public StartIntentResultListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Availability 2 (an update) returns after starting the flow if an immediate one is
        // offered. Without one, nothing happens, because the check for 3 below cannot match.
        if (updateInfo.updateAvailability == 2) {
            boolean immediateAllowed = updateInfo.getPendingIntent(AppUpdateType.IMMEDIATE) != null;
            if (immediateAllowed) {
                try {
                    activity.appUpdateManager.startUpdateFlowForResult(updateInfo, activity);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Availability 3 (an update in progress) resumes the flow without checking that one is
        // offered.
        if (updateInfo.updateAvailability == 3) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, activity);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }
    }
}
