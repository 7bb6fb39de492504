/*
 * Handles a tap in the searchable city list. The tapped position indexes the STD entries of the
 * activity behind the dialog's listener, and that entry's name and code become the city label and
 * selected code. Any failure, such as an out-of-range index or another listener type, is logged,
 * and the dialog closes either way.
 */
package app.tracker;

import android.content.DialogInterface;
import android.util.Log;

import app.codes.StdCitySelectionListener;

import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

public final class SearchItemClickListener implements DialogInterface.OnClickListener {
    public final SearchableDialog owner;

    public SearchItemClickListener(SearchableDialog searchableDialog) {
        this.owner = searchableDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        try {
            STDListActivity activity = ((StdCitySelectionListener) this.owner.listener).activity;
            activity.defaultCityLabel = activity.stdEntries.get(id).name;
            activity.selectedCity = activity.stdEntries.get(id).code;
            activity.cityText.setText(activity.defaultCityLabel);
        } catch (Exception e) {
            Log.e("SearchableDialog", e.getMessage());
        }
        dialogInterface.dismiss();
    }
}
