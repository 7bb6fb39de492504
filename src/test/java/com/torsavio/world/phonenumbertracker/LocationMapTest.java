/*
 * Exercises the location information, address finder and map screens against a fixed GPS fix and a
 * geocoder answer that the test controls. fix prepares the location manager, optionally grants the
 * location permissions, and optionally queues one address. open then builds a screen through
 * resume and drains the main looper so that lookup and map callbacks have run. The map screens
 * expose a MapDelegate through their map field, and the tests read markers, camera, my-location
 * state and map type from it.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.torsavio.world.phonenumbertracker.activity.AddressFinderActivity;
import com.torsavio.world.phonenumbertracker.activity.LocationInfoActivity;
import com.torsavio.world.phonenumbertracker.activity.MapInfoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import maps.MapDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Location Information, Find Address and Map Location with a device fix and a geocoder answer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationMapTest.AnsweringGeocoder.class)
public class LocationMapTest {
    /**
     * The coordinates every screen should show when it has the fix; LINE is the address line
     * carried by the geocoder answer.
     */
    private static final LatLng FIX = new LatLng(28.6129, 77.2295);
    private static final String LINE = "Rajpath, New Delhi, Delhi 110001, India";

    /** The app makes a new Geocoder for each lookup, and ShadowGeocoder keeps its answer per instance. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return new ArrayList<>(answer);
        }
    }

    @After
    public void clearAnswer() {
        AnsweringGeocoder.answer = new ArrayList<>();
    }

    private static LocationManager locations() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /**
     * The fix is stored as the last known location even without permission, so a test can show
     * that missing permission alone keeps it off the screen. Each call with answered set adds one
     * more address to the answer.
     */
    private static void fix(boolean permitted, boolean answered) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(FIX.latitude);
        location.setLongitude(FIX.longitude);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        if (answered) {
            Address address = new Address(Locale.ENGLISH);
            address.setCountryName("India");
            address.setAdminArea("Delhi");
            address.setLocality("New Delhi");
            address.setAddressLine(0, LINE);
            AnsweringGeocoder.answer.add(address);
        }
    }

    private static <T extends Activity> T open(Class<T> type) {
        // The activity's type is kept, so callers can reach its fields without a cast; idle drains
        // the callbacks posted during setup.
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void locationInfoShowsTheFixAndItsAddressAndViewOpensTheMap() {
        fix(true, true);
        LocationInfoActivity activity = open(LocationInfoActivity.class);
        // The fix's degrees appear as plain decimal text, and country, state and city come from
        // the address's country name, admin area and locality.
        assertEquals("28.6129", text(activity, R.id.latitude));
        assertEquals("77.2295", text(activity, R.id.longitude));
        assertEquals("India", text(activity, R.id.fieldCountry));
        assertEquals("Delhi", text(activity, R.id.fieldState));
        assertEquals("New Delhi", text(activity, R.id.fieldCity));

        activity.findViewById(R.id.btn_view).performClick();
        // Idling two seconds lets a delayed start run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MapInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gpsOffShowsTheDialogWhoseTurnOnOpensLocationSettings() {
        fix(true, false);
        // GPS is switched off after fix, with the last known location still set, yet the screen
        // shows the location-off dialog and a latitude of 0.0.
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationInfoActivity activity = open(LocationInfoActivity.class);
        assertTrue(ScreenDump.of(activity).contains("dialog: Your Device Location is Off!"));
        assertEquals("0.0", text(activity, R.id.latitude));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the positive button must start the location source settings action; idling
        // delivers the click's work first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void findAddressMarksTheFixAndCopiesTheAddressLine() {
        fix(true, true);
        AddressFinderActivity activity = open(AddressFinderActivity.class);
        // On the finder screen the my-location layer is on, a single marker sits on the fix, the
        // camera is centred there at zoom 15.75, and a map click listener is set.
        MapDelegate map = activity.map.delegate;
        assertTrue(map.isMyLocationEnabled());
        assertEquals(1, map.getMarkers().size());
        assertEquals(FIX, map.getMarkers().get(0).getPosition());
        assertEquals(FIX, map.getCameraTarget());
        assertEquals(15.75f, map.getCameraZoom(), 0f);
        assertNotNull(map.getOnMapClickListener());
        assertEquals(LINE, text(activity, R.id.tvLocationDetail));

        activity.findViewById(R.id.btn_copy).performClick();
        // The clipboard is fetched by its service name. The copy must put LINE in the first clip
        // item and toast a success message.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        assertEquals(LINE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully!", ShadowToast.getTextOfLatestToast());

        // No geocoder answer: empty text, a failure toast and the clipboard left as it was.
        AnsweringGeocoder.answer.clear();
        AddressFinderActivity noAddress = open(AddressFinderActivity.class);
        assertEquals("", text(noAddress, R.id.tvLocationDetail));
        noAddress.findViewById(R.id.btn_copy).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        // The clipboard still holds LINE from the first screen, which shows that the failed copy
        // wrote nothing.
        assertEquals(LINE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mapLocationMarksTheFixOnANormalMap() {
        fix(true, true);
        MapInfoActivity activity = open(MapInfoActivity.class);
        MapDelegate map = activity.map.delegate;
        // Unlike the finder, the map screen leaves the my-location layer off, and it starts on map
        // type 1, the same type the menu's normal item sets.
        assertFalse(map.isMyLocationEnabled());
        assertEquals(1, map.getMarkers().size());
        assertEquals(FIX, map.getMarkers().get(0).getPosition());
        assertEquals(FIX, map.getCameraTarget());
        assertEquals(15.75f, map.getCameraZoom(), 0f);
        assertEquals(1, map.getMapType());
    }

    @Test
    public void mapMenuSetsTheMapTypeOnBothMapScreens() {
        fix(true, true);
        // Picked on a resumed screen before the map is ready: there is no map type to set yet.
        assertTrue(shadowOf(Robolectric.buildActivity(MapInfoActivity.class).create().start().resume().get()).clickMenuItem(R.id.s_satellite));
        // The same holds for the finder screen: the menu item is handled, and the click must not
        // throw while the map is not ready.
        assertTrue(shadowOf(Robolectric.buildActivity(AddressFinderActivity.class).create().start().resume().get()).clickMenuItem(R.id.s_terrain));
        int[] items = {R.id.s_satellite, R.id.s_terrain, R.id.s_hybrid, R.id.s_normal};
        // Types pair with items by index: satellite 2, terrain 3, hybrid 4, normal 1. Normal comes
        // last, so each click changes the type from the one before it.
        int[] types = {2, 3, 4, 1};
        for (Activity activity : new Activity[] {open(MapInfoActivity.class), open(AddressFinderActivity.class)}) {
            // The two screens share no type but each keeps its MapDelegate in a map field, hence
            // the instanceof split.
            MapDelegate map = activity instanceof MapInfoActivity
                    ? ((MapInfoActivity) activity).map.delegate : ((AddressFinderActivity) activity).map.delegate;
            for (int i = 0; i < items.length; i++) {
                assertTrue(shadowOf(activity).clickMenuItem(items[i]));
                assertEquals(types[i], map.getMapType());
            }
        }
    }

    @Test
    public void trackerFollowsUpdatesAndStopsThemWhenItsScreenCloses() {
        fix(true, true);
        ActivityController<MapInfoActivity> screen = Robolectric.buildActivity(MapInfoActivity.class).setup();
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(28.7);
        moved.setLongitude(77.1);
        // simulateLocation delivers the new fix to the location listeners registered with the
        // location manager.
        shadowOf(locations()).simulateLocation(moved);
        shadowOf(Looper.getMainLooper()).idle();
        // The helper's position follows the update rather than the starting fix.
        assertEquals(new LatLng(28.7, 77.1), screen.get().locationHelper.getLatLng());
        assertFalse(shadowOf(locations()).getLocationUpdateListeners().isEmpty());
        // Walking the lifecycle through to destroy must remove every update listener.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(locations()).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutLocationPermissionNoMarkerIsPlaced() {
        // Permission is withheld, but the provider, the last known location and the address are
        // all set.
        fix(false, true);
        MapDelegate finder = open(AddressFinderActivity.class).map.delegate;
        MapDelegate info = open(MapInfoActivity.class).map.delegate;
        for (MapDelegate map : new MapDelegate[] {finder, info}) {
            assertTrue(map.getMarkers().isEmpty());
            assertNull(map.getCameraTarget());
            assertFalse(map.isMyLocationEnabled());
        }
    }
}
