/*
 * Drives the home screen's ten entries and the ad helper through placeholder ads. Shared
 * preferences steer the ads: click and DEFAULT_COUNT decide when an interstitial comes before a
 * screen, and the ad_id file maps keys to ad unit ids. PlaceholderAds.failingAdUnitIds names the
 * ids whose loads fail, and reset empties it after each test so failures do not carry over. The
 * main looper only advances when a test idles it, so delays such as the loading dialog pass on the
 * test's schedule.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads.PlaceholderAdView;
import ads.PlaceholderAds;

import com.torsavio.world.phonenumbertracker.activity.*;
import com.torsavio.world.phonenumbertracker.activity.codes.*;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the home screen's ten entries and the ads path (count/click rule, fallbacks, banner size). */
@RunWith(RobolectricTestRunner.class)
public class HomeAndAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        PlaceholderAds.failingAdUnitIds.clear();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the simple class name of the next started activity, or null if none is queued, and
     * consumes that intent. The regex drops everything up to the last dot, so
     * ".activity.NearByActivity" becomes NearByActivity.
     */
    private String next() {
        android.content.Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * idle(0) runs tasks that are already due, such as ad loads posted during setup, without
     * moving the clock.
     */
    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return home;
    }

    @Test
    public void homeOpensEachScreenAfterTheLoadingAdDialog() {
        MainActivity home = home();
        assertTrue(ScreenDump.of(home), ScreenDump.of(home).contains("Home"));
        int[] views = {R.id.btn_find, R.id.cv_location, R.id.cv_find_address, R.id.cv_near, R.id.cv_contacts,
                R.id.cv_parking, R.id.cv_tools, R.id.cv_std, R.id.cv_isd, R.id.cv_pin};
        Class<?>[] screens = {SearchUserActivity.class, LocationInfoActivity.class, AddressFinderActivity.class,
                NearByActivity.class, ContactsActivity.class, ParkingActivity.class, DeviceInfoActivity.class,
                STDListActivity.class, ISDListActivity.class, PinListActivity.class};
        // No stored click value: every click (count % 1 == 0) shows the dialog first.
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            assertTrue(ScreenDump.of(home), ScreenDump.of(home).contains("dialog: Loading Ad"));
            assertNull(next());
            // 1500 ms is how long the dialog holds; the next test shows that 1499 ms is one short.
            idle(1500);
            assertEquals(screens[i].getSimpleName(), next());
            assertFalse(ScreenDump.of(home).contains("dialog:"));
        }
    }

    @Test
    public void adShowsOnlyWhenCountIsAMultipleOfClick() {
        // Worked example: the count starts at 3 and is checked before it grows. The first click
        // tests 3 % 2 = 1 and opens the screen at once. The second click tests 4 % 2 = 0 and shows
        // the ad, leaving 5 stored.
        app.getSharedPreferences("click", 0).edit().putInt("click", 2).commit();
        app.getSharedPreferences("DEFAULT_COUNT", 0).edit().putInt("DEFAULT_COUNT", 3).commit();
        MainActivity home = home();
        // Kept to prove that the interstitial is replaced once it has been shown.
        ads.InterstitialAd firstAd = home.adHelper.interstitialAd;
        home.findViewById(R.id.cv_isd).performClick();      // 3 % 2: opens at once
        assertEquals("ISDListActivity", next());
        assertFalse(ScreenDump.of(home).contains("dialog:"));
        home.findViewById(R.id.cv_std).performClick();      // 4 % 2 == 0: dialog, then ad and screen
        assertTrue(ScreenDump.of(home).contains("dialog: Loading Ad"));
        idle(1499);
        assertNull(next());
        idle(1);
        assertEquals("STDListActivity", next());
        assertEquals(5, app.getSharedPreferences("count", 0).getInt("count", 0));
        // The shown interstitial was dismissed and AdDismissCallback loaded the next one.
        idle(0);
        assertTrue(home.adHelper.interstitialAd != null);
        assertNotSame(firstAd, home.adHelper.interstitialAd);
    }

    @Test
    public void failedPrimaryLoadsRetryOnceWithTheFallback() {
        // Each pair stores an ad unit id under a key in the ad_id preferences. The second_a_ and
        // third_a_ keys hold the ids tried first (pn, pi, pb), and the others hold their fallbacks
        // (fn, fi, fb).
        String[][] ids = {{"second_a_native", "pn"}, {"second_native", "fn"}, {"second_a_interstitial", "pi"},
                {"second_interstitial", "fi"}, {"third_a_banner", "pb"}, {"third_banner", "fb"}};
        for (String[] id : ids) {
            app.getSharedPreferences("ad_id", 0).edit().putString(id[0], id[1]).commit();
        }
        PlaceholderAds.failingAdUnitIds.add("pn");
        PlaceholderAds.failingAdUnitIds.add("pi");
        MainActivity home = home();
        ViewGroup nativeFrame = home.findViewById(R.id.google_native_lay);
        // With pn and pi failing, the native frame holds the fallback's view, the shimmer is
        // hidden, and the interstitial that loaded is the fallback's.
        assertEquals("fn", ((PlaceholderAdView) nativeFrame.getChildAt(0)).adUnitId);
        assertEquals(View.GONE, home.findViewById(R.id.shimmer).getVisibility());
        assertEquals("fi", home.adHelper.interstitialAd.adUnitId);

        PlaceholderAds.failingAdUnitIds.add("pb");
        // The STD list screen loads its banner from the third_ keys. With pb failing, the banner
        // has two children: the empty container of the failed primary, and a second container
        // holding the fallback fb.
        ViewGroup banner = Robolectric.buildActivity(STDListActivity.class).setup().get().findViewById(R.id.adView);
        idle(0);
        assertEquals(2, banner.getChildCount());
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        assertEquals("fb", ((PlaceholderAdView) ((ViewGroup) banner.getChildAt(1)).getChildAt(0)).adUnitId);

        PlaceholderAds.failingAdUnitIds.add("fb");  // the fallback fails too: no further retry
        // Setting the keys by hand and calling loadBannerAd with pb repeats the
        // primary-then-fallback path. With both ids failing, the frame still holds just two
        // children.
        home.adHelper.primaryBannerKey = "third_a_banner";
        home.adHelper.secondaryBannerKey = "third_banner";
        RelativeLayout frame = new RelativeLayout(home);
        home.adHelper.loadBannerAd(frame, "pb");
        idle(0);
        assertEquals(2, frame.getChildCount());

        // Unset keys give primary and fallback the same id "1": its failure is not asked again.
        PlaceholderAds.failingAdUnitIds.add("1");
        home.adHelper.primaryBannerKey = home.adHelper.nativeAdKey = "unset_a";
        home.adHelper.secondaryBannerKey = home.adHelper.bannerAdKey = "unset";
        RelativeLayout unsetFrame = new RelativeLayout(home);
        home.adHelper.loadBannerAd(unsetFrame, "1");
        home.adHelper.loadNativeAd(new FrameLayout(home), home.findViewById(R.id.shimmer), "1");
        home.adHelper.setAdIds("unset_a", "unset");
        // The loop runs at most 20 tasks, so a load that kept retrying cannot hang the test. The
        // looper must then be idle, and the banner frame must hold only its first child, with no
        // fallback added.
        for (int i = 0; i < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(1, unsetFrame.getChildCount());
    }

    @Test
    public void shimmerHoldsAGreyBoxUntilTheNativeAdArrivesUnderAReadableTitle() {
        // Only create runs, so the native ad has not loaded and the shimmer is still visible.
        // Measuring at an exact 1080 px width checks that it takes real height while it waits.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        View shimmer = home.findViewById(R.id.shimmer);
        shimmer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        assertTrue(shimmer.getMeasuredHeight() > 0);
        // Running due tasks delivers the native ad, which hides the shimmer.
        idle(0);
        assertEquals(View.GONE, shimmer.getVisibility());
        // setToolbarTitle puts black text on colorPrimaryDark: WCAG contrast (L + 0.05) / 0.05.
        int bar = home.getColor(R.color.colorPrimaryDark);
        // Shifting by 16 and by 8 moves red and green into the low byte, which linear masks out;
        // blue is already there.
        double luminance = 0.2126 * linear(bar >> 16) + 0.7152 * linear(bar >> 8) + 0.0722 * linear(bar);
        // Black text has luminance 0, so the contrast ratio reduces to (L + 0.05) / 0.05, and 4.5
        // needs L of at least 0.175.
        assertTrue(String.valueOf(luminance), (luminance + 0.05) / 0.05 >= 4.5);
    }

    private static double linear(int channel) {
        // Example: channel 0x80 gives c = 128 / 255 ≈ 0.502, which is above the cut, so the result
        // is ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
        double c = (channel & 0xff) / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    @Test
    public void bannerHeightFollowsTheWidthBands() {
        // {width dp, height dp, expected banner height dp}
        int[][] bands = {{700, 800, 87}, {640, 800, 81}, {600, 800, 77}, {480, 800, 68}, {392, 800, 61}, {392, 300, 50}};
        // Each row sets the screen size in dp, rebuilds the home screen and loads a banner with
        // any id. The banner must be as wide as the screen and as tall as the band's value. The
        // last row keeps width 392 but is only 300 dp tall, and the height drops from 61 to 50, so
        // the screen height also bounds the banner.
        for (int[] band : bands) {
            RuntimeEnvironment.setQualifiers("w" + band[0] + "dp-h" + band[1] + "dp");
            MainActivity home = home();
            RelativeLayout frame = new RelativeLayout(home);
            home.adHelper.loadBannerAd(frame, "x");
            ads.AdDimensions size = ((ads.BaseAdView) frame.getChildAt(0)).getAdSize();
            // The message is the band's width, so a failure names its row.
            assertEquals(band[0] + "dp", band[0] + "x" + band[2], size.width + "x" + size.height);
        }
    }
}
