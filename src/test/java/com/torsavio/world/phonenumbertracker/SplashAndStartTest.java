/*
 * Runs the splash and start screens under Robolectric and advances the paused main Looper by hand,
 * so posted and delayed work runs only inside idle(). The splash gets its remote config from a
 * JSON file whose path goes in the "remoteconfig.file" system property. Each test checks what the
 * screen stored in SharedPreferences, which dialog it showed and which intent it started next.
 * Static switches on AppUpdateManager, AppOpenManager and CarrierLookup outlive a test, so reset()
 * puts them back after each one.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.FrameLayout;

import app.tracker.CarrierLookup;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.torsavio.world.phonenumbertracker.activity.MainActivity;
import com.torsavio.world.phonenumbertracker.activity.SplashActivity;
import com.torsavio.world.phonenumbertracker.activity.StartActivity;
import com.torsavio.world.phonenumbertracker.utils.AppOpenManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** splash (remote config, app open, offline dialog) and start screen (permissions, GPS, exit, update). */
@RunWith(RobolectricTestRunner.class)
public class SplashAndStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, because these statics and the system property would otherwise carry
     * into the next test; offerUpdate(1) is the state under which updateFlowStartsOnlyWhenOffered
     * expects no update flow.
     */
    @After
    public void reset() {
        System.clearProperty("remoteconfig.file");
        AppUpdateManager.offerUpdate(1);
        AppOpenManager.appOpenEnabled = null;
        CarrierLookup.adsEnabled = false;
    }

    /**
     * Runs every main-Looper task due within ms of fake time; idle(0) runs only tasks that are
     * already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The property is set before setup(), which creates, starts and resumes the activity, so the
     * path is in place when the splash starts; the 200 ms idle then lets its posted work finish.
     */
    private SplashActivity splash(String configPath) {
        System.setProperty("remoteconfig.file", configPath);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(200);
        return splash;
    }

    private static String config(String json) throws Exception {
        // A fresh temp file per call keeps configs from different cases apart; deleteOnExit
        // removes it when the JVM ends.
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        return file.getPath();
    }

    /**
     * Takes one intent off the shadow app's queue, so each call consumes an entry. It gives the
     * class name for an explicit intent, the action otherwise (for example
     * "android.settings.LOCATION_SOURCE_SETTINGS"), or null when nothing was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    private static AlertDialog dialog() {
        // The cast holds because the AppCompat AlertDialog builder in this build creates a
        // platform android.app.AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        // idle(0) runs whatever the click handler posted before the test asserts.
        idle(0);
    }

    @Test
    public void onlineSplashStoresRemoteConfigAndOpensStart() {
        SplashActivity splash = splash("stubs/remoteconfig-sample.json");
        SharedPreferences ids = app.getSharedPreferences("ad_id", 0);
        assertTrue(ids.getBoolean("app_open_single", false));
        assertEquals(3, app.getSharedPreferences("DEFAULT_COUNT", 0).getInt("DEFAULT_COUNT", 0));
        assertEquals(2, app.getSharedPreferences("click", 0).getInt("click", 0));
        // Slot i gets ids "test_" + kind with suffix i, except slot 0, which has none:
        // "first_banner" is "test_banner" and "third_native" is "test_native2".
        String[] slots = {"first_", "second_", "third_"};
        for (int i = 0; i < 3; i++) {
            for (String kind : new String[] {"a_interstitial", "a_native", "a_banner", "interstitial", "native", "banner"}) {
                assertEquals("test_" + kind + (i == 0 ? "" : i), ids.getString(slots[i] + kind, null));
            }
        }
        // appOpenEnabled holds the raw config string, so it is compared with "false", not a
        // boolean.
        assertEquals("false", AppOpenManager.appOpenEnabled);
        assertEquals(StartActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenSingleRulesAndFailedFetch() throws Exception {
        String[][] cases = {{"\"on\"", "true"}, {"\"off\"", "false"}, {"\"maybe\"", "false"}};
        for (String[] c : cases) {
            // Each case first stores the opposite of the expected value, so the assertion can only
            // pass if the splash wrote the flag. With "maybe", true is stored first and false is
            // expected, so only "on" turns the flag on.
            app.getSharedPreferences("ad_id", 0).edit().putBoolean("app_open_single", !Boolean.parseBoolean(c[1])).commit();
            splash(config("{\"app_open_single\":" + c[0] + "}"));
            assertEquals(c[0], Boolean.parseBoolean(c[1]), app.getSharedPreferences("ad_id", 0).getBoolean("app_open_single", false));
        }
        // Drops the StartActivity intents from the three launches above, so assertNull sees only
        // what the failed fetch started.
        shadowOf(app).clearNextStartedActivities();
        // With an unreadable path the fetch fails: a toast appears, no screen is started and the
        // splash stays open.
        SplashActivity splash = splash("/nonexistent/remoteconfig.json");
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void appOpenOnShowsTheAdBeforeStart() throws Exception {
        splash(config("{\"app_open\":\"on\"}"));
        assertEquals("on", AppOpenManager.appOpenEnabled);
        // Exactly one dialog is shown before StartActivity is started.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(StartActivity.class.getName(), nextStarted());
    }

    @Test
    public void offlineSplashShowsNoInternetDialogAndRestartsWhenBackOnline() {
        // The splash is built directly, not through splash(), because no config is needed when it
        // starts offline.
        Network.set(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(200);
        String shown = ScreenDump.of(splash);
        assertTrue(shown, shown.contains("dialog: No Internet | No internet connection. Please check your connection and try again."
                + " | Please turn on | Mobile data | Wi-Fi"));
        // Going back online is expected to dismiss the dialog and relaunch SplashActivity after
        // idle(0).
        Network.set(true);
        idle(0);
        assertFalse(dialog().isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(SplashActivity.class.getName(), nextStarted());
    }

    private StartActivity start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(0);
        return start;
    }

    @Test
    public void startScreenPolicyPermissionsGpsAndMain() {
        StartActivity start = start();
        // Passes when there is no action bar or it is hidden.
        assertFalse(start.getActionBar() != null && start.getActionBar().isShowing());
        // The native ad container holds exactly one child once the posted load has run in start().
        assertEquals(1, ((FrameLayout) start.findViewById(R.id.google_native_lay)).getChildCount());
        start.policyText.performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy-pages.example/2022/07/privacy-policy.html", policy.getDataString());

        start.startButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertEquals(200, asked.requestCode);
        assertEquals(6, asked.requestedPermissions.length);
        // The first permission is denied (-1 is PERMISSION_DENIED, 0 is PERMISSION_GRANTED). That
        // brings up the OK dialog, and pressing OK must make a new request, a different object
        // from asked.
        start.onRequestPermissionsResult(200, start.permissions, new int[] {-1, 0, 0, 0, 0, 0});
        assertTrue(ScreenDump.of(start).contains("dialog: You need to allow permissions! | OK"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(asked, shadowOf(start).getLastRequestedPermission());

        // With every permission granted and GPS off, the start button shows the location dialog
        // instead, and TURN ON opens the location settings action.
        shadowOf(app).grantPermissions(start.permissions);
        shadowOf(start.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start.startButton.performClick();
        assertTrue(ScreenDump.of(start).contains("dialog: Your Device Location is Off! Please turn on device location for better work. | TURN ON"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted());

        shadowOf(start.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start.startButton.performClick();
        // MainActivity is started only after a delay that falls within 1600 ms of fake time.
        idle(1600);
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void backOnStartAsksBeforeExit() {
        StartActivity start = start();
        start.onBackPressed();
        assertTrue(ScreenDump.of(start).contains("dialog: Exit? | Are you sure want to exit this app? | No | Yes"));
        // The negative button only closes the dialog; the positive one finishes the activity.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(start.isFinishing());
    }

    @Test
    public void updateFlowStartsOnlyWhenOffered() {
        // Without an offered update, a fresh start screen makes no intent-sender request.
        assertNull(shadowOf(start()).getLastIntentSenderRequest());
        AppUpdateManager.offerUpdate(2);  // available: onStart's StartIntentResultListener starts the flow
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        idle(0);
        ShadowActivity.IntentSenderRequest first = shadowOf(controller.get()).getLastIntentSenderRequest();
        assertEquals(AppUpdateManager.UPDATE_REQUEST_CODE, first.requestCode);
        AppUpdateManager.offerUpdate(3);  // in progress: onResume's StartIntentSenderListener resumes it
        // The pause/resume cycle runs onResume again, and the request it sends must be a new
        // object, not the first one.
        controller.pause().resume();
        idle(0);
        assertNotSame(first, shadowOf(controller.get()).getLastIntentSenderRequest());
    }
}
