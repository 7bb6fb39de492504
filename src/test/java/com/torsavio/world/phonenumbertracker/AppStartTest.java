/*
 * Starts the app the way the launcher would and prints what ends up on screen. The launch intent
 * comes from the package manager, and its component is built as an activity through resume. The
 * main looper is then run for two seconds so that delayed work can fire. If that work started
 * another activity, that activity is built and dumped instead. Unless start.online is set, the
 * network is switched off first, and the dump must then show the No Internet dialog.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher does (MyApp, then the launcher activity) and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsOnTheSplashScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Boolean.getBoolean reads a system property and is true only when its text is "true" in
        // any case, so an unset property means an offline start.
        if (!Boolean.getBoolean("start.online")) {
            Network.set(false);
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Activity shown = activity;
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(ScreenDump.of(shown));
        if (!Boolean.getBoolean("start.online")) {
            assertTrue(ScreenDump.of(shown).contains("dialog: No Internet"));
        }
    }
}
