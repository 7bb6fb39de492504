/*
 * Lists the post offices of one place key, loading one page at a time as the user scrolls. The
 * "key" extra is the request path, and "name" becomes the toolbar title. A scroll listener starts
 * PlaceLoadTask whenever the last row is visible, no load is running and lastPage is still "no".
 * Each task requests page number page, appends one CategoryItem per office through the main
 * thread, advances page, and sets lastPage to "yes" on the final page. The flags loading and
 * lastPage, and the counter page, are shared between the listener on the main thread and the
 * task's background work.
 */
package com.torsavio.world.phonenumbertracker.activity.codes;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.list.CategoryListAdapter;

import app.tracker.CarrierLookup;

import app.tracker.PincodeLookup;

import listener.PlaceClickListener;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompatActivity;

import model.CategoryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceListActivity extends CompatActivity {

    public static final int ZERO = 0;
    public String key, stateName;
    public ArrayList<CategoryItem> places;
    public ListView listView;
    public CategoryListAdapter adapter;
    public ProgressBar progressBar;

    /**
     * lastPage becomes "yes" once a response's current_page equals its last_page, and after that
     * the listener requests no more pages.
     */
    public String lastPage = "no";
    /**
     * While loading is true, scroll events start no new task.
     */
    public boolean loading = false;
    /**
     * A non-empty query is sent as the "&s=" parameter of each page request.
     */
    public String query = "";
    /**
     * page is the next page to request. It starts at 1 and grows by one after each non-empty
     * response parses.
     */
    public int page = 1;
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
        key = extras.getString("key");
        stateName = extras.getString("name");

        adHelper = new CarrierLookup(this);
        adHelper.setToolbarTitle(supportActionBar(), stateName);

        adHelper.setAdIds("third_a_interstitial", "third_interstitial");

        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";

        adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("third_a_banner"));

        places = new ArrayList<>();
        adapter = new CategoryListAdapter(this, places);
        listView = findViewById(R.id.list);

        progressBar = findViewById(R.id.pb_loading);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PlaceClickListener(this));

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Loads the next page once the end of the list is visible
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, first 3, visible 7 and total 10 give 3 + 7 = 10, so a load starts.
                // With an empty list, 0 + 0 = 0 also matches, so an onScroll call before any rows
                // exist starts the first page.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    if (!loading && lastPage.equals("no")) {
                        new PlaceLoadTask().execute();
                    }
                }
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public final class PlaceLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Set here, on the main thread, so scroll events that arrive before the fetch starts
            // queue no second task.
            loading = true;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... arg0) {
            loading = true;
            Log.v("test", query);
            String url = "";

            if (!query.equals("")) {
                // For a key of "abc", page 2 and query "x", the url is "abc?data=1&page=2&s=x".
                url = key + "?data=1&page=" + page + "&s=" + query;
            } else {
                url = key + "?data=1&page=" + page;
            }
            JSONObject mainObject = PincodeLookup.fetchPincodeInfo(url);

            if (mainObject != null) {
                try {
                    if (mainObject.length() > ZERO) {
                        // The response nests the paging object under "data", and the office rows
                        // sit in that object's own "data" array.
                        JSONObject newObj = mainObject.getJSONObject("data");
                        JSONArray statesArray = newObj.getJSONArray("data");
                        Log.v("test", newObj.getString("current_page"));
                        Log.v("test", newObj.getString("last_page"));
                        Log.v("test", lastPage);
                        // The two page numbers are compared as strings, so "3" and "3" mark the
                        // last page.
                        if (newObj.getString("current_page").equals(newObj.getString("last_page"))) {
                            lastPage = "yes";
                        }
                        int stateCount = statesArray.length();
                        if (stateCount > ZERO) {
                            for (int j = 0; j < stateCount; j++) {
                                JSONObject stateObj = statesArray.getJSONObject(j);
                                String officeName = stateObj.getString("officename");
                                String pincode = stateObj.getString("pincode");
                                CategoryItem item = new CategoryItem();
                                item.name = officeName + " - " + pincode;
                                // Every space is replaced in the key as well as the office name.
                                // For example "abc" and "Main Road" give "abc/Main_Road".
                                item.slug = (key + "/" + officeName).replace(" ", "_");
                                runOnUiThread(() -> { places.add(item); adapter.notifyDataSetChanged(); });
                                // loading returns to false only here, after a row has been built.
                                // A null response, an empty page or a JSONException leaves it
                                // true, so no further scroll starts a task.
                                loading = false;
                            }
                        }
                        // page advances only when parsing reached this point. A JSONException
                        // earlier keeps the same page number for the next request.
                        page++;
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
            // The toast appears only while no place has been added by any page so far.
            if (places.size() > ZERO) {
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PlaceListActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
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
