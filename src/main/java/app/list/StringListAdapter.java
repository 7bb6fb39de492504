/*
 * Shows a list of strings, one per row, in the text view of item_common_list; the list passed in
 * is both kept here and given to ArrayAdapter.
 */
package app.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavio.world.phonenumbertracker.R;

import java.util.List;

public final class StringListAdapter extends ArrayAdapter {
    public List<String> items;
    public LayoutInflater mInflater;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    public StringListAdapter(Activity activity, List<String> items) {
        super(activity, R.layout.item_common_list, items);
        this.items = items;
        this.mInflater = LayoutInflater.from(activity);
    }

    @Override
    @SuppressLint("InflateParams")
    public final View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // Inflated without a parent only when no recycled row exists; a reused row keeps its
            // views and only its text is replaced, with the lookup repeated on every bind.
            row = this.mInflater.inflate(R.layout.item_common_list, null);
        }

        ((TextView) row.findViewById(R.id.textViewName)).setText(this.items.get(position));

        return row;
    }
}
