/*
 * Lets the user pick a country, type a phone number and look it up, with a map fragment on screen.
 * onCreate links the country picker to the number field, registers a country-change listener,
 * requests the map asynchronously and attaches SearchClickListener to the search icon. onMapReady
 * stores the map controller. searchContacts scans the device's phone contacts for the first one
 * whose space-stripped number contains searchNumber, then sets that contact's photo and name.
 * contactImage and contactName are not assigned in onCreate, so they must be set before
 * searchContacts finds a match.
 */
package com.torsavio.world.phonenumbertracker.activity;

import app.activity.callbacks.CountryPickerListener;
import app.activity.callbacks.SearchClickListener;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tracker.CarrierLookup;

import com.google.android.gms.maps.SupportMapFragment;
import com.hbb20.CountryCodePicker;
import com.torsavio.world.phonenumbertracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import compat.CompatActivity;

import app.model.IsdCodeList;

import java.util.List;
import java.util.Objects;

public class SearchUserActivity extends CompatActivity implements maps.MapReadyCallback {
    public static final int defaultValue = 0;
    public CountryCodePicker countryPicker;
    public EditText numberInput;
    public ImageView searchButton;
    public String selectedCountry;
    public TextView contactName, valueText, infoText;
    public List<IsdCodeList.IsdCode> contacts;
    public CircularImageView contactImage;
    public String carrierName = "", circleName = "", operatorName = "", countryName = "", defaultCoordinate = "00.00";
    public maps.MapController googleMap;

    public String lastSearch = "";
    public TextView contactNumber;
    public CarrierLookup carrierLookup;
    public String searchNumber = "", lastNumber = "";

    public ProgressBar progressBar;//pb_loading
    public String formattedNumber, carrierInfo, cityName, imageUri, displayName, latitude, longitude;
    public TextView networkView, locationText;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        carrierLookup = new CarrierLookup(this);
        carrierLookup.setToolbarTitle(supportActionBar(), "Search Number");
        countryPicker = findViewById(R.id.ccpPicker);
        numberInput = findViewById(R.id.number);
        searchButton = findViewById(R.id.img_search);

        progressBar = findViewById(R.id.pb_loading);
        // The progress bar starts hidden.
        progressBar.setVisibility(View.GONE);
        // Registers numberInput as the field whose number the picker combines with the selected
        // country code.
        countryPicker.setEditText_registeredCarrierNumber(numberInput);
        countryPicker.setOnCountryChangeListener(new CountryPickerListener(this));
        SupportMapFragment supportMapFragment = (SupportMapFragment) getFragments().findFragmentById(R.id.map);
        // Throws if the layout has no fragment with id map. googleMap stays null until onMapReady
        // runs.
        Objects.requireNonNull(supportMapFragment).getMapAsync(this);
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    @SuppressLint({"Recycle", "Range"})
    public final void searchContacts() {
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);

        while (cur.moveToNext()) {
            String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String number = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String imageUri = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            Log.v("qwe", "Contact1 : " + name + ", Number " + number + ", image_uri " + imageUri);
            // searchNumber is re-read on every row. Trimming and then removing all spaces lets "
            // 555 0100 " compare as "5550100".
            String inputNumber = searchNumber.trim();
            // Strip spaces from the stored number
            StringBuilder builder = new StringBuilder();
            // Copies every character except spaces, so "+1 555 0100" becomes "+15550100".
            for (int i = 0; i < number.length(); i++) {
                if (number.charAt(i) != ' ') {
                    builder.append(number.charAt(i));
                }
            }
            String contactNumber = builder.toString();
            Log.v("uuu", contactNumber);
            inputNumber = inputNumber.replaceAll(" ", "");
            // The length test counts the raw number, spaces included. "12 34 567" has length 9 and
            // passes with only seven digits.
            if (number.length() > 8) {
                // Substring match: the input "5550100" matches "+15550100". An empty searchNumber
                // matches the first contact whose raw number is longer than 8 characters.
                if (contactNumber.contains(inputNumber)) {
                    if (imageUri != null)
                        contactImage.setImageURI(Uri.parse(imageUri));
                    if (name != null)
                        contactName.setText(name);
                    // The cursor is closed here because the early return skips the close after the
                    // loop.
                    cur.close();
                    return;
                }
            }
        }
        cur.close();
    }

    @Override
    public final void onMapReady(maps.MapController googleMap) {
        // Kept so later code can draw on the map once it is ready.
        this.googleMap = googleMap;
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
