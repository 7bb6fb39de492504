// Stand-in for AndroidX RecyclerView: a vertical ScrollView that (re)builds one row per adapter
// item on setAdapter and notifyDataSetChanged, reusing the holders it already has. With a
// GridLayoutManager the items fill rows of spanCount equal columns; with no manager, one a row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Unlike AndroidX, which binds only the items in view and does so on a later layout pass, this
 * stub builds and binds every item at once, inside a ScrollView.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public Adapter adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        rows.removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public final void rebuild() {
        for (ViewHolder holder : holders) {
            ViewGroup parent = (ViewGroup) holder.itemView.getParent();
            if (parent != null) {
                parent.removeView(holder.itemView);
            }
        }
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // With no layout manager AndroidX lays nothing out; here the items then go one a row.
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                holders.add(adapter.onCreateViewHolder(this));
            }
            ViewHolder holder = holders.get(i);
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            if (span == 1) {
                rows.addView(item);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams lp = item.getLayoutParams() == null
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(item.getLayoutParams());
            lp.width = 0;
            lp.weight = 1;
            row.addView(item, lp);
        }
    }

    public abstract static class Adapter {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        /** Creates the holder of one row; the row is inflated against the RecyclerView. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Lays items out one a row; see GridLayoutManager. */
    public static class LayoutManager {
        public int spanCount = 1;
    }
}
