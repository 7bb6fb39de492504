/*
 * Mode 0 opens ParkingActivity from the main screen through its adHelper. Any other mode treats
 * the host as STDListActivity and, once a city has been chosen, reveals the result card with that
 * city's name and code.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torsavio.world.phonenumbertracker.activity.MainActivity;
import com.torsavio.world.phonenumbertracker.activity.ParkingActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

public final class ParkingMenuClickListener implements View.OnClickListener
{

    public final int mode;
    public final compat.CompatActivity host;
    public ParkingMenuClickListener(final compat.CompatActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final MainActivity host = (MainActivity) this.host;
                host.adHelper.launch(new Intent(host, ParkingActivity.class));
                return;
            default:
                final STDListActivity host2 = (STDListActivity) this.host;
                // A label still equal to the placeholder means no city has been chosen since the
                // last reset, so a toast asks for one and the card stays hidden.
                if (host2.defaultCityLabel.equals("Select City")) {
                    Toast.makeText(host2, "Please Select City!", Toast.LENGTH_SHORT).show();
                } else {
                    host2.resultCard.setVisibility(View.VISIBLE);
                    // The card shows the city label as the name and selectedCity as the code text.
                    host2.nameText.setText(host2.defaultCityLabel);
                    host2.codeText.setText(host2.selectedCity);
                }
        }
    }



}
