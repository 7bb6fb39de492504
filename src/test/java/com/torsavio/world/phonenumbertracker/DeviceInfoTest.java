/*
 * Checks the device information screen against fake build fields and a fixed battery broadcast.
 * Each test goes through open, which posts a sticky battery-changed broadcast and then builds the
 * screen through resume. Texts are read either from one view by id or from the ScreenDump text of
 * the tab pager alone. The tests show that this text holds the selected tab's values and not the
 * other tab's.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torsavio.world.phonenumbertracker.activity.DeviceInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/** the Device Info screen, its two tabs and the battery texts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    /**
     * Level 76 of scale 100 later shows as progress 76, 4123 is the voltage, and 325 is the
     * temperature in tenths of a degree, shown as 32.5 *C. Sending the broadcast before the build
     * matters because a sticky broadcast is replayed to any receiver registered during setup. A
     * later open sends a new sticky broadcast, which replaces the earlier one.
     */
    private static ActivityController<DeviceInfoActivity> open(int plugged, int health) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 325);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        return Robolectric.buildActivity(DeviceInfoActivity.class).setup();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Dumps only the pager, so the toolbar title and the tab labels cannot satisfy or spoil a
     * check about a tab's contents.
     */
    private static String shown(Activity a) {
        return ScreenDump.texts(a.findViewById(R.id.viewpager_system), new StringBuilder()).toString();
    }

    @Test
    public void tabsShowBuildFieldsAndTheBatteryBroadcast() {
        // The build values are set before the activity exists, so they are what it reads. SERIAL
        // has no ShadowBuild setter, hence the reflection write.
        ShadowBuild.setProduct("coral");
        ShadowBuild.setModel("Pixel 4 XL");
        ShadowBuild.setManufacturer("Google");
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SER123");
        ShadowBuild.setRadioVersion("g8150-00123");
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setFingerprint("google/coral/coral:15/AP4A/1:user/release-keys");
        Activity a = open(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_GOOD).get();
        assertTrue(ScreenDump.of(a).contains("Device Info"));
        ViewGroup tabs = (TabLayout) a.findViewById(R.id.tabs_main1);
        assertEquals("Device", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Battery", ((TextView) tabs.getChildAt(1)).getText().toString());
        String device = shown(a);
        // Each value is checked as a substring, so the bare "15" would also match inside the
        // fingerprint. The " x " entry only proves that this separator appears somewhere.
        for (String value : new String[] {"coral", "Pixel 4 XL", "Google", "SER123", "g8150-00123", "15",
                System.getProperty("os.version"), "google/coral/coral:15/AP4A/1:user/release-keys", " x "}) {
            assertTrue(value + " in " + device, device.contains(value));
        }
        // The network counts as on by default, so the mobile status starts as Connected, and the
        // device tab must not carry battery text.
        assertEquals("Connected", text(a, R.id.mobile_network_status));
        assertTrue(!device.contains("AC Charging"));

        // Clicking the second tab's view selects it, and the pager then shows the battery page,
        // whose dump begins with its label and value pairs.
        tabs.getChildAt(1).performClick();
        String battery = shown(a);
        assertTrue(battery, battery.startsWith("Status | AC Charging | Health | Good | Technology | Li-ion | Voltage | 4123 | Temperature | 32.5 *C"));
        assertEquals(76f, ((CircularProgressBar) a.findViewById(R.id.progressBar)).progress, 0f);
        assertTrue(!battery.contains("Pixel 4 XL") && tabs.getChildAt(1).isSelected());
    }

    @Test
    public void resumeRefreshesTheConnectionStates() {
        // Turning the network off after setup leaves the shown text unchanged. Only pause and
        // resume make the screen read the state again, and then both mobile and Wi-Fi read
        // Disconnected.
        ActivityController<DeviceInfoActivity> c = open(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_HEALTH_GOOD);
        Network.set(false);
        assertEquals("Connected", text(c.get(), R.id.mobile_network_status));
        c.pause().resume();
        assertEquals("Disconnected", text(c.get(), R.id.mobile_network_status));
        assertEquals("Disconnected", text(c.get(), R.id.wifi_status));
    }

    @Test
    public void chargingAndHealthTexts() {
        // Plugged 0 matches none of the plug constants and shows NOT Charging. Cold health has no
        // text of its own here and falls back to Unknown.
        int[][] cases = {
            {BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_OVERHEAT},
            {BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_HEALTH_DEAD},
            {0, BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE},
            {0, BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE},
            {0, BatteryManager.BATTERY_HEALTH_COLD}};
        String[] expected = {"USB Charging Over Heat", "WIRELESS Charging Dead", "NOT Charging Over Voltage",
            "NOT Charging Unspecified Failure", "NOT Charging Unknown"};
        for (int i = 0; i < cases.length; i++) {
            Activity a = open(cases[i][0], cases[i][1]).get();
            assertEquals(expected[i], text(a, R.id.batt_status_val) + " " + text(a, R.id.batt_health_val));
        }
    }

    @Test
    public void uptimeShowsEachUnitOnlyWhenTheRestExceedsIt() {
        assertEquals("", text(open(0, 0).get(), R.id.system_up_time));
        // idleFor advances the fake clock by the difference, so elapsedRealtime lands exactly on
        // 3,600,000. This holds only while the clock is still below that target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_600_000 - SystemClock.elapsedRealtime()));
        assertEquals("60 min. ", text(open(0, 0).get(), R.id.system_up_time));
        // Worked example: 90,061,500 ms is 86,400,000 (one day) + 3,600,000 (one hour) + 60,000
        // (one minute) + 1,000 (one second) + 500, so each unit shows 1 and the half second is
        // dropped. At exactly one hour, the hour unit is not used and the text is "60 min. ". Near
        // boot, the text is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90_061_500 - SystemClock.elapsedRealtime()));
        assertEquals("1 days 1 hours 1 min. 1 sec.", text(open(0, 0).get(), R.id.system_up_time));
    }
}
