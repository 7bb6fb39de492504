/*
 * Mode-switched click handler. Mode 0 opens SearchUserActivity through the MainActivity's
 * adHelper. Any other mode treats the host as STDListActivity and opens a titled city picker built
 * from the host's SearchableDialog, its item list and its activity.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.list.StringListAdapter;
import app.tracker.SearchItemClickListener;
import app.tracker.SearchableDialog;

import com.torsavio.world.phonenumbertracker.activity.MainActivity;
import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

public final class MenuClickListener implements View.OnClickListener
{

    /**
     * Any nonzero value takes the default branch and needs an STDListActivity host; a mismatched
     * host throws ClassCastException at the cast.
     */
    public final int mode;
    public final compat.CompatActivity host;
    public MenuClickListener(final compat.CompatActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final MainActivity host = (MainActivity) this.host;
                host.adHelper.launch(new Intent(host, SearchUserActivity.class));
                return;
            default:
                final STDListActivity host2 = (STDListActivity) this.host;
                // Hides the previous result before a new city is picked.
                host2.resultCard.setVisibility(View.GONE);
                // The builder and adapter use the SearchableDialog's activity as context, not the
                // host itself.
                final SearchableDialog dialog = host2.cityAdapter;
                // A new adapter over the dialog's items is made on each click and stored on the
                // SearchableDialog before the item listener is created for that same dialog.
                dialog.adapter = new StringListAdapter(dialog.activity, dialog.items);
                final dialog.DialogBuilder builder = new dialog.DialogBuilder(dialog.activity, 0);
                final SearchItemClickListener clickListener = new SearchItemClickListener(dialog);
                builder.setAdapter(dialog.adapter, clickListener);
                final AlertController.AlertParams params = builder.params;
                params.mTitle = "Select City";
                // A back press or an outside tap does not close the picker.
                params.mCancelable = false;
                builder.show();
        }
    }
}
