/*
 * Turns a tapped row position into the matching state and opens its district list. The state's
 * slug and name are passed as extras, and the start goes through the activity's adHelper.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torsavio.world.phonenumbertracker.activity.codes.DistrictListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.PinListActivity;

import model.ListItem;

/**
 * A tapped state opens its districts: "key" is the state's request path, "name" the title.
 */
public final class StateClickListener implements AdapterView.OnItemClickListener {
    public final PinListActivity activity;

    public StateClickListener(final PinListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.states directly, so that list must match the row order
        // shown.
        ListItem item = activity.states.get(position);
        Intent intent = new Intent(activity, DistrictListActivity.class);
        intent.putExtra("key", item.slug);
        intent.putExtra("name", item.name);
        activity.adHelper.launch(intent);
    }
}
