package app.codes;

import app.tracker.SearchableDialog;

import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

/**
 * The city dialog's listener: SearchItemClickListener casts to it to reach the STD screen.
 */
public class StdCitySelectionListener implements SearchableDialog.SelectionListener {
    public final STDListActivity activity;

    public StdCitySelectionListener(final STDListActivity activity) {
        this.activity = activity;
    }
}
