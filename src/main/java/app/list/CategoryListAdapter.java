/*
 * Shows the name of each CategoryItem as one row of a list. getView builds a row from
 * item_common_list only when no recycled view is passed. It keeps the row's text view in a holder
 * set as the view's tag, and on reuse reads that holder back instead of searching the layout
 * again. getCount and getItem read the items list directly.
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

import model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public List<CategoryItem> items;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CategoryListAdapter.CategoryViewHolder holder;

        // A recycled row carries the holder stored as its tag when it was first built, so the cast
        // below relies on every row coming from this branch.
        if (convertView == null) {
            View root = this.inflater.inflate(R.layout.item_common_list, parent, false);
            RelativeLayout rootView = (RelativeLayout) root;

            TextView labelView = root.findViewById(R.id.textViewName);
            holder = new CategoryListAdapter.CategoryViewHolder(rootView, labelView);
            root.setTag(holder);
        } else {
            holder = (CategoryListAdapter.CategoryViewHolder) convertView.getTag();
        }

        // Set on every call, so a reused row shows this position's name rather than the one it
        // last held.
        holder.label.setText(items.get(position).name);

        return holder.root;
    }

    public CategoryListAdapter(Context context, ArrayList items) {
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

    public static final class CategoryViewHolder {
        public final RelativeLayout root;
        public final TextView label;

        public CategoryViewHolder(RelativeLayout rootView, TextView labelView) {
            this.root = rootView;
            this.label = labelView;
        }
    }
}
