package listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torsavio.world.phonenumbertracker.activity.codes.PlaceListActivity;
import com.torsavio.world.phonenumbertracker.activity.codes.PostOfficeActivity;

import model.CategoryItem;

/**
 * A tapped office opens it: "key" is the office's request path, "name" the row text and "type"
 * "post" (an office rather than a PIN code).
 */
public final class PlaceClickListener implements AdapterView.OnItemClickListener {
    public final PlaceListActivity activity;

    public PlaceClickListener(final PlaceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CategoryItem item = activity.places.get(position);
        Intent intent = new Intent(activity, PostOfficeActivity.class);
        intent.putExtra("key", item.slug);
        intent.putExtra("name", item.name);
        intent.putExtra("type", "post");
        activity.adHelper.launch(intent);
    }
}
