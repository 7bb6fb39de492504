/*
 * Covers the near places grid and the phone contacts list with its contact dialog. The grid test
 * grants location permission and simulates a network fix before the screen is built, then checks
 * the tiles and the map search intent a tile starts. The contacts tests install FakeContacts and
 * replace the AsyncTask executor, so the background load runs only when the test allows it. That
 * makes both the loading state and the loaded result visible to the checks.
 */
package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.list.NearByAdapter.NearByViewHolder;

import com.torsavio.world.phonenumbertracker.activity.ContactsActivity;
import com.torsavio.world.phonenumbertracker.activity.NearByActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Near Places grid and Phone Contacts list with its contact dialog. */
@RunWith(RobolectricTestRunner.class)
public class NearPlacesContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nearPlacesGridOpensAMapsSearchAroundTheLocation() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        // Enabling the provider and simulating the fix before the build lets the screen find 12.5,
        // 77.25 when it starts; the service is looked up by its name string.
        shadowOf((LocationManager) app.getSystemService("location")).setProviderEnabled(here.getProvider(), true);
        shadowOf((LocationManager) app.getSystemService("location")).simulateLocation(here);
        NearByActivity activity = Robolectric.buildActivity(NearByActivity.class).setup().get();

        // There are fifteen tiles, in the fixed order of the dump below. Index 1 is Police, and
        // its icon is checked by the resource it was created from.
        assertEquals(15, activity.recyclerView.holders.size());
        assertTrue(ScreenDump.of(activity).contains("Hospital | Police | Bank | Bus Station | Airport | ATM | Train Station | Veterinary Care"
                        + " | Parking | Restaurant | Local Government Office | Post Office | Park | Pharmacy | Clothing Store"));
        NearByViewHolder tile = (NearByViewHolder) activity.recyclerView.holders.get(1);
        assertEquals(R.drawable.ic_police, shadowOf(tile.iconView.getDrawable()).getCreatedFromResId());

        // The tile's search uses the place name as the query around the fix and targets the maps
        // app by package.
        tile.layout.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("geo:12.5,77.25?q=Police", intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());

        // With checkActivities(true), starting an activity that no installed app resolves throws.
        // The screen then shows an install toast, and the test continues without a crash.
        shadowOf(app).checkActivities(true);
        tile.layout.performClick();
        assertEquals("Install Google Map", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactsWithANumberAreListedByNameAndTheDialogCallsOrTexts() {
        FakeContacts contacts = FakeContacts.install();
        // Three contacts: Zoe with a number, Adam without one, and a contact with an empty name
        // but a number.
        contacts.add(1, "Zoe", "555-0101", null);
        contacts.add(2, "Adam", null, null);
        contacts.add(3, "", "555-0303", null);
        List<Runnable> background = new ArrayList<>();
        // Background tasks are only queued, not run, so right after setup the screen is still
        // loading, with the progress bar shown and the banner hidden.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        // Running the queued work and then the main looper hands the result to the screen, which
        // hides the progress bar and shows the banner.
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        ListView list = activity.listView;
        // Adam has no phone row, so only two entries remain. The nameless contact comes first,
        // before Zoe, and shows its number in the name field.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("555-0303", ((TextView) first.findViewById(R.id.name)).getText().toString());
        View zoe = list.getAdapter().getView(1, null, list);
        assertEquals("Zoe", ((TextView) zoe.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0101", ((TextView) zoe.findViewById(R.id.no)).getText().toString());

        // Clicking a row opens a dialog for that contact. Call starts a dial intent with a tel:
        // URI and dismisses the dialog.
        zoe.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Zoe", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0101", ((TextView) dialog.findViewById(R.id.number)).getText().toString());
        dialog.findViewById(R.id.cv_call).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-0101", call.getData().toString());
        assertFalse(dialog.isShowing());

        // A second click opens a new dialog. Message starts the SMS view type with the number as
        // the address extra and also dismisses the dialog.
        zoe.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_message).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("555-0101", sms.getStringExtra("address"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noContactsShowsTheEmptyTextAndKeepsTheBannerHidden() {
        FakeContacts.install();
        // Running tasks inline finishes the load during setup. With no rows, the empty view shows
        // and the banner stays hidden.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
