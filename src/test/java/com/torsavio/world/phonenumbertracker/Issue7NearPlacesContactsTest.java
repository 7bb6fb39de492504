package com.torsavio.world.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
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

/** Issue 7: Near Places grid and Phone Contacts list with its contact dialog. */
@RunWith(RobolectricTestRunner.class)
public class Issue7NearPlacesContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The contacts provider as the activity queries it: contacts table and phone rows by contact_id. */
    public static class FakeContacts extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE c (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER, photo_uri TEXT, photo_id TEXT)");
            db.execSQL("CREATE TABLE p (contact_id INTEGER, data1 TEXT)");
            return true;
        }

        void add(int id, String name, String number) {
            db.execSQL("INSERT INTO c VALUES (?, ?, ?, NULL, NULL)", new Object[]{id, name, number == null ? 0 : 1});
            if (number != null) {
                db.execSQL("INSERT INTO p VALUES (?, ?)", new Object[]{id, number});
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String table = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) ? "p" : "c";
            return db.query(table, projection, selection, args, null, null, sort);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void nearPlacesGridOpensAMapsSearchAroundTheLocation() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        shadowOf((LocationManager) app.getSystemService("location")).setProviderEnabled(here.getProvider(), true);
        shadowOf((LocationManager) app.getSystemService("location")).simulateLocation(here);
        NearByActivity activity = Robolectric.buildActivity(NearByActivity.class).setup().get();

        assertEquals(15, activity.recyclerView.holders.size());
        assertTrue(ScreenDump.of(activity).contains("Hospital | Police | Bank | Bus Station | Airport | ATM | Train Station | Veterinary Care"
                        + " | Parking | Restaurant | Local Government Office | Post Office | Park | Pharmacy | Clothing Store"));
        NearByViewHolder tile = (NearByViewHolder) activity.recyclerView.holders.get(1);
        assertEquals(R.drawable.ic_police, shadowOf(tile.iconView.getDrawable()).getCreatedFromResId());

        tile.layout.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("geo:12.5,77.25?q=Police", intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());

        shadowOf(app).checkActivities(true);
        tile.layout.performClick();
        assertEquals("Install Google Map", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactsWithANumberAreListedByNameAndTheDialogCallsOrTexts() {
        FakeContacts contacts = Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        contacts.add(1, "Zoe", "555-0101");
        contacts.add(2, "Adam", null);
        contacts.add(3, "", "555-0303");
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        ListView list = activity.listView;
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("555-0303", ((TextView) first.findViewById(R.id.name)).getText().toString());
        View zoe = list.getAdapter().getView(1, null, list);
        assertEquals("Zoe", ((TextView) zoe.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0101", ((TextView) zoe.findViewById(R.id.no)).getText().toString());

        zoe.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Zoe", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0101", ((TextView) dialog.findViewById(R.id.number)).getText().toString());
        dialog.findViewById(R.id.cv_call).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-0101", call.getData().toString());
        assertFalse(dialog.isShowing());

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
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
