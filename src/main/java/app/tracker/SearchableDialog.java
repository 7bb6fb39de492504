/*
 * Holds the activity, string items and a selection listener that SearchItemClickListener casts to
 * reach the city screen; the constructor leaves adapter and listener unset.
 */
package app.tracker;

import android.app.Activity;

import app.list.StringListAdapter;

import java.util.List;

public final class SearchableDialog {
    public Activity activity;
    public StringListAdapter adapter;
    public List<String> items;
    public SelectionListener listener;

    public SearchableDialog(Activity activity, List list) {
        this.items = list;
        this.activity = activity;
    }

    public interface SelectionListener {
    }
}
