/*
 * Shows the device's current position on a map with one marker, without the map's own my-location
 * layer or a map-click handler. The map arrives asynchronously: onCreate asks the fragment for it,
 * and onMapReady stores it and calls setupMap. setupMap clears the map, places the marker, zooms
 * to it and sets the normal map type. The options menu switches map types once the map exists. The
 * toolbar title and banner ad are set up through CarrierLookup.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;

import app.reflect.compat.CameraUpdates;
import app.tracker.CarrierLookup;
import app.tracker.LocationTracker;

import compat.CompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.torsavio.world.phonenumbertracker.R;

import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;

import maps.MapController;
import maps.MapReadyCallback;
import maps.MapUiSettings;

import permission.PermissionCompat;

public class MapInfoActivity extends CompatActivity implements MapReadyCallback {
  public MapController map;
  public LocationTracker locationHelper;
  public CarrierLookup adHelper;

  /**
   * Does nothing until map is set. Each remote map call that can throw RemoteException is
   * rewrapped as a RemoteCallException.
   */
  public final void setupMap() {
    MapController controller = map;
    if(controller != null) {
      MapUiSettings uiSettings;
      try {
        // The UI-settings wrapper is built once and cached on the controller, then reused on later
        // calls.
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
          // Clearing first keeps repeated setup from leaving more than one marker.
          clearedMap.delegate.clear();
          // Either fine or coarse location is enough to place the marker.
          if(PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            MapController locationMap = map;
            try {
              // The built-in my-location layer stays off even with permission, so only the placed
              // marker shows the position.
              locationMap.delegate.setMyLocationEnabled(false);
              // With no known position, nothing is drawn and the camera keeps its default view.
              if(locationHelper.getLatLng()!=null) {
                MapController markerMap = map;
                MarkerSpec marker = new MarkerSpec();
                marker.position(locationHelper.getLatLng());
                markerMap.addMarker(marker);
                // Jumps to the position at zoom level 15.75 with no animation.
                map.moveCamera(CameraUpdates.zoomTo(locationHelper.getLatLng(),15.75F));
                // Sets the map to type 1, the normal map, on every setup, so a map type chosen
                // earlier from the menu is reset.
                map.setMapType(1);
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
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map_info);
    adHelper = new CarrierLookup(this);
    adHelper.setToolbarTitle(supportActionBar(), "Map Location");
    adHelper.primaryBannerKey = "second_a_banner";
    adHelper.secondaryBannerKey = "second_banner";
    adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("second_a_banner"));
    locationHelper = new LocationTracker(this);
    // The map is null on creation, so it is requested from the fragment and onMapReady finishes
    // the setup.
    if(map == null) {
      ((SupportMapFragment) getFragments().findFragmentById(R.id.map)).getMapAsync(this);
    }
    // Only runs setup now when a map is already held. Otherwise onMapReady does it once the map
    // arrives.
    MapController currentMap = map;
    if(currentMap != null) {
      setupMap();
    }
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.map_menu, menu);
    return true;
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
}
