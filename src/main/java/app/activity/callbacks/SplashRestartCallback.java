/*
 * Restarts the splash activity when the callback reports true: it saves the current intent,
 * finishes the activity and starts it again with that same intent. A false result does nothing.
 */
package app.activity.callbacks;

import android.content.Intent;

import com.torsavio.world.phonenumbertracker.activity.SplashActivity;
import results.BooleanCallback;

public final class SplashRestartCallback implements BooleanCallback {
    public final SplashActivity activity;

    public SplashRestartCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean defaultValue) {
        if (defaultValue) {
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
        }
    }
}
