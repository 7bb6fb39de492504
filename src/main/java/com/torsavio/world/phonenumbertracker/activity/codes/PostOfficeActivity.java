/*
 * Shows the post offices returned for a key passed in the launching Intent, and lets the user move
 * on to related lists. onCreate reads the "key", "name" and "type" extras, sets the title and
 * banner, attaches an adapter to an empty list and starts FetchPostOfficesTask. The task shows the
 * progress bar, fetches JSON through PincodeLookup, turns each entry into a PostOffice appended on
 * the main thread, then hides the bar and shows a toast if nothing was added. onClickText maps
 * taps on a row's district, name, pincode or state text to a new screen keyed by that row's slug
 * or pincode.
 */
package com.torsavio.world.phonenumbertracker.activity.codes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.list.PostOfficeAdapter;

import model.PostOffice;

import app.tracker.CarrierLookup;

import app.tracker.PincodeLookup;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostOfficeActivity extends CompatActivity {

    public PostOfficeAdapter adapter;
    public Intent intent;
    /**
     * Handed to the adapter in onCreate and appended only on the main thread by the fetch task.
     */
    public ArrayList<PostOffice> postOffices;
    public ListView listView;
    public String displayName;
    /**
     * The "key" extra, used both to build the request path and to skip reopening the office or
     * pincode this screen already shows.
     */
    public String queryKey;
    /**
     * The "type" extra; "post" selects the office lookup that also returns a state, and any other
     * value uses the pincode path. It must be present, because doInBackground calls equals on it.
     */
    public String searchType;
    public ProgressBar progressBar;

    /**
     * The row is found by passing the tapped view's parent to getPositionForView, so all four
     * cases read the same PostOffice.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClickText(View view) {
        int position = listView.getPositionForView((View) view.getParent());
        Bundle extras;
        switch (view.getId()) {
            // District taps open PlaceListActivity with the district slug and name and no "type"
            // extra.
            case R.id.textViewDistrict:
                intent = new Intent(PostOfficeActivity.this, PlaceListActivity.class);
                String key = postOffices.get(position).districtSlug;
                String name = postOffices.get(position).districtName;
                extras = new Bundle();
                extras.putString("key", key);
                extras.putString("name", name);
                break;
            case R.id.textViewName:
                Log.v("test", postOffices.get(position).officeSlug);
                Log.v("test", queryKey);
                // If the tapped office is the one already shown, nothing opens, so the same screen
                // is not stacked again.
                if (queryKey.equals(postOffices.get(position).officeSlug))
                    return;
                intent = new Intent(PostOfficeActivity.this, PostOfficeActivity.class);
                String key2 = postOffices.get(position).officeSlug;
                String name2 = postOffices.get(position).officeName;
                extras = new Bundle();
                extras.putString("key", key2);
                extras.putString("name", name2);
                extras.putString("type", "post");
                break;
            // Pincode taps reopen this activity in "pin" mode, using the pincode as both key and
            // title.
            case R.id.textViewPincode:
                Log.v("test", postOffices.get(position).pincode);
                if (queryKey.equals(postOffices.get(position).pincode))
                    return;
                intent = new Intent(PostOfficeActivity.this, PostOfficeActivity.class);
                String key3 = postOffices.get(position).pincode;
                String name3 = postOffices.get(position).pincode;
                extras = new Bundle();
                extras.putString("key", key3);
                extras.putString("name", name3);
                extras.putString("type", "pin");
                break;
            // State taps open DistrictListActivity; for non-"post" lookups the row's state slug
            // and name were set empty.
            case R.id.textViewState:
                intent = new Intent(PostOfficeActivity.this, DistrictListActivity.class);
                String key4 = postOffices.get(position).stateSlug;
                String name4 = postOffices.get(position).stateName;
                extras = new Bundle();
                extras.putString("key", key4);
                extras.putString("name", name4);
                break;
            default:
                return;
        }
        // extras is always assigned here, because the default branch returns before this line.
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_list);
        // The launching Intent must carry extras, or the getString calls fail.
        Bundle extras = getIntent().getExtras();
        queryKey = extras.getString("key");
        displayName = extras.getString("name");
        CarrierLookup carrierLookup = new CarrierLookup(this);
        carrierLookup.setToolbarTitle(supportActionBar(), displayName);
        // Both banner keys are set before loadBannerAd, which loads the "third_a_banner" ad id.
        carrierLookup.primaryBannerKey = "third_a_banner";
        carrierLookup.secondaryBannerKey = "third_banner";
        carrierLookup.loadBannerAd(findViewById(R.id.adView), carrierLookup.getAdId("third_a_banner"));
        searchType = extras.getString("type");
        // The list and adapter exist before the task starts, so rows appended in the background
        // have a target.
        postOffices = new ArrayList<>();
        adapter = new PostOfficeAdapter(this, postOffices);
        listView = findViewById(R.id.list);
        progressBar = findViewById(R.id.pb_loading);
        listView.setAdapter(adapter);
        // Started last, because onPreExecute and onPostExecute use progressBar and the adapter
        // assigned above.
        new FetchPostOfficesTask().execute();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("StaticFieldLeak")
    public final class FetchPostOfficesTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... voidArr) {
            // For "post" the path is the key alone plus "?data=1". For any other type "pincode/"
            // comes before the key.
            JSONObject fetchPincodeInfo = PincodeLookup.fetchPincodeInfo((searchType.equals("post") ? new StringBuilder()
                    : new StringBuilder("pincode/")).append(queryKey).append("?data=1").toString());
            // A null response skips parsing and returns null, and onPostExecute then shows the
            // toast because the list is empty.
            if (fetchPincodeInfo != null) {
                try {
                    // An empty JSON object ends the task with no rows.
                    if (fetchPincodeInfo.length() <= 0) {
                        return null;
                    }
                    // A missing "data" array throws JSONException, which is caught and logged
                    // below, leaving the list empty.
                    JSONArray jSONArray = fetchPincodeInfo.getJSONArray("data");
                    String stateSlug;
                    String stateName;
                    // Only the "post" response is read for a "state" object; its slug prefixes
                    // every office and district slug.
                    if (searchType.equals("post")) {
                        JSONObject state = fetchPincodeInfo.getJSONObject("state");
                        stateSlug = state.getString("slug");
                        stateName = state.getString("name");
                    } else {
                        stateName = "";
                        stateSlug = "";
                    }
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        PostOffice postOffice = new PostOffice();
                        JSONObject office = jSONArray.getJSONObject(i);
                        String officeName = office.getString("officename");
                        String pincode = office.getString("pincode");
                        String districtName = office.getString("districtname");
                        String officeType = office.getString("officetype");
                        String deliveryStatus = office.getString("deliverystatus");
                        String divisionName = office.getString("divisionname");
                        String regionName = office.getString("regionname");
                        String circleName = office.getString("circlename");
                        String taluk;
                        String telephone;
                        // A row missing taluk or telephone ends the whole fetch; rows already
                        // appended stay in the list.
                        try {
                            taluk = office.getString("taluk");
                            telephone = office.getString("telephone");
                        } catch (JSONException e) {
                            Log.i("TAG", "" + e.getLocalizedMessage());
                            return null;
                        }
                        // A missing related sub-office or head-office also ends the fetch early.
                        try {
                            String relatedSubOffice = office.getString("related_suboffice");
                            String relatedHeadOffice = office.getString("related_headoffice");
                            postOffice.officeName = officeName;
                            postOffice.pincode = pincode;
                            postOffice.districtName = districtName;
                            postOffice.stateName = stateName;
                            postOffice.officeType = officeType;
                            postOffice.deliveryStatus = deliveryStatus;
                            postOffice.divisionName = divisionName;
                            postOffice.regionName = regionName;
                            postOffice.circleName = circleName;
                            postOffice.taluk = taluk;
                            postOffice.telephone = telephone;
                            postOffice.relatedSubOffice = relatedSubOffice;
                            postOffice.relatedHeadOffice = relatedHeadOffice;
                            (stateSlug + "/" + officeName).replace(" ", "_");
                            // Slugs used as keys when opening the office, district and state lists
                            postOffice.officeSlug = (stateSlug + "/" + districtName + "/" + officeName).replace(" ", "_");
                            // For example, state slug "ks", district "North Vale" and office "Hill
                            // Road S.O" give the district slug "ks/North_Vale" and the office slug
                            // "ks/North_Vale/Hill_Road_S.O".
                            postOffice.districtSlug = (stateSlug + "/" + districtName).replace(" ", "_");
                            postOffice.stateSlug = stateSlug;
                            // postOffice is declared inside the loop, so each posted lambda adds
                            // its own row. Posting keeps list changes on the thread the adapter
                            // reads from.
                            runOnUiThread(() -> { postOffices.add(postOffice); adapter.notifyDataSetChanged(); });
                        } catch (JSONException e) {
                            Log.i("TAG", "" + e.getLocalizedMessage());
                            return null;
                        }
                    }
                } catch (JSONException e8) {
                    Log.i("TAG", "" + e8.getLocalizedMessage());
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            progressBar.setVisibility(View.GONE);
            // Each row joins the adapter's list on the main thread, with a notification, as it is
            // parsed.
            if (postOffices.size() > 0) {
                adapter.notifyDataSetChanged();
            } else
                Toast.makeText(PostOfficeActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
        }
    }
}
