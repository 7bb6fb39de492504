/*
 * Success listener for an app update info request. It casts the result to AppUpdateInfo and, for
 * the one availability value checked, starts the update flow with StartActivity as host.
 */
package app.activity.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.torsavio.world.phonenumbertracker.activity.StartActivity;

public final class StartIntentSenderListener implements playtasks.OnSuccessListener {

    public final StartActivity activity;

    public StartIntentSenderListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        final AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Only an update already in progress (availability 3) is resumed. Any other value is
        // ignored.
        if (updateInfo.updateAvailability == 3) {
            try {
                // A SendIntentException when the flow can't be started is only printed, and
                // nothing else follows.
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
