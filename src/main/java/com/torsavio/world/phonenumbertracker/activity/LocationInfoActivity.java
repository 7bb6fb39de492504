/*
 * Shows the latitude, longitude, country, state and city from LocationTracker in text fields. It
 * loads a native ad and wires a button that opens the map view. Every value is read once in
 * onCreate. When the tracker has no last location, each field shows whatever value the tracker
 * already held.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import app.tracker.CarrierLookup;
import app.tracker.LocationTracker;

import compat.CompatActivity;

import com.google.android.material.button.MaterialButton;
import com.torsavio.world.phonenumbertracker.R;

import listeners.ViewMapClickListener;

public class LocationInfoActivity extends CompatActivity {
  public TextView cityView;
  public CarrierLookup adHelper;
  public TextView latitudeView;
  public TextView longitudeView;
  public MaterialButton viewButton;
  public TextView countryView;
  public TextView stateView;

  @Override
  @SuppressLint("SetTextI18n")
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_location_info);
    adHelper = new CarrierLookup(this);
    adHelper.setToolbarTitle(supportActionBar(), "Location Information");
    // Sets the interstitial ad keys on the helper ahead of the native-ad keys set below.
    adHelper.setAdIds("third_a_interstitial", "third_interstitial");
    adHelper.nativeAdKey = "third_a_native";
    adHelper.bannerAdKey = "third_native";
    adHelper.loadNativeAd(findViewById(R.id.google_native_lay), findViewById(R.id.shimmer), adHelper.getAdId("third_a_native"));
    LocationTracker locationHelper = new LocationTracker(this);
    latitudeView = findViewById(R.id.latitude);
    longitudeView = findViewById(R.id.longitude);
    cityView = findViewById(R.id.fieldCity);
    stateView = findViewById(R.id.fieldState);
    countryView = findViewById(R.id.fieldCountry);
    viewButton = findViewById(R.id.btn_view);
    TextView textView = latitudeView;
    StringBuilder sb = new StringBuilder();
    // The tracker's latitude field is updated only when a last fix exists. Otherwise its previous
    // value is shown as is.
    Location location = locationHelper.lastLocation;
    if(location != null) {
      locationHelper.latitude = location.getLatitude();
    }
    // A double is written as text by StringBuilder, so 12.5 becomes "12.5".
    sb.append(locationHelper.latitude);
    sb.append("");
    String sb2 = sb.toString();
    textView.setText(sb2);
    TextView textView2 = longitudeView;
    StringBuilder sb3 = new StringBuilder();
    Location location2 = locationHelper.lastLocation;
    if(location2 != null) {
      locationHelper.longitude = location2.getLongitude();
    }
    sb3.append(locationHelper.longitude);
    sb3.append("");
    String sb4 = sb3.toString();
    textView2.setText(sb4);
    // The country, state and city come from the tracker's first address object, and only when a
    // location fix exists. Without a fix, the earlier values of those fields are shown.
    if(locationHelper.lastLocation != null) {
      locationHelper.countryName = locationHelper.first.getCountryName();
    }
    countryView.setText(locationHelper.countryName);
    if(locationHelper.lastLocation != null) {
      locationHelper.adminArea = locationHelper.first.getAdminArea();
    }
    stateView.setText(locationHelper.adminArea);
    if(locationHelper.lastLocation != null) {
      locationHelper.locality = locationHelper.first.getLocality();
    }
    cityView.setText(locationHelper.locality);
    // Opens the map screen through ViewMapClickListener, which receives this activity.
    viewButton.setOnClickListener(new ViewMapClickListener(1, this));
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
