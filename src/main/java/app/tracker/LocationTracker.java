/*
 * Gets one device position and its address when constructed, then keeps the position current
 * through LocationListener updates. If GPS is off, the constructor shows a settings prompt.
 * Otherwise, with both location permissions granted, it asks the network provider first and uses
 * GPS only when the network gave no last known fix. It reverse-geocodes that fix into the address
 * fields. A lifecycle callback removes the updates when the activity is destroyed. Later updates
 * change only lastLocation and latLng, which getLatLng returns.
 */
package app.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import com.google.android.gms.maps.model.LatLng;
import com.torsavio.world.phonenumbertracker.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LocationTracker implements LocationListener {
    public Activity activity;
    /**
     * Read back from the GPS provider inside the constructor, and used to decide on the GPS
     * fallback.
     */
    public boolean gpsEnabled = false;
    public Location lastLocation;
    public LocationManager locationManager;
    /**
     * Stays null until a last known location or an update arrives, so getLatLng can return null.
     */
    public LatLng latLng = null;
    /**
     * latitude and longitude are set only from the constructor's last known location; both
     * geocoding methods read them.
     */
    public double latitude;
    public double longitude;
    /**
     * first holds the first geocoded address; locality, countryName and adminArea are copied from
     * it, and any of them can be null.
     */
    public Address first;
    public String addressLine;
    public List<Address> addresses;
    public String locality;
    public String countryName;
    public String adminArea;

    public LocationTracker(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Updates requested below stop when the activity is destroyed, so neither stays referenced.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Only the tracked activity's destruction matters; the callback then unregisters
                // itself, so it runs at most once.
                if (destroyed == LocationTracker.this.activity) {
                    locationManager.removeUpdates(LocationTracker.this);
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }
        });

        // With GPS off, the constructor only shows the prompt and requests no updates, even when
        // the network provider is on, so lastLocation and latLng stay null.
        if (!this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            dialog.DialogBuilder builder = new dialog.DialogBuilder(this.activity, R.style.AlertDialog);
            AlertController.AlertParams params = builder.params;
            params.mMessage = "Your Device Location is Off! Please turn on device location for better work.";
            params.mCancelable = false;
            builder.setPositiveButton("TURN ON", new LocationSettingsClickListener(this));
            builder.show();
        } else if (permission.PermissionCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                && permission.PermissionCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (this.gpsEnabled || networkEnabled) {
                if (networkEnabled) {
                    // Updates arrive at most every 60 s and only after a move of at least 1000 m.
                    // The listener is registered even when there is no last known location.
                    this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000.0f, this);
                    Log.d("Network", "Network");
                    this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (this.lastLocation != null) {
                        this.latitude = this.lastLocation.getLatitude();
                        this.longitude = this.lastLocation.getLongitude();
                        this.latLng = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());
                        // reverseGeocode fills addressLine using the default locale, then
                        // geocodeAddresses makes a second query in English for the locality,
                        // country and admin area.
                        reverseGeocode();
                        this.addresses = geocodeAddresses();
                        // A null or empty result leaves the address fields as they were.
                        if (this.addresses != null && this.addresses.size() > 0) {
                            this.first = this.addresses.get(0);
                            String localityName = this.first.getLocality();
                            this.countryName = this.first.getCountryName();
                            String region = this.first.getAdminArea();
                            this.locality = localityName;
                            this.adminArea = region;
                        }
                    }
                }
            }
            // Fall back to GPS when the network gave no location.
            if (this.gpsEnabled && this.lastLocation == null) {
                if (permission.PermissionCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && permission.PermissionCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    permissions.PermissionRequester.request(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
                    return;
                }
                // When the network listener was already registered, this adds a second
                // registration for GPS with the same interval and distance.
                this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000.0f, this);
                Log.d("GPS Enabled", "GPS Enabled");
                this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (this.lastLocation != null) {
                    this.latitude = this.lastLocation.getLatitude();
                    this.longitude = this.lastLocation.getLongitude();
                    this.latLng = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());
                    reverseGeocode();
                    this.addresses = geocodeAddresses();
                    if (this.addresses != null && this.addresses.size() > 0) {
                        this.first = this.addresses.get(0);
                        String localityName2 = this.first.getLocality();
                        this.countryName = this.first.getCountryName();
                        String region2 = this.first.getAdminArea();
                        this.locality = localityName2;
                        this.adminArea = region2;
                    }
                }
            }
        }
    }

    /**
     * Returns the first address line for the stored coordinates. If the lookup throws, including
     * get(0) on an empty result, it returns the previous addressLine.
     */
    public final String reverseGeocode() {
        try {
            this.addressLine = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1).get(0).getAddressLine(0);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Objects.requireNonNull(message);
            Log.d("hoang", message);
        }
        return addressLine;
    }

    public final List<Address> geocodeAddresses() {
        // Without a fix there are no coordinates worth querying, so null is returned before any
        // Geocoder call.
        if (this.lastLocation == null) {
            return null;
        }

        try {
            // Also stores the result in addresses. On IOException the field keeps its previous
            // value while the method returns null.
            addresses = new Geocoder(this.activity, Locale.ENGLISH).getFromLocation(this.latitude, this.longitude, 1);
            return addresses;
        } catch (IOException e) {
            return null;
        }
    }

    public final LatLng getLatLng() {
        // lastLocation is set in the constructor and by each update, so this gives the newest
        // position.
        if (this.lastLocation != null) {
            this.latLng = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());
        }
        return this.latLng;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Only lastLocation and latLng follow updates. latitude, longitude and the address fields
        // keep their constructor values.
        this.lastLocation = location;
        this.latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        // Status, enable and disable events fall through to the interface defaults and change no
        // tracker state.
        LocationListener.super.onStatusChanged(str, i, bundle);
    }

    @Override
    public final void onProviderEnabled(String str) {
        LocationListener.super.onProviderEnabled(str);
    }

    @Override
    public final void onProviderDisabled(String str) {
        LocationListener.super.onProviderDisabled(str);
    }
}
