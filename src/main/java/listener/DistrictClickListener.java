/*
 * Turns a tapped row position into the matching district and starts the office list for it. The
 * district's slug and name travel as extras, and the start goes through the activity's adHelper.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torsavio.world.phonenumbertracker.activity.codes.DistrictListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.PlaceListActivity;

import model.DistrictEntry;

/**
 * A tapped district opens its offices: "key" is the district's request path, "name" the title.
 */
public final class DistrictClickListener implements AdapterView.OnItemClickListener {
    public final DistrictListActivity activity;

    public DistrictClickListener(final DistrictListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.districts directly, so that list must be in the same order
        // as the rows shown.
        DistrictEntry item = activity.districts.get(position);
        Intent intent = new Intent(activity, PlaceListActivity.class);
        intent.putExtra("key", item.slug);
        intent.putExtra("name", item.name);
        // Started through adHelper.launch rather than a direct startActivity call.
        activity.adHelper.launch(intent);
    }
}
