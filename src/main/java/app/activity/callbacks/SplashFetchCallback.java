/*
 * Runs when the splash screen's remote config fetch completes. On success it copies config values
 * into local storage. The app_open string goes into a static field, and a parsed app_open_single
 * boolean and two counters go into shared preferences. Eighteen ad unit ids are saved through the
 * ad helper's saveAdId. Then it schedules SplashNavigator to run 100 ms later. On failure it only
 * shows a toast and schedules nothing, so no navigation happens from here.
 */
package app.activity.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import app.tracker.CarrierLookup;
import com.torsavio.world.phonenumbertracker.activity.SplashActivity;
import com.torsavio.world.phonenumbertracker.utils.AppOpenManager;
import remoteconfig.ConfigValueHandler;
import tasks.Task;
import tasks.TaskListener;

public final class SplashFetchCallback implements TaskListener {
    public final SplashActivity activity;

    public SplashFetchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFetchComplete(Task task) {
        if (task.isSuccessful()) {
            // The raw config string is stored as it stands, without the boolean parsing that
            // app_open_single gets below.
            AppOpenManager.appOpenEnabled = activity.remoteConfig.getString("app_open");
            CarrierLookup carrierLookup = activity.adHelper;
            ConfigValueHandler valueHandler = activity.remoteConfig.valueHandler;
            // The active value wins over the default one; a value that is no boolean counts as false
            String activeValue = ConfigValueHandler.readCachedString(valueHandler.activeCache, "app_open_single");
            boolean appOpenSingle;
            if (activeValue != null && ConfigValueHandler.TRUE_PATTERN.matcher(activeValue).matches()) {
                // onValueRead is called only when the active value matches one of the two
                // patterns. Values taken from the defaults cache are never reported through it.
                valueHandler.onValueRead(ConfigValueHandler.readCachedContainer(valueHandler.activeCache), "app_open_single");
                appOpenSingle = true;
            } else if (activeValue != null && ConfigValueHandler.FALSE_PATTERN.matcher(activeValue).matches()) {
                valueHandler.onValueRead(ConfigValueHandler.readCachedContainer(valueHandler.activeCache), "app_open_single");
                appOpenSingle = false;
            } else {
                // Reached when the active value is null or matches neither pattern. A default
                // matching TRUE_PATTERN yields true. A default that is null or matches neither
                // pattern logs a missing Boolean and yields false.
                String defaultValue = ConfigValueHandler.readCachedString(valueHandler.defaultsCache, "app_open_single");
                if (defaultValue == null) {
                    ConfigValueHandler.logMissingValue("app_open_single", "Boolean");
                    appOpenSingle = false;
                } else if (ConfigValueHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                    appOpenSingle = true;
                } else {
                    if (!ConfigValueHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        ConfigValueHandler.logMissingValue("app_open_single", "Boolean");
                    }
                    appOpenSingle = false;
                }
            }
            // The flag goes into the "ad_id" preferences file of the ad helper's activity, while
            // the counts below use their own files on the splash activity.
            SharedPreferences.Editor edit = carrierLookup.activity.getSharedPreferences("ad_id", Context.MODE_PRIVATE).edit();
            edit.putBoolean("app_open_single", appOpenSingle);
            // apply writes to disk in the background, but it updates the in-memory preferences at
            // once, so later reads in this process see the new value.
            edit.apply();

            // getLong is narrowed by an int cast, so a config value above Integer.MAX_VALUE wraps
            // around. For example, 2147483648 becomes -2147483648.
            int defaultCount = (int) activity.remoteConfig.getLong("defaultCount");
            SharedPreferences.Editor edit2 = activity.getSharedPreferences("DEFAULT_COUNT", Context.MODE_PRIVATE).edit();
            edit2.putInt("DEFAULT_COUNT", defaultCount);
            edit2.apply();
            int clickCount = (int) activity.remoteConfig.getLong("click_count");
            SharedPreferences.Editor edit3 = activity.getSharedPreferences("click", Context.MODE_PRIVATE).edit();
            edit3.putInt("click", clickCount);
            edit3.apply();
            // Each of the first, second and third slots gets an interstitial, a native and a
            // banner id. Both the a_ group and the plain group map config keys with no suffix,
            // suffix 1 and suffix 2 to those three slots.
            activity.adHelper.saveAdId("first_a_interstitial", activity.remoteConfig.getString("a_interstitial"));
            activity.adHelper.saveAdId("first_a_native", activity.remoteConfig.getString("a_native"));
            activity.adHelper.saveAdId("first_a_banner", activity.remoteConfig.getString("a_banner"));
            activity.adHelper.saveAdId("second_a_interstitial", activity.remoteConfig.getString("a_interstitial1"));
            activity.adHelper.saveAdId("second_a_native", activity.remoteConfig.getString("a_native1"));
            activity.adHelper.saveAdId("second_a_banner", activity.remoteConfig.getString("a_banner1"));
            activity.adHelper.saveAdId("third_a_interstitial", activity.remoteConfig.getString("a_interstitial2"));
            activity.adHelper.saveAdId("third_a_native", activity.remoteConfig.getString("a_native2"));
            activity.adHelper.saveAdId("third_a_banner", activity.remoteConfig.getString("a_banner2"));
            activity.adHelper.saveAdId("first_interstitial", activity.remoteConfig.getString("interstitial"));
            activity.adHelper.saveAdId("first_native", activity.remoteConfig.getString("native"));
            activity.adHelper.saveAdId("first_banner", activity.remoteConfig.getString("banner"));
            activity.adHelper.saveAdId("second_interstitial", activity.remoteConfig.getString("interstitial1"));
            activity.adHelper.saveAdId("second_native", activity.remoteConfig.getString("native1"));
            activity.adHelper.saveAdId("second_banner", activity.remoteConfig.getString("banner1"));
            activity.adHelper.saveAdId("third_interstitial", activity.remoteConfig.getString("interstitial2"));
            activity.adHelper.saveAdId("third_native", activity.remoteConfig.getString("native2"));
            activity.adHelper.saveAdId("third_banner", activity.remoteConfig.getString("banner2"));

            // A no-argument Handler binds to the looper of the calling thread. The navigator runs
            // only after all the saves above have been issued.
            new Handler().postDelayed(new SplashNavigator(activity), 100L);
        } else {
            // The failure path leaves the user on the splash screen, because this callback offers
            // no retry.
            Toast.makeText(activity, "Fetch failed", Toast.LENGTH_SHORT).show();
        }
    }
}
