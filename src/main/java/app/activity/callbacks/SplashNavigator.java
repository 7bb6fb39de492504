/*
 * Ends the splash step by setting the static adsEnabled flag first. It then hands an intent for
 * StartActivity, with its action cleared, to a new AppOpenManager instead of starting that
 * activity itself. The manager is not kept.
 */
package app.activity.callbacks;

import android.content.Intent;

import com.torsavio.world.phonenumbertracker.activity.SplashActivity;
import com.torsavio.world.phonenumbertracker.activity.StartActivity;
import com.torsavio.world.phonenumbertracker.utils.AppOpenManager;
import app.tracker.CarrierLookup;

public final class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CarrierLookup.adsEnabled = true;
        Intent intent = new Intent(activity, StartActivity.class).setAction(null);
        new AppOpenManager(activity, intent);
    }
}
