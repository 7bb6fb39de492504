/*
 * Runs a phone-number search for SearchUserActivity and shows the result in a bottom sheet. It
 * reads the number from the country picker, gets a carrier string from the activity's
 * carrierLookup and fills the sheet's views, which are stored on the activity's fields first. For
 * country codes 92, 91, 1 and 44 the city and network come from the carrier string; for any other
 * code the country name is looked up in the bundled isdcodes.json. The map is then marked and
 * centred on stored coordinates, if present, and on a geocoded position for the city name. Last,
 * the call and save icons are wired and the sheet is shown.
 */
package app.activity.callbacks;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.model.IsdCodeList;
import app.tracker.CarrierLookup;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.torsavio.world.phonenumbertracker.R;
import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SearchResultRunnable implements Runnable {


    public final SearchUserActivity activity;

    public SearchResultRunnable(final SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Appending an empty string turns the int code into text, e.g. 44, which is compared with
        // the service codes below.
        activity.selectedCountry = activity.countryPicker.getSelectedCountryCodeAsInt() + "";
        // Setting the mode to 12 here means the check below takes the 12 branch on this path.
        CarrierLookup.searchMode = 12;
        final Dialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        dialog.setContentView(R.layout.dialog_user_search);

        CircularImageView imageView = dialog.findViewById(R.id.imageView);
        // The sheet's views go into activity fields, and the branches below write through those
        // fields.
        activity.contactImage = imageView;
        activity.contactName = dialog.findViewById(R.id.username);
        activity.contactNumber = dialog.findViewById(R.id.phonenumber);
        activity.networkView = dialog.findViewById(R.id.mobNet);
        activity.locationText = dialog.findViewById(R.id.location);
        ImageView callIcon = dialog.findViewById(R.id.ic_call);
        ImageView saveIcon = dialog.findViewById(R.id.ic_save);

        int mode = CarrierLookup.searchMode;
        if (mode == 12) {
            activity.formattedNumber = activity.countryPicker.getFormattedFullNumber();
            activity.searchNumber = activity.countryPicker.getFullNumber() + "";
            // The carrier string is read as city and network joined by a plus sign.
            activity.carrierInfo = activity.carrierLookup.getCarrierInfo(activity.countryPicker.getFullNumberWithPlus(), activity.countryPicker.getSelectedCountryCode());

            String isdCode = activity.selectedCountry;
            String serviceCode = activity.selectedCountry;
            // Only these country codes carry carrier details in the lookup result
            boolean isService = serviceCode.equals("92") || serviceCode.equals("91") || serviceCode.equals("1") || serviceCode.equals("44");

            if (isService) {
                activity.contactNumber.setText(activity.formattedNumber);
                // The plus is escaped because split takes a regular expression; for City+Net,
                // split[0] is City and split[1] is Net, so a string without a plus has no index 1.
                String[] split = activity.carrierInfo.split("\\+");
                activity.cityName = split[0];
                activity.locationText.setText(activity.cityName);
                activity.networkView.setText(split[1]);
                activity.searchContacts();
            } else {
                activity.contactNumber.setText(activity.formattedNumber);
                String jsonString = null;
                try {
                    // The whole asset is read into a buffer sized by available() and decoded as
                    // UTF-8; on IOException jsonString stays null.
                    InputStream is = activity.getAssets().open("isdcodes.json");
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    jsonString = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                IsdCodeList isdCodes = new Gson().fromJson(jsonString, IsdCodeList.class);

                activity.contacts = isdCodes.codes;
                for (int i = 0; i < activity.contacts.size(); i++) {
                    // The code gets a leading plus to match the dialCode format, e.g. 49 is
                    // compared as +49, ignoring case. The first match sets both the location text
                    // and cityName; with no match cityName keeps its earlier value.
                    if (activity.contacts.get(i).dialCode.equalsIgnoreCase("+" + isdCode)) {
                        activity.locationText.setText(activity.contacts.get(i).countryName);
                        activity.cityName = activity.contacts.get(i).countryName;
                        break;
                    }
                }

                activity.searchContacts();
            }
        } else if (mode == 13) {
            activity.formattedNumber = activity.countryPicker.getFormattedFullNumber();
            // Name and image URI come from the extras of the intent that started the activity.
            activity.displayName = activity.getIntent().getExtras().getString("name");
            activity.imageUri = activity.getIntent().getExtras().getString("img");
            activity.searchNumber = activity.countryPicker.getFullNumber() + "";
            activity.carrierInfo = activity.carrierLookup.getCarrierInfo(activity.countryPicker.getFullNumberWithPlus(), activity.countryPicker.getSelectedCountryCode());

            // The image is set only when an img extra was given.
            if (activity.imageUri != null) {
                activity.contactImage.setImageURI(Uri.parse(activity.imageUri));
            }
            String[] split = activity.carrierInfo.split("\\+");
            activity.cityName = split[0];
            activity.locationText.setText(activity.cityName);
            activity.networkView.setText(split[1]);
        }

        // Coordinates are held as strings; more than three characters counts as set, e.g. 28.61
        // passes, while null or 0.0 skips this block.
        if (activity.latitude != null && activity.latitude.length() > 3) {
            mapmodel.MarkerSpec markerOptions = new mapmodel.MarkerSpec();
            markerOptions.position(new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude)));
            activity.googleMap.addMarker(markerOptions);
            maps.MapController googleMap = activity.googleMap;
            LatLng latLng = new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude));
            // Zoom level 10 centred on the point.
            maps.CameraUpdate newLatLngZoom = app.reflect.compat.CameraUpdates.zoomTo(latLng, 10.0f);
            try {
                // A RemoteException from the delegate is rethrown unchecked as
                // mapmodel.RemoteCallException.
                googleMap.delegate.moveCamera(newLatLngZoom.payload);
            } catch (RemoteException remoteException) {
                throw new mapmodel.RemoteCallException(remoteException);
            }
        }

        // Because the mode is 12 on this path, geocoding runs whenever a Geocoder is present.
        if ((CarrierLookup.searchMode == 11 || CarrierLookup.searchMode == 10 || CarrierLookup.searchMode == 12 || CarrierLookup.searchMode == 13) && Geocoder.isPresent()) {
            try {
                String sMyLocation = activity.cityName;
                // Logs the raw carrier string at verbose level under the tag qwe.
                Log.v("qwe", activity.carrierInfo);
                String location = sMyLocation;
                Geocoder coder = new Geocoder(activity);
                // Up to five candidates are requested for the city or country name; only those
                // with both a latitude and a longitude are kept.
                List<Address> addresses = coder.getFromLocationName(location, 5);
                List<LatLng> latLngs = new ArrayList(addresses.size());
                for (Address address : addresses) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        LatLng point = new LatLng(address.getLatitude(), address.getLongitude());
                        latLngs.add(point);
                    }
                }
                if (!latLngs.isEmpty()) {
                    mapmodel.MarkerSpec markerOptions = new mapmodel.MarkerSpec();
                    // The first usable candidate is marked and centred, the same way as the stored
                    // coordinates above.
                    markerOptions.position(latLngs.get(0));
                    activity.googleMap.addMarker(markerOptions);
                    maps.MapController googleMap = activity.googleMap;
                    LatLng latLng = latLngs.get(0);
                    maps.CameraUpdate newLatLngZoom = app.reflect.compat.CameraUpdates.zoomTo(latLng, 10.0f);
                    try {
                        googleMap.delegate.moveCamera(newLatLngZoom.payload);
                    } catch (RemoteException remoteException) {
                        throw new mapmodel.RemoteCallException(remoteException);
                    }
                }
            } catch (IOException ex) {
            }
        }

        // Each icon is checked for null before its listener is set, so a layout missing one throws
        // here.
        Objects.requireNonNull(callIcon);
        DialClickListener dialListener = new DialClickListener(activity);
        callIcon.setOnClickListener(dialListener);
        Objects.requireNonNull(saveIcon);
        SaveContactClickListener saveListener = new SaveContactClickListener(activity);
        saveIcon.setOnClickListener(saveListener);

        dialog.show();
        // After the sheet appears the input is cleared and the progress bar from
        // SearchClickListener is hidden.
        activity.numberInput.setText("");
        activity.progressBar.setVisibility(View.GONE);
    }
}
