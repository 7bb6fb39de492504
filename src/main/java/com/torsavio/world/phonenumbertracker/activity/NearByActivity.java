/*
 * Shows a three-column grid of fixed place categories, records the device's last known coordinates
 * and loads a banner ad. onCreate copies latitude and longitude from a LocationTracker into this
 * activity's fields, then fills places with 15 categories. It hands them to a NearByAdapter with
 * this activity registered as its PlaceListener. The toolbar Up button is routed to normal back
 * navigation.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.NearByAdapter;

import app.tracker.CarrierLookup;
import app.tracker.LocationTracker;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import model.Place;

import java.util.ArrayList;

public class NearByActivity extends CompatActivity implements NearByAdapter.PlaceListener {
    public RecyclerView recyclerView;
    /**
     * Insertion order is grid order. With three columns, the 15 entries fill five full rows.
     */
    public ArrayList<Place> places = new ArrayList<>();
    /**
     * Boxed values, copied once in onCreate from the tracker and not refreshed afterwards.
     */
    public Double latitude, longitude;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        CarrierLookup lookup = new CarrierLookup(this);
        lookup.setToolbarTitle(supportActionBar(), "Near Places");
        // Both keys are assigned before loadBannerAd is called, so they are already set during
        // that call.
        lookup.primaryBannerKey = "second_a_banner";
        lookup.secondaryBannerKey = "second_banner";
        lookup.loadBannerAd(findViewById(R.id.adView), lookup.getAdId("second_a_banner"));
        // If tracker.lastLocation is null, the copies below take whatever latitude and longitude the
        // tracker already held, not a current fix.
        LocationTracker tracker = new LocationTracker(this);
        Location location = tracker.lastLocation;
        if (location != null) {
            tracker.latitude = location.getLatitude();
        }
        latitude = tracker.latitude;
        // The same field is read again, so the longitude copy is guarded by its own null check,
        // just as the latitude copy is.
        Location lastLocation = tracker.lastLocation;
        if (lastLocation != null) {
            tracker.longitude = lastLocation.getLongitude();
        }
        longitude = tracker.longitude;

        // Create a new Place object and add it to the places ArrayList
        places.add(new Place("Hospital", R.drawable.ic_hospital));
        places.add(new Place("Police", R.drawable.ic_police));
        places.add(new Place("Bank", R.drawable.bank_ic));
        places.add(new Place("Bus Station",R.drawable.ic_bus_station));
        places.add(new Place("Airport",R.drawable.ic_airport));
        places.add(new Place("ATM", R.drawable.ic_atm));
        places.add(new Place("Train Station", R.drawable.train_station));
        places.add(new Place("Veterinary Care", R.drawable.veterianry));
        places.add(new Place("Parking", R.drawable.parking));
        places.add(new Place("Restaurant", R.drawable.ic_restaurant));
        places.add(new Place("Local Government Office", R.drawable.local_ofc));
        places.add(new Place("Post Office", R.drawable.ic_post_ofc));
        places.add(new Place("Park", R.drawable.ic_park));
        places.add(new Place("Pharmacy", R.drawable.ic_pharmacy));
        places.add(new Place("Clothing Store", R.drawable.ic_clothing_store));
        // Set up the RecyclerView
        recyclerView = findViewById(R.id.revPlacesList);
        // A span count of 3 puts three place tiles on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        NearByAdapter adapter = new NearByAdapter(places);
        // The listener is attached before the adapter goes to the RecyclerView, so it is set from
        // the first bind.
        adapter.placeListener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar Up arrow. Returning true marks the event as handled, so
        // the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
