/*
 * Shows the name of each ListItem as one row from item_common_list. A row and its holder, which
 * keeps the root layout and the text view, are built only when no recycled view is passed. The
 * holder rides on the view's tag and is read back on reuse. getCount and getItem read the items
 * list directly.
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

import model.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class SimpleListAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public List<ListItem> items;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SimpleListAdapter.SimpleViewHolder holder;

        if (convertView == null) {
            View root = this.inflater.inflate(R.layout.item_common_list, parent, false);
            RelativeLayout rootView = (RelativeLayout) root;

            TextView labelView = root.findViewById(R.id.textViewName);
            holder = new SimpleListAdapter.SimpleViewHolder(rootView, labelView);
            root.setTag(holder);
        } else {
            // Relies on every recycled view having been built by the branch above, which sets the
            // tag.
            holder = (SimpleListAdapter.SimpleViewHolder) convertView.getTag();
        }

        // Set on every call, so a reused row never keeps an earlier item's name.
        holder.label.setText(items.get(position).name);

        return holder.root;
    }

    public SimpleListAdapter(Context context, ArrayList items) {
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public static final class SimpleViewHolder {
        public final RelativeLayout root;
        public final TextView label;

        public SimpleViewHolder(RelativeLayout root, TextView label) {
            this.root = root;
            this.label = label;
        }
    }
}
