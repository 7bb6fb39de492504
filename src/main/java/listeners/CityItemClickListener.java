package listeners;

import app.codes.StdCitySelectionListener;

import com.torsavio.world.phonenumbertracker.activity.codes.STDListActivity;

/**
 * The name STDListActivity uses for app.codes.StdCitySelectionListener; it adds nothing.
 */
public final class CityItemClickListener extends StdCitySelectionListener {
    public CityItemClickListener(final STDListActivity activity) {
        super(activity);
    }
}
