/*
 * Home screen that loads a native ad and connects the find button and each feature card to a click
 * listener that opens the matching screen. The listeners receive this activity. Some also take a
 * number that is passed as given. Everything is set up in onCreate, and the other lifecycle
 * overrides only call through to the superclass.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.os.Bundle;
import android.view.MenuItem;

import app.activity.callbacks.ContactsClickListener;
import app.activity.callbacks.DeviceInfoClickListener;
import app.activity.callbacks.ISDListClickListener;
import app.activity.callbacks.LocationMenuClickListener;
import app.activity.callbacks.MenuClickListener;
import app.activity.callbacks.NearByClickListener;
import app.activity.callbacks.ParkingMenuClickListener;
import app.activity.callbacks.PinListClickListener;
import app.activity.callbacks.STDListClickListener;
import app.tracker.CarrierLookup;

import compat.CompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torsavio.world.phonenumbertracker.R;

import listeners.FindAddressClickListener;

public class MainActivity extends CompatActivity {
  public CarrierLookup adHelper;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Kept in a field so the ad helper outlives onCreate while the activity lives.
    adHelper = new CarrierLookup(this);
    adHelper.setToolbarTitle(supportActionBar(), "Home");
    adHelper.setAdIds("second_a_interstitial", "second_interstitial");
    // Native-ad key for the primary slot. bannerAdKey is set next to the secondary key.
    adHelper.nativeAdKey = "second_a_native";
    adHelper.bannerAdKey = "second_native";
    // The shimmer view is passed along with the ad container, and the ad id comes from the primary
    // key.
    adHelper.loadNativeAd(findViewById(R.id.google_native_lay), findViewById(R.id.shimmer), adHelper.getAdId("second_a_native"));
    MaterialButton materialButton = findViewById(R.id.btn_find);
    MaterialCardView materialCardView = findViewById(R.id.cv_location);
    MaterialCardView materialCardView2 = findViewById(R.id.cv_find_address);
    MaterialCardView materialCardView3 = findViewById(R.id.cv_near);
    MaterialCardView materialCardView4 = findViewById(R.id.cv_contacts);
    MaterialCardView materialCardView5 = findViewById(R.id.cv_parking);
    MaterialCardView materialCardView6 = findViewById(R.id.cv_tools);
    MaterialCardView materialCardView7 = findViewById(R.id.cv_std);
    MaterialCardView materialCardView8 = findViewById(R.id.cv_isd);
    MaterialCardView materialCardView9 = findViewById(R.id.cv_pin);
    // The find button and two cards use listener constructors that take this activity and then 0.
    materialButton.setOnClickListener(new MenuClickListener(this, 0));
    materialCardView.setOnClickListener(new LocationMenuClickListener(this, 0));
    // This listener takes its number first and the activity second, unlike the others above.
    materialCardView2.setOnClickListener(new FindAddressClickListener(1, this));
    materialCardView5.setOnClickListener(new ParkingMenuClickListener(this, 0));
    // The contacts, device-info, nearby, code-list and pin cards use single-argument listeners
    // that take only the activity.
    materialCardView4.setOnClickListener(new ContactsClickListener(this));
    materialCardView6.setOnClickListener(new DeviceInfoClickListener(this));
    materialCardView3.setOnClickListener(new NearByClickListener(this));
    materialCardView7.setOnClickListener(new STDListClickListener(this));
    materialCardView8.setOnClickListener(new ISDListClickListener(this));
    materialCardView9.setOnClickListener(new PinListClickListener(this));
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
    // The toolbar home arrow behaves like the system back button.
    if(item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
