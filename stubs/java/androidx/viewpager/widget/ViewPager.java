// Stand-in for AndroidX ViewPager: a FrameLayout that shows one page at a time. Pages come from
// the fragment pager adapter (androidx.fragment.app.FragmentPagerAdapter), which creates each page's fragment once
// through the fragment manager; the current page and offscreenPageLimit pages on each side of it
// are created, and only the current one is visible.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages here are switched by visibility, with no swiping or scrolling between them, where AndroidX
 * lays pages side by side and scrolls.
 */
public class ViewPager extends FrameLayout {
    public FragmentPagerAdapter adapter;
    public int currentItem;
    public int offscreenPageLimit = 1;
    public final SparseArray<View> pages = new SparseArray<>();
    public final ArrayList<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();
    public final ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, FragmentPagerAdapter oldAdapter, FragmentPagerAdapter newAdapter);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.add(listener);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        FragmentPagerAdapter old = this.adapter;
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        populate();
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterChangeListeners)) {
            listener.onAdapterChanged(this, old, adapter);
        }
    }

    /** Limits below 1 count as 1. */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(limit, 1);
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(item);
        }
    }

    public final void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (int i = Math.max(0, currentItem - offscreenPageLimit); i <= last; i++) {
            if (pages.get(i) == null) {
                View page = adapter.instantiateItem(this, i);
                pages.put(i, page);
                if (page != null && page.getParent() == null) {
                    addView(page);
                }
            }
        }
        // Pages beyond offscreenPageLimit stay created and are only hidden; AndroidX destroys them
        // through the adapter.
        for (int k = 0; k < pages.size(); k++) {
            View page = pages.valueAt(k);
            if (page != null) {
                page.setVisibility(pages.keyAt(k) == currentItem ? VISIBLE : GONE);
            }
        }
    }
}
