/*
 * Drives ParkingActivity under Robolectric and checks the results against its views and the rows
 * of the location table. Location permissions, and optionally a simulated fix, are set up before
 * the activity is built. A shadow Geocoder returns ADDRESS only for latitude 53.79, the latitude
 * the simulated fix uses, so an activity opened without a fix has no address. Dialogs are reached
 * through ShadowAlertDialog, and button taps are idled through the main looper before asserting.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.list.ParkingAdapter.ParkingViewHolder;

import com.torsavio.world.phonenumbertracker.activity.ParkingActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Save Parking Location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ParkingTest.OneAddressGeocoder.class)
public class ParkingTest {
    /**
     * The geocoder shadow returns this value. Saved rows, the dialog message, the maps link, the
     * clipboard and the share text are all expected to equal it.
     */
    static final String ADDRESS = "1 Dock Road, Leeds";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A geocoder that knows one address (Robolectric's is set per Geocoder, and the app makes new ones). */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, ADDRESS);
            // The exact double comparison works because open sets the literal 53.79. Any other
            // latitude yields an empty list.
            return latitude == 53.79 ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    /**
     * Permissions are granted before the activity is built so it can ask for location during
     * setup. With located true, the network provider is enabled and a fix at 53.79, -1.54 is
     * pushed before setup.
     */
    private ParkingActivity open(boolean located) {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        if (located) {
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(53.79);
            here.setLongitude(-1.54);
            shadowOf((LocationManager) app.getSystemService("location")).setProviderEnabled(here.getProvider(), true);
            shadowOf((LocationManager) app.getSystemService("location")).simulateLocation(here);
        }
        return Robolectric.buildActivity(ParkingActivity.class).setup().get();
    }

    /** Taps +, types the title and taps Save; returns the title field. */
    private EditText add(ParkingActivity activity, String title) {
        activity.addButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is a LinearLayout whose first child is the title field. A
        // change to that layout breaks this cast.
        EditText field = (EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
        field.setText(title);
        // The field is returned so a test can read the error set on it when Save is refused.
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        return field;
    }

    /** Taps a dialog button; the platform dialog hands the tap to its listener through the main looper. */
    private void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ParkingViewHolder row(ParkingActivity activity, int i) {
        // Holders are indexed in the order rows were added. After adding Level 2 and then Gym,
        // index 1 is Gym.
        return (ParkingViewHolder) activity.recyclerView.holders.get(i);
    }

    private int savedRows(ParkingActivity activity) {
        // Counts rows straight from the location table, so it checks what was stored, not what the
        // list shows.
        return activity.database.getReadableDatabase().rawQuery("SELECT * FROM location", null).getCount();
    }

    @Test
    public void addTwoSpotsAndSeeBoth() {
        ParkingActivity activity = open(true);
        // The header shows the same savedDateTime that each saved row later carries.
        assertEquals(activity.savedDateTime, activity.dateTimeText.getText().toString());
        assertEquals(View.VISIBLE, activity.noParkingLayout.getVisibility());

        // This first dialog is only inspected and dismissed. It checks that the message already
        // holds the geocoded address before anything is typed, and it saves no row.
        activity.addButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Parking Location", shadowOf(dialog).getTitle().toString());
        assertEquals(ADDRESS, shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        add(activity, "Level 2");
        add(activity, "Gym");

        assertEquals(2, savedRows(activity));
        // With rows saved, the empty-state layout is hidden with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.noParkingLayout.getVisibility());
        assertEquals("Gym", row(activity, 1).titleView.getText().toString());
        assertEquals(ADDRESS, row(activity, 1).subtitleView.getText().toString());
        assertEquals(activity.savedDateTime, row(activity, 0).dateTimeView.getText().toString());
        // A second, freshly built activity reads both rows back, so they outlast the activity that
        // added them.
        assertEquals(2, Robolectric.buildActivity(ParkingActivity.class).setup().get().recyclerView.holders.size());
    }

    @Test
    public void emptyTitleOrNoAddressIsNotSaved() {
        // Without a simulated fix there is no address, so saving with a title only shows the
        // waiting toast.
        ParkingActivity activity = open(false);
        add(activity, "Level 2");
        assertEquals("Please wait getting your location...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedRows(activity));

        // Reopening with a fix makes the address available, leaving the empty title as the only
        // reason nothing is saved. The refusal appears as an error on the field.
        activity = open(true);
        assertEquals("fill blank field", add(activity, "").getError().toString());
        assertEquals(0, savedRows(activity));
    }

    @Test
    public void deleteAsksAndYesRemovesTheRowNoKeepsIt() {
        ParkingActivity activity = open(true);
        add(activity, "Level 2");
        add(activity, "Gym");

        // Delete first asks for confirmation. The negative button closes the dialog and keeps both
        // rows.
        row(activity, 0).deleteButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete?", shadowOf(confirm).getTitle().toString());
        tap(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(confirm.isShowing());
        assertEquals(2, savedRows(activity));

        // Confirming with the positive button removes Level 2, so Gym becomes row 0 in both the
        // table and the list.
        row(activity, 0).deleteButton.performClick();
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, savedRows(activity));
        assertEquals(1, activity.recyclerView.holders.size());
        assertEquals("Gym", row(activity, 0).titleView.getText().toString());
    }

    @Test
    public void navigateCopyAndShareSendTheAddress() {
        ParkingActivity activity = open(true);
        add(activity, "Level 2");

        // Each action is checked through the next started activity, the primary clip or the latest
        // toast. getNextStartedActivity consumes the intent, so navigate and share each read their
        // own.
        row(activity, 0).navigateButton.performClick();
        Intent navigate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The address is appended to the maps search URL as is, without encoding.
        assertEquals("https://www.google.com/maps/search/" + ADDRESS, navigate.getDataString());

        row(activity, 0).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        assertEquals("Parking Location", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals(ADDRESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Parking Location is Copied", ShadowToast.getTextOfLatestToast());

        row(activity, 0).shareButton.performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent, so the text is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(ADDRESS, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
