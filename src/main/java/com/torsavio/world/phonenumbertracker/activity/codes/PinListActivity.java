/*
 * Lists the states of India fetched through PincodeLookup. onCreate binds the list view to an
 * adapter over the states list, attaches StateClickListener and starts StateLoadTask. The task
 * shows the progress bar, requests "states-india?data=1" off the main thread, and builds one
 * ListItem per element of the "data" array. Each item is posted to the main thread. When the task
 * ends it hides the progress bar and shows a toast if no state arrived.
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

import app.list.SimpleListAdapter;

import app.tracker.CarrierLookup;

import app.tracker.PincodeLookup;

import listener.StateClickListener;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import model.ListItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinListActivity extends CompatActivity {

    /**
     * A count must exceed ZERO for rows to be built or for the list to count as filled.
     */
    public static final int ZERO = 0;
    /**
     * This list is shared with the adapter and filled by StateLoadTask on the main thread, so it
     * must stay the same instance.
     */
    public ArrayList<ListItem> states = new ArrayList<>();
    public ListView listView;
    public SimpleListAdapter adapter;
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

        adHelper = new CarrierLookup(this);
        adHelper.setToolbarTitle(supportActionBar(), "India States");

        adHelper.setAdIds("third_a_interstitial", "third_interstitial");

        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";

        // The banner goes into the adView using the id looked up for "third_a_banner", the same
        // key just stored as primary.
        adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("third_a_banner"));

        adapter = new SimpleListAdapter(this, states);
        listView = findViewById(R.id.list);
        progressBar = findViewById(R.id.pb_loading);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StateClickListener(this));
        new StateLoadTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public final class StateLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... arg0) {
            // A null result skips all parsing and leaves the list empty, so onPostExecute shows
            // the toast.
            JSONObject mainObj = PincodeLookup.fetchPincodeInfo("states-india?data=1");
            if (mainObj != null) {
                try {
                    // An empty object builds nothing. A JSONException from a missing "data",
                    // "name", "short_name" or "slug" ends the loop, and rows posted before it
                    // stay.
                    if (mainObj.length() > ZERO) {
                        JSONArray cArray = mainObj.getJSONArray("data");
                        int stateCount = cArray.length();
                        if (stateCount > ZERO) {
                            for (int i = 0; i < stateCount; i++) {
                                ListItem item = new ListItem();
                                JSONObject stateObj = cArray.getJSONObject(i);
                                // The label joins the full and short names. For example "Kerala"
                                // and "KL" give "Kerala (KL)".
                                String stateName = stateObj.getString("name") + " (" + stateObj.getString("short_name") + ")";
                                stateObj.getString("short_name");
                                String stateSlug = stateObj.getString("slug");
                                item.name = stateName;
                                // The slug is stored exactly as the response gives it, with no
                                // spaces replaced.
                                item.slug = stateSlug;
                                // Each iteration's item is its own final local, so each lambda
                                // adds its own entry on the main thread.
                                runOnUiThread(() -> { states.add(item); adapter.notifyDataSetChanged(); });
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
            if (states.size() > ZERO) {
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PinListActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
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
