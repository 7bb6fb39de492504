/*
 * Lets the user pick a country and one of its cities to look up an STD code. onCreate binds the
 * cards and texts, wraps cityNames in a SearchableDialog, loads India by default, and attaches
 * listeners for the city card, country card, search button and dialog selection. selectCountry
 * clears cityNames, then calls loadCities to read that country's JSON asset with Gson into
 * stdEntries and copy each name into cityNames. stdEntries and cityNames therefore share indexes,
 * and selectedIndex records which country is loaded.
 */
package com.torsavio.world.phonenumbertracker.activity.codes;

import app.activity.callbacks.LocationMenuClickListener;
import app.activity.callbacks.MenuClickListener;
import app.activity.callbacks.ParkingMenuClickListener;
import app.codes.StdCitySelectionListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import model.CityEntry;
import model.CityResponse;

import app.tracker.CarrierLookup;
import app.tracker.SearchableDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class STDListActivity extends CompatActivity {

    /**
     * Index 0 in selectCountry, which loads India.
     */
    public static final int DEFAULT_POSITION = 0;
    public int selectedIndex;
    public String defaultCityLabel = "Select City";
    public List<CityEntry> stdEntries;

    public TextView countryText, cityText, nameText, codeText;
    public MaterialButton searchButton;
    public MaterialCardView cityCard, resultCard, countryCard;
    public SearchableDialog cityAdapter;
    /**
     * Shared with cityAdapter, which is built on this list in onCreate.
     */
    public ArrayList<String> cityNames;
    public String selectedCity;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_std_list);
        CarrierLookup carrierLookup = new CarrierLookup(this);
        carrierLookup.setToolbarTitle(supportActionBar(), "STD Code");
        carrierLookup.primaryBannerKey = "third_a_banner";
        carrierLookup.secondaryBannerKey = "third_banner";
        carrierLookup.loadBannerAd(findViewById(R.id.adView), carrierLookup.getAdId("third_a_banner"));
        countryCard = findViewById(R.id.cv_country);
        cityCard = findViewById(R.id.cv_city);
        countryText = findViewById(R.id.tv_country);
        cityText = findViewById(R.id.tv_city);
        searchButton = findViewById(R.id.btn_search);
        resultCard = findViewById(R.id.display_result);
        nameText = findViewById(R.id.tv_Name);
        codeText = findViewById(R.id.tv_Code);
        cityNames = new ArrayList<>();
        stdEntries = new ArrayList<>();
        cityAdapter = new SearchableDialog(STDListActivity.this, cityNames);
        cityCard.setOnClickListener(new MenuClickListener(this, 1));
        // selectCountry on the next line clears cityNames and loads this asset again, so the names
        // appear only once.
        loadCities("india.json");
        selectCountry(DEFAULT_POSITION);
        countryCard.setOnClickListener(new LocationMenuClickListener(this, 1));
        cityAdapter.listener = new StdCitySelectionListener(this);
        searchButton.setOnClickListener(new ParkingMenuClickListener(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadCities(String str) {
        if (stdEntries.size() > 0) stdEntries.clear();
        String json = null;
        try {
            InputStream open = getAssets().open(str);
            // available() is taken as the whole asset size, and a single read fills the buffer.
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            open.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // stdEntries is replaced by the parsed list, so the clear above matters only if parsing
        // fails.
        stdEntries = new Gson().fromJson(json, CityResponse.class).cities;
        // Names are appended, not replaced; callers clear cityNames first so that position i
        // matches stdEntries.get(i).
        for (int i = 0; i < stdEntries.size(); i++) cityNames.add(stdEntries.get(i).name);
    }

    @SuppressLint("SetTextI18n")
    public final void selectCountry(int i) {
        cityNames.clear();
        // Only indexes 0 to 3 load a country. Any other value leaves cityNames empty and the
        // country text unchanged, but is still stored in selectedIndex.
        if (i == 0) {
            loadCities("india.json");
            countryText.setText("India");
        } else if (i == 1) {
            loadCities("pakistan.json");
            countryText.setText("Pakistan");
        } else if (i == 2) {
            loadCities("usacities.json");
            countryText.setText("USA");
        } else if (i == 3) {
            loadCities("uk.json");
            countryText.setText("UK");
        }
        selectedIndex = i;
    }
}
