/*
 * Country-change listener for the country code picker; the shown code only keeps a reference to
 * its SearchUserActivity.
 */
package app.activity.callbacks;

import com.hbb20.CountryCodePicker;
import com.torsavio.world.phonenumbertracker.activity.SearchUserActivity;

public final class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {
    public final SearchUserActivity activity;

    public CountryPickerListener(final SearchUserActivity activity) {
        this.activity = activity;
    }
}
