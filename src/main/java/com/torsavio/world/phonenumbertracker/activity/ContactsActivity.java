/*
 * Lists the device contacts that have a phone number. They are loaded on a background task and
 * shown in a list, sorted by display name. LoadContactsTask shows a spinner in onPreExecute, fills
 * the shared contacts list in doInBackground, then in onPostExecute shows either the empty-state
 * text or the list and the banner ad. onCreate must find the spinner, empty view and list before
 * it starts the task, because the task's callbacks use those fields.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.list.ContactAdapter;
import app.tracker.CarrierLookup;

import compat.CompatActivity;

import com.torsavio.world.phonenumbertracker.R;

import model.Contact;

import java.util.ArrayList;

public class ContactsActivity extends CompatActivity {
  public ListView listView;
  public ContactAdapter adapter;
  /**
   * Filled by the background task and read on the main thread only after that task finishes in
   * onPostExecute.
   */
  public ArrayList<model.Contact> contacts = new ArrayList<>();
  public TextView emptyView;
  public ProgressBar progressBar;

  @SuppressLint("StaticFieldLeak")
  public final class LoadContactsTask extends AsyncTask<Void, Void, Void> {
    @Override
    @SuppressLint("Range")
    public final Void doInBackground(final Void...objects) {
      String id;
      // The query sorts contacts by display name, A to Z, so the list keeps that order.
      Cursor query = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name ASC");
      // When there are no contacts the loop is skipped and the cursor is just closed.
      if(query.getCount() > 0) {
        while(query.moveToNext()) {
          // has_phone_number is read as an integer string, and contacts whose count is zero are
          // skipped.
          if(Integer.parseInt(query.getString(query.getColumnIndex("has_phone_number"))) > 0) {
            id = query.getString(query.getColumnIndex("_id"));
            String name = query.getString(query.getColumnIndex("display_name"));
            String photoUri = query.getString(query.getColumnIndex("photo_uri"));
            query.getString(query.getColumnIndex("photo_id"));
            Contact contactsModel = new Contact();
            contactsModel.name = name;
            contactsModel.photoPath = photoUri;
            // A second query per contact fetches its phone rows, matched on contact_id.
            Cursor content = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{id}, null);
            // Only the first phone row is used, with data1 holding its number. A contact whose
            // phone query returns no rows is left out of the list.
            if(content.moveToNext()) {
              contactsModel.number = content.getString(content.getColumnIndex("data1"));
              contacts.add(contactsModel);
            }
            content.close();
          }
        }
      }
      query.close();
      return null;
    }

    @Override
    public final void onPostExecute(final Void result) {
      super.onPostExecute(result);
      progressBar.setVisibility(View.GONE);
      if(contacts.size() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
        // The ad view is hidden in onCreate and is shown only once at least one contact loaded.
        findViewById(R.id.adView).setVisibility(View.VISIBLE);
        // A new adapter is built over the filled list every time the task completes.
        adapter = new ContactAdapter(ContactsActivity.this, contacts);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
      }
    }

    public LoadContactsTask() {
    }

    @Override
    public final void onPreExecute() {
      super.onPreExecute();
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_list);
    CarrierLookup adHelper = new CarrierLookup(this);
    adHelper.setToolbarTitle(supportActionBar(), "Phone Contacts");
    adHelper.primaryBannerKey = "second_a_banner";
    adHelper.secondaryBannerKey = "second_banner";
    // The banner stays hidden while contacts load and stays hidden if none are found.
    findViewById(R.id.adView).setVisibility(View.GONE);
    adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("second_a_banner"));
    emptyView = findViewById(R.id.tv_no_contacts);
    progressBar = findViewById(R.id.pb_loading);
    listView = findViewById(R.id.list);
    // Runs after the views are bound, since onPreExecute and onPostExecute use them.
    new LoadContactsTask().execute(new Void[0]);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onStop() {
    super.onStop();
  }
}
