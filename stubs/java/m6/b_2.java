// Stand-in for Play in-app update's update manager: answers "no update" unless a test calls offerUpdate.
package m6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import resolution.ApiKeys;
import resolution.SettingsResult;

public final class b_2 {
    public static final int UPDATE_REQUEST_CODE = 530;
    private static int offeredAvailability = 1;
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    // Test switch: 2 offers an update, 3 reports one in progress, 1 (the default) is "no update".
    public static void offerUpdate(int availability) {
        offeredAvailability = availability;
    }

    // The update info; an offered update resolves to the app's store page.
    public v6.p_2 a() {
        PendingIntent resolution = offeredAvailability == 1 ? null : PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())),
                PendingIntent.FLAG_IMMUTABLE);
        return new v6.p_2(new a_2(offeredAvailability, resolution));
    }

    // Starts the update flow.
    public void startResolution(SettingsResult result, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(result.getResolution(ApiKeys.resolutionKey()).getIntentSender(),
                UPDATE_REQUEST_CODE, null, 0, 0, 0);
    }

    public void b(a_2 result, Activity activity) throws IntentSender.SendIntentException {
        startResolution(result, activity);
    }
}
