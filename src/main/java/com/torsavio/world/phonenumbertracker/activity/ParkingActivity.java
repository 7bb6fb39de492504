/*
 * Lists saved parking spots read from the SQLite "location" table, shows the current date and
 * time, and stores a reverse-geocoded address. onCreate sets up the views and the database helper,
 * then loadParkingList rebuilds the list from the table. The empty-state layout is shown only when
 * no rows came back. Adding a spot is delegated to AddParkingClickListener, which gets this
 * activity. The address is kept in a static field, so it can be read without this instance.
 */
package com.torsavio.world.phonenumbertracker.activity;

import app.activity.callbacks.AddParkingClickListener;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ParkingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torsavio.world.phonenumbertracker.R;

import database.ParkingDatabaseHelper;

import compat.CompatActivity;

import model.ParkingLocation;

import app.tracker.CarrierLookup;
import app.tracker.LocationTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ParkingActivity extends CompatActivity {
    public String placeholder = "";
    public TextView dateTimeText;
    public RecyclerView recyclerView;
    public ArrayList<ParkingLocation> parkingLocations;
    public FloatingActionButton addButton;
    public LinearLayout noParkingLayout;
    public androidx.appcompat.app.AlertDialog dialog;
    public ParkingDatabaseHelper database;
    public ParkingAdapter adapter;
    /**
     * Static, so one value is shared by all instances and is overwritten each time onCreate runs.
     */
    public static String address;
    public String savedDateTime;

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);
        CarrierLookup lookup = new CarrierLookup(this);
        lookup.setToolbarTitle(supportActionBar(), "Save Parking Location");
        lookup.primaryBannerKey = "first_a_banner";
        lookup.secondaryBannerKey = "first_banner";
        lookup.loadBannerAd(findViewById(R.id.adView), lookup.getAdId("first_a_banner"));
        dateTimeText = findViewById(R.id.parking_date_time_data);
        // The pattern uses a 12-hour clock (hh) with an AM/PM marker (a). The time is captured
        // once at creation and not updated while the screen stays open.
        savedDateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime());
        recyclerView = findViewById(R.id.recycler_view_fav);
        parkingLocations = new ArrayList<>();
        dateTimeText.setText("" + savedDateTime);
        noParkingLayout = findViewById(R.id.lin_no_parking);
        addButton = findViewById(R.id.cv_add);
        database = new ParkingDatabaseHelper(this);
        // Must run after database and recyclerView are assigned and before the empty-state check
        // below, which reads parkingLocations.size().
        loadParkingList();
        LocationTracker tracker = new LocationTracker(this);
        address = tracker.reverseGeocode();
        // An empty list makes the placeholder VISIBLE. INVISIBLE hides it but keeps its layout
        // space.
        noParkingLayout.setVisibility(parkingLocations.size() > 0 ? LinearLayout.INVISIBLE : LinearLayout.VISIBLE);
        addButton.setOnClickListener(new AddParkingClickListener(this));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadParkingList() {
        // Clearing first lets repeated calls rebuild the list rather than append duplicate rows.
        parkingLocations.clear();
        SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
        String query = "SELECT * FROM location";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        while (cursor.moveToNext()) {
            // Columns are read by position 0 to 3, so the constructor arguments follow the table's
            // column order returned by SELECT *.
            parkingLocations.add(new ParkingLocation(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        // A fresh adapter is created on each call and replaces the previous one on the
        // RecyclerView.
        adapter = new ParkingAdapter(this, parkingLocations);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
