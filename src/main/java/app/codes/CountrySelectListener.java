package app.codes;

import android.content.DialogInterface;

import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

/**
 * Country dialog: position 0 to 3 (India, Pakistan, USA, UK) loads that country's cities from its
 * asset, then the dialog closes.
 */
public final class CountrySelectListener implements DialogInterface.OnClickListener {
    public final STDListActivity activity;

    public CountrySelectListener(final STDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.selectCountry(which);
        dialogInterface.dismiss();
    }
}
