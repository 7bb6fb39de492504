/*
 * Lists every country and ISD code from the "isdcodes" table of a bundled SQLite database, all on
 * the main thread. If DatabaseHelper.instance is still null, onCreate tries a read-only open of
 * the database file and copies the bundled database when that open fails. It then stores a new
 * DatabaseHelper and its writable database in DatabaseHelper's static fields. Next it reopens that
 * database, queries the table into the static cursor and turns each row into an IsdEntry. Finally
 * it closes the cursor and gives the list to IsdListAdapter.
 */
package com.torsavio.world.phonenumbertracker.activity.codes;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.list.IsdListAdapter;

import app.tracker.CarrierLookup;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import model.IsdEntry;

import db.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class ISDListActivity extends CompatActivity {

    public ListView listView;
    /**
     * onCreate replaces this list before any row is added, so only the second list reaches the
     * adapter.
     */
    public ArrayList<IsdEntry> isds = new ArrayList<>();

    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);

        CarrierLookup adHelper = new CarrierLookup(this);
        adHelper.setToolbarTitle(supportActionBar(), "ISD Code");

        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("third_a_banner"));


        // instance is static, so this check and any copy happen at most once while the process
        // lives. Later screens reuse the stored database.
        if (DatabaseHelper.instance == null) {

            // Copy the bundled database if it cannot be opened yet
            boolean dbexist = false;
            SQLiteDatabase checkDB = null;
            try {

                String myPath = DatabaseHelper.getDbFile(this);
                checkDB = SQLiteDatabase.openDatabase(myPath, null,
                        SQLiteDatabase.OPEN_READONLY);
                checkDB.close();
            } catch (SQLiteException e) {
                System.out.println("locatordatabase does not exists");
            }
            // checkDB stays null only when openDatabase threw, so a closed but non-null handle
            // still means the file opened.
            dbexist = checkDB != null;
            if (!dbexist) {
                try {

                    // A failed copy is only printed, and the helper is created anyway.
                    DatabaseHelper.copyDatabase(this);
                } catch (IOException e) {
                    System.out.println("locatordatabase does not exists ");
                }
            }
            DatabaseHelper.instance = new DatabaseHelper(this);
            DatabaseHelper.database = DatabaseHelper.instance.getWritableDatabase();
            System.out.println("instance of  locatordatabase created ");
        }


        listView = findViewById(R.id.list);
        isds = new ArrayList<IsdEntry>();
        try {

            // Closes and reopens the shared database before querying. The result cursor is kept in
            // the static DatabaseHelper.cursor and closed once its rows are read.
            if (DatabaseHelper.database.isOpen()) {
                DatabaseHelper.database.close();
            }

            DatabaseHelper.database = DatabaseHelper.instance.getWritableDatabase();
            // Clearing first means a failing query leaves cursor null. The row loop is then
            // skipped and the list shows empty.
            DatabaseHelper.cursor = null;
            DatabaseHelper.cursor = DatabaseHelper.database.rawQuery("SELECT * FROM isdcodes", null);
        } catch (Exception e) {
            System.out.println("DB ERROR  " + e.getMessage());
            e.printStackTrace();
        }
        Cursor temp_cursor = DatabaseHelper.cursor;
        // An empty table or a null cursor yields an empty list without error.
        if ((temp_cursor != null) && (temp_cursor.getCount() != 0) && (temp_cursor.moveToFirst())) {
            do {
                IsdEntry item = new IsdEntry();
                // The table must have "country" and "isdcode" columns for these lookups to find
                // their values.
                item.name = temp_cursor.getString(temp_cursor.getColumnIndex("country"));
                item.code = temp_cursor.getString(temp_cursor.getColumnIndex("isdcode"));
                isds.add(item);
            } while (temp_cursor.moveToNext());
        }
        if (temp_cursor != null) {
            temp_cursor.close();
        }
        IsdListAdapter adapter = new IsdListAdapter(this, isds);
        listView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
