/*
 * Stands in for the contacts provider, backed by an in-memory SQLite database with table c for
 * contacts and table p for phone rows. install registers it under the contacts authority, which
 * runs onCreate to make the tables; tests then call add. Queries are routed by URI and passed to
 * SQLite unchanged, so the app's columns, selection and sort must exist in these tables.
 */
package com.torsavio.world.phonenumbertracker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** The contacts provider as the app queries it: contacts, and phone rows with name, number, photo. */
public class FakeContacts extends ContentProvider {
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    public static FakeContacts install() {
        return Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db.execSQL("CREATE TABLE c (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER, photo_uri TEXT, photo_id TEXT)");
        db.execSQL("CREATE TABLE p (contact_id INTEGER, display_name TEXT, data1 TEXT, photo_uri TEXT)");
        return true;
    }

    /**
     * has_phone_number is 1 only for a non-null number, and only then is a phone row written, so a
     * contact without a number lives in c alone. A repeated id fails on c's primary key.
     */
    void add(int id, String name, String number, String photo) {
        db.execSQL("INSERT INTO c VALUES (?, ?, ?, NULL, NULL)", new Object[]{id, name, number == null ? 0 : 1});
        if (number != null) {
            db.execSQL("INSERT INTO p VALUES (?, ?, ?, ?)", new Object[]{id, name, number, photo});
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Only the exact phone content URI reads p; any other URI, including one with a contact id
        // appended, reads c.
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
