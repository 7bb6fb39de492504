package app.activity.callbacks;

import android.content.IntentSender;

import com.torsavio.world.phonenumbertracker.activity.StartActivity;

public final class StartIntentSenderListener implements playtasks.OnSuccessListener {

    public final StartActivity activity;

    public StartIntentSenderListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        final StartActivity activity = this.activity;
        final m6.a_2 senderResult = (m6.a_2) result;
        // Only a result whose statusCode equals 3 is passed on. Any other value is ignored.
        if (senderResult.statusCode == 3) {
            try {
                activity.adManager.b(senderResult, activity);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only logged and never retried.
                e.printStackTrace();
            }
        }
    }
}
