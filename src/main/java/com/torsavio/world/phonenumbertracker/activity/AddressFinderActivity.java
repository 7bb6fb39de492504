/*
 * Shows a map centred on the device's current position, with the reverse-geocoded address in a
 * text view and a button that copies it. The map arrives asynchronously: onCreate asks the map
 * fragment for it, and onMapReady stores it in the map field and runs setupMap. setupMap places
 * the marker, zooms the camera and installs the click handler. The options menu switches the map
 * type once the map is available. LocationTracker supplies both the position and the address text,
 * and CarrierLookup sets the toolbar title and loads the banner ad.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import app.activity.callbacks.AddressFinderCallback;
import app.activity.callbacks.CopyAddressClickListener;
import app.reflect.compat.CameraUpdates;
import app.tracker.CarrierLookup;
import app.tracker.LocationTracker;

import compat.CompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.torsavio.world.phonenumbertracker.R;

import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;

import maps.MapClickDelegate;
import maps.MapController;
import maps.MapReadyCallback;
import maps.MapUiSettings;

import permission.PermissionCompat;

public class AddressFinderActivity extends CompatActivity implements MapReadyCallback {
  public MapController map;
  public TextView addressText;
  public LocationTracker locationHelper;

  /**
   * Does nothing while map is null, so it is safe to call before onMapReady. Each remote map call
   * that can throw RemoteException is rewrapped as a RemoteCallException rather than swallowed.
   */
  public final void setupMap() {
    MapController controller = map;
    if(controller != null) {
      MapUiSettings uiSettings;
      try {
        // The UI-settings wrapper is created on first use and cached on the controller, so later
        // calls reuse it.
        if(controller.uiSettings == null) {
          controller.uiSettings = new MapUiSettings(controller.delegate.getUiSettingsDelegate());
        }
        uiSettings = controller.uiSettings;
      } catch(RemoteException e) {
        throw new RemoteCallException(e);
      }
      try {
        uiSettings.delegate.enableControls();
        MapController clearedMap = map;
        try {
          // Clearing first removes any earlier marker, so repeated setup never stacks duplicates.
          clearedMap.delegate.clear();
          // Either fine or coarse location is enough.
          if(PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            MapController locationMap = map;
            try {
              // Turns on the map's own my-location layer, which the permission check just above
              // allows.
              locationMap.delegate.setMyLocationEnabled(true);
              // Without a known position there is no marker, no camera move and no map-click
              // listener, so taps on the map do nothing.
              if(locationHelper.getLatLng() != null) {
                MapController markerMap = map;
                MarkerSpec marker = new MarkerSpec();
                marker.position(locationHelper.getLatLng());
                markerMap.addMarker(marker);
                // Jumps straight to the position at zoom level 15.75 with no animation.
                map.moveCamera(CameraUpdates.zoomTo(locationHelper.getLatLng(), 15.75F));
                MapController clickMap = map;
                // Map taps are passed to AddressFinderCallback, which holds this activity.
                AddressFinderCallback callback = new AddressFinderCallback(this);
                clickMap.delegate.setOnMapClickListener(new MapClickDelegate(callback));
              }
            } catch(RemoteException e) {
              throw new RemoteCallException(e);
            }
          }
        } catch(RemoteException e) {
          throw new RemoteCallException(e);
        }
      } catch(RemoteException e) {
        throw new RemoteCallException(e);
      }
    }
  }

  @Override
  public final void onMapReady(MapController readyMap) {
    map = readyMap;
    setupMap();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_address_finder);
    CarrierLookup adHelper = new CarrierLookup(this);
    adHelper.setToolbarTitle(supportActionBar(), "Find Address");
    adHelper.primaryBannerKey = "first_a_banner";
    adHelper.secondaryBannerKey = "first_banner";
    adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("first_a_banner"));
    locationHelper = new LocationTracker(this);
    // On a fresh create the map is still null, so the fragment is asked for it and the reply comes
    // later through onMapReady.
    if(map == null) {
      ((SupportMapFragment) getFragments().findFragmentById(R.id.provider_map)).getMapAsync(this);
    }
    // Runs setup at once only when a map is already held. On first creation that is not the case,
    // and setup waits for onMapReady.
    MapController currentMap = map;
    if(currentMap != null) {
      setupMap();
    }
    TextView detailView = findViewById(R.id.tvLocationDetail);
    addressText = detailView;
    // The address is looked up once, when the activity is created, and does not follow later map
    // taps.
    detailView.setText(locationHelper.reverseGeocode());
    findViewById(R.id.btn_copy).setOnClickListener(new CopyAddressClickListener(this));
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.map_menu, menu);
    return true;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final void onLowMemory() {
    super.onLowMemory();
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Menu entries map to type codes 1 normal, 2 satellite, 3 terrain and 4 hybrid. Before the map is
    // ready there is no map to set, and the choice is dropped.
    switch(item.getItemId()) {
    case android.R.id.home:
      onBackPressed();
      return true;
    case R.id.s_hybrid:
      if(map != null) map.setMapType(4);
      return true;
    case R.id.s_normal:
      if(map != null) map.setMapType(1);
      return true;
    case R.id.s_satellite:
      if(map != null) map.setMapType(2);
      return true;
    case R.id.s_terrain:
      if(map != null) map.setMapType(3);
      return true;
    default:
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }
}
