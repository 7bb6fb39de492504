package app.activity.callbacks;

import android.content.IntentSender;

import com.torsavio.world.phonenumbertracker.activity.StartActivity;
import playtasks.OnSuccessListener;
import resolution.ApiKeys;
import resolution.SettingsResult;

/**
 * Starts the resolution of a settings check result on the start screen when the status calls for
 * one.
 */
public final class StartIntentResultListener implements OnSuccessListener {
    public final StartActivity activity;

    public StartIntentResultListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object defaultValue) {
        StartActivity activity = this.activity;
        SettingsResult settingsResult = (SettingsResult) defaultValue;
        // Status 2 returns after trying a resolution if one is present. Without one, nothing
        // happens, because the status 3 check below cannot match.
        if (settingsResult.statusCode == 2) {
            boolean hasResolution = settingsResult.getResolution(ApiKeys.resolutionKey()) != null;
            if (hasResolution) {
                try {
                    activity.adManager.startResolution(settingsResult, activity);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Status 3 starts the resolution without checking that one is present.
        if (settingsResult.statusCode == 3) {
            try {
                activity.adManager.startResolution(settingsResult, activity);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }
    }
}
