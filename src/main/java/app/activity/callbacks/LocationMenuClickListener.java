/*
 * One click handler shared by two screens and chosen by the mode given at construction. Mode 0
 * treats the host as MainActivity and opens LocationInfoActivity through its adHelper. Any other
 * mode treats the host as STDListActivity: it hides the result card, resets the city to the
 * placeholder and offers a single-choice list of four countries.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.codes.CountrySelectListener;

import com.torsavio.world.phonenumbertracker.activity.LocationInfoActivity;
import com.torsavio.world.phonenumbertracker.activity.MainActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

public final class LocationMenuClickListener implements View.OnClickListener {

    /**
     * 0 selects the main-screen branch and every other value the STD list branch; the host must
     * match, or the cast throws ClassCastException.
     */
    public final int mode;
    public final compat.CompatActivity host;
    public LocationMenuClickListener(final compat.CompatActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final MainActivity host = (MainActivity) this.host;
                host.adHelper.launch(new Intent(host, LocationInfoActivity.class));
                return;
            default:
                final STDListActivity host2 = (STDListActivity) this.host;
                host2.resultCard.setVisibility(View.GONE);
                // Label and visible text both go back to the placeholder, which
                // ParkingMenuClickListener checks before it shows a result.
                host2.defaultCityLabel = "Select City";
                host2.cityText.setText("Select City");
                final String[] cityCountries = new String[]{"India", "Pakistan", "USA", "UK"};
                final dialog.DialogBuilder builder = new dialog.DialogBuilder(host2, 0);
                // The previously chosen index is preselected, and CountrySelectListener receives
                // the new choice.
                int selectedIndex = host2.selectedIndex;
                CountrySelectListener clickListener = new CountrySelectListener(host2);
                AlertController.AlertParams params = builder.params;
                params.mItems = cityCountries;
                params.mOnClickListener = clickListener;
                params.mCheckedItem = selectedIndex;
                params.mIsSingleChoice = true;
                builder.show();
        }
    }
}
