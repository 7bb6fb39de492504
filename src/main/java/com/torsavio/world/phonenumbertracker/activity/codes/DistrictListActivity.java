/*
 * Shows the districts of one state, chosen by the "key" and "name" extras of the launching intent.
 * onCreate binds the list view to an adapter over the districts list, attaches
 * DistrictClickListener and starts DistrictLoadTask. The task shows the progress bar, fetches the
 * state's data through PincodeLookup off the main thread, and builds one DistrictEntry per element
 * of the "data" array. Each entry is posted to the main thread as it is built. When the task ends
 * it hides the progress bar and shows a toast if no district arrived.
 */
package com.torsavio.world.phonenumbertracker.activity.codes;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.list.DistrictListAdapter;

import app.tracker.CarrierLookup;

import app.tracker.PincodeLookup;

import listener.DistrictClickListener;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import model.DistrictEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrictListActivity extends CompatActivity {

    /**
     * A count must exceed ZERO for rows to be built or for the list to count as filled.
     */
    public static final int ZERO = 0;
    public String key, stateName;
    public ArrayList<DistrictEntry> districts;
    public ListView listView;
    public DistrictListAdapter adapter;
    public ProgressBar progressBar;
    public CarrierLookup adHelper;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras. "key" is the path that gets "?data=1" appended
        // for the request, and "name" becomes the toolbar title.
        key = extras.getString("key");
        stateName = extras.getString("name");

        adHelper = new CarrierLookup(this);
        adHelper.setToolbarTitle(supportActionBar(), stateName);

        adHelper.setAdIds("third_a_interstitial", "third_interstitial");

        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";

        // The banner goes into the adView using the id looked up for "third_a_banner", the same
        // key just stored as primary.
        adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("third_a_banner"));

        // The adapter keeps this same list instance. The background task fills it on the main
        // thread, so the list must not be replaced after this point.
        districts = new ArrayList<>();
        adapter = new DistrictListAdapter(this, districts);
        listView = findViewById(R.id.list);
        progressBar = findViewById(R.id.pb_loading);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DistrictClickListener(this));
        new DistrictLoadTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public final class DistrictLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... arg0) {
            // A key of "abc" requests "abc?data=1". A null result skips all parsing and leaves the
            // list empty, so onPostExecute shows the toast.
            JSONObject stateObj = PincodeLookup.fetchPincodeInfo(key + "?data=1");
            if (stateObj != null) {
                try {
                    // An empty object builds nothing. A JSONException from a missing "data" array,
                    // "state" object or "districtname" ends the loop, and rows posted before it
                    // stay in the list.
                    if (stateObj.length() > ZERO) {
                        JSONArray stateArray = stateObj.getJSONArray("data");
                        String stateSlug = stateObj.getJSONObject("state").getString("slug");
                        int districtCount = stateArray.length();
                        if (districtCount > ZERO) {
                            for (int j = 0; j < districtCount; j++) {
                                String districtName = stateArray.getJSONObject(j).getString("districtname");
                                DistrictEntry item = new DistrictEntry();
                                item.name = districtName;
                                // Every space is replaced, in the state slug as well as the name.
                                // For example "up" and "Sant Kabir Nagar" give
                                // "up/Sant_Kabir_Nagar".
                                item.slug = (stateSlug + "/" + districtName).replace(" ", "_");
                                // Each iteration's item is its own final local, so each lambda
                                // adds its own entry. The adapter's list is only changed on the
                                // main thread.
                                runOnUiThread(() -> { districts.add(item); adapter.notifyDataSetChanged(); });
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.i("TAG", "" + e.getLocalizedMessage());
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // The additions were posted to the main thread before this callback ran, so this size
            // counts them.
            if (districts.size() > ZERO) {
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(DistrictListActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
