/*
 * Tests SearchUserActivity with a shadow Geocoder that resolves only DELHI and with contacts
 * installed before each test. search picks a country in the picker dialog, types a number, taps
 * search and idles one second so the delayed result sheet appears. Results are read as the sheet
 * dialog's joined texts, the map delegate's markers and camera, the latest toast, and the intents
 * started by the call and save icons.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search Number — picker, carrier/country sheet, contact match, map marker, dial and save. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchNumberTest.Places.class)
public class SearchNumberTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeContacts phones;

    /** A geocoder that knows one place, Delhi. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected static boolean isPresent() {
            // Reports the geocoder as present, so code that checks Geocoder.isPresent goes on to
            // look up names.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            // The match is exact and case-sensitive. Only DELHI gets the coordinates 28.61, 77.21,
            // and every other name yields an empty list.
            if (name.equals("DELHI")) {
                found.add(new Address(Locale.US));
                found.get(0).setLatitude(28.61);
                found.get(0).setLongitude(77.21);
            }
            return found;
        }
    }

    @Before
    public void contacts() {
        phones = FakeContacts.install();
    }

    private SearchUserActivity open() {
        // Setup followed by an idle runs anything posted during creation before a test types.
        SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks the country in the picker (null keeps India), types the number, taps search and waits 1 s. */
    private static Dialog search(SearchUserActivity activity, String country, String number) {
        if (country != null) {
            activity.countryPicker.performClick();
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int i = 0; i < list.getCount(); i++) {
                // Because the prefix includes the ' (+' that follows the name, only the row for
                // exactly this country matches, not a longer name that begins with it.
                if (list.getItemAtPosition(i).toString().startsWith(country + " (+")) {
                    // A null view is passed, so the click relies on the position alone.
                    list.performItemClick(null, i, i);
                }
            }
        }
        activity.numberInput.setText(number);
        activity.searchButton.performClick();
        // getLatestDialog is null when no dialog has been shown yet, which is how a refused search
        // is detected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    private static String sheet(Dialog dialog) {
        // The sheet is compared as its shown texts joined by bars.
        return ScreenDump.texts(dialog.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    @Test
    public void indianNumberShowsCircleAndOperatorMarksThePlaceAndDialsOrSaves() {
        SearchUserActivity activity = open();
        assertTrue(ScreenDump.of(activity), ScreenDump.of(activity).contains("+91 | Search Number"));
        activity.numberInput.setText("9810012345");
        activity.searchButton.performClick();
        // Progress shows at once. At 999 ms there is still no dialog and the last millisecond
        // brings it, which pins the delay at exactly one second.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sheet reads name, formatted number, Network, operator, Location and place. With no
        // matching contact the name is Unknown.
        assertEquals("Unknown | +91 98100 12345 | Network | AIRTEL | Location | DELHI", sheet(dialog));
        // Once the sheet appears, the input is cleared and progress is hidden.
        assertEquals("", activity.numberInput.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The place DELHI is geocoded into the one marker, with the camera at its latitude and
        // zoom 10.
        maps.MapDelegate map = activity.googleMap.delegate;
        assertEquals(1, map.getMarkers().size());
        assertEquals(28.61, map.getCameraTarget().latitude, 1e-9);
        assertEquals(10f, map.getCameraZoom(), 0f);

        dialog.findViewById(R.id.ic_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial and save intents carry the number exactly as the sheet formats it, spaces
        // included.
        assertEquals("tel:+91 98100 12345", dial.getDataString());
        dialog.findViewById(R.id.ic_save).performClick();
        Intent save = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, save.getAction());
        assertEquals("+91 98100 12345", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void otherCountriesTakeTheirTablesOrTheIsdCountryName() {
        // Each case is country, national number and expected sheet. For France the operator text
        // is empty, so it drops out of the joined texts, and the place is the country name.
        String[][] cases = {
                {"Pakistan", "3001234567", "Unknown | +92 300 1234567 | Network | Jazz | Location | Karachi"},
                {"United States", "2015550123", "Unknown | +1 201-555-0123 | Network | Un Known | Location | New York"},
                {"United Kingdom", "7400123456", "Unknown | +44 7400 123456 | Network | Tesco Mobile | Location | London"},
                {"France", "612345678", "Unknown | +33 6 12 34 56 78 | Network | Location | France"},
                {"India", "7012345678", "Unknown | +91 70123 45678 | Network | Unknown | Location | Unknown"},
        };
        SearchUserActivity activity = open();
        for (String[] c : cases) {
            assertEquals(c[0], c[2], sheet(search(activity, c[0], c[1])));
        }
        // None of these places is DELHI, so the geocoder finds nothing and no marker is added.
        assertTrue(activity.googleMap.delegate.getMarkers().isEmpty());
    }

    @Test
    public void everyCallingCodeThePickerOffersOutsideTheCarrierTablesNamesItsCountry() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        SearchUserActivity activity = open();
        for (String region : util.getSupportedRegions()) {
            // Codes 1, 44, 91 and 92 are skipped, as is any region that is not the main region for
            // its calling code.
            int code = util.getCountryCodeForRegion(region);
            // Numbers are matched by calling code alone, so a shared code names its main country.
            if (code == 1 || code == 44 || code == 91 || code == 92 || !region.equals(util.getRegionCodeForCountryCode(code))) {
                continue;
            }
            // Uses the region's example mobile number, falling back to the general example when
            // there is none. Only its national significant number is typed, so the calling code
            // comes from the picker.
            Phonenumber.PhoneNumber example = util.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE);
            String country = new Locale("", region).getDisplayCountry();
            String sheet = sheet(search(activity, country, util.getNationalSignificantNumber(example != null ? example : util.getExampleNumber(region))));
            // The expected name is the JVM locale's display name for the region, the same name
            // used to find the picker row.
            assertTrue(sheet, sheet.endsWith("| Location | " + country));
        }
    }

    @Test
    public void invalidNumberOrNoNetworkShowsAToastAndNoSheet() {
        SearchUserActivity activity = open();
        // Five digits fail validation, which shows a toast and no dialog.
        assertNull(search(activity, null, "12345"));
        assertEquals("Please Enter Valid Mobile Number!", ShadowToast.getTextOfLatestToast());
        // With both networks down, even a valid number gives no sheet, and progress ends GONE.
        Network.set(false);
        assertNull(search(activity, null, "9810012345"));
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void contactWhoseNumberContainsTheTypedOneFillsNameAndPhoto() throws Exception {
        Uri photo = Uri.parse("content://com.android.contacts/contacts/2/photo");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 PNG is served at the contact's photo URI so the image view ends up with a
        // drawable.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Short's number is only part of the searched one, and Asha's is a different number. Only
        // Ravi's contains 9810012345 once spaces are ignored.
        phones.add(1, "Short", "98100", null);
        phones.add(2, "Asha", "+91 98110 00000", null);
        phones.add(3, "Ravi", "+91 98100 12345", photo.toString());
        SearchUserActivity activity = open();
        Dialog dialog = search(activity, null, "98100 12345");
        assertTrue(sheet(dialog), sheet(dialog).startsWith("Ravi | +91 98100 12345"));
        assertNotNull(activity.contactImage.getDrawable());
        // Spaces in the searched number are ignored too.
        activity.searchNumber = "98110 00000";
        // Setting searchNumber and calling searchContacts directly reruns only the contact lookup,
        // without the search delay.
        activity.searchContacts();
        assertEquals("Asha", activity.contactName.getText().toString());
    }
}
