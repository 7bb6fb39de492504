/*
 * Lists code and name entries in a ListView, each row showing both in a single text view that is
 * found once and cached in a holder on the row's tag. Item ids are positions.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torsavio.world.phonenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

import model.IsdEntry;

public final class IsdListAdapter extends BaseAdapter {
    public final List<IsdEntry> items;
    public LayoutInflater mInflater;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    public IsdListAdapter(Context context, ArrayList<IsdEntry> arrayList) {
        this.items = arrayList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        IsdViewHolder isdViewHolder;
        if (view == null) {
            isdViewHolder = new IsdViewHolder();
            // Inflated without a parent, so the root's layout width and height attributes are not
            // applied and the ListView supplies default layout params.
            view2 = this.mInflater.inflate(R.layout.item_common_list, null);
            isdViewHolder.nameView = (TextView) view2.findViewById(R.id.textViewName);
            view2.setTag(isdViewHolder);
        } else {
            view2 = view;
            isdViewHolder = (IsdViewHolder) view.getTag();
        }
        // Concatenation turns code 44 and name Sample into "44 - Sample".
        isdViewHolder.nameView.setText(this.items.get(i).code + " - " + this.items.get(i).name);
        return view2;
    }

    public static final class IsdViewHolder {
        public TextView nameView;
    }
}
