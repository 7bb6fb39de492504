/*
 * Lists district entries by name in a ListView, keeping a holder in each row's tag so a recycled
 * row skips the view lookup. The adapter keeps its own reference to the list also given to
 * ArrayAdapter, and count and items are read from that reference.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsavio.world.phonenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

import model.DistrictEntry;

public final class DistrictListAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public List<DistrictEntry> items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public DistrictListAdapter(Context context, ArrayList<DistrictEntry> arrayList) {
        super(context, 0, arrayList);
        this.inflater = LayoutInflater.from(context);
        this.items = arrayList;
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        DistrictViewHolder holder;

        if (row == null) {
            row = this.inflater.inflate(R.layout.item_common_list, parent, false);

            // The cast requires item_common_list to have a RelativeLayout root; otherwise the
            // first row throws ClassCastException.
            holder = new DistrictViewHolder((RelativeLayout) row, row.findViewById(R.id.textViewName));

            row.setTag(holder);
        } else {
            holder = (DistrictViewHolder) row.getTag();
        }

        holder.nameText.setText(this.items.get(position).name);

        // holder.row is the same view as row, so returning it keeps the tag and holder attached
        // for reuse.
        return holder.row;
    }

    public static final class DistrictViewHolder {
        public final RelativeLayout row;
        public final TextView nameText;

        public DistrictViewHolder(RelativeLayout row, TextView nameText) {
            this.row = row;
            this.nameText = nameText;
        }
    }
}
