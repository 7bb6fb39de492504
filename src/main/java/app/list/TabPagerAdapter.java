package app.list;

import androidx.fragment.app.g0;
import androidx.fragment.app.z_2;

/**
 * Adds no behaviour of its own and only passes the manager to the superclass.
 */
public final class TabPagerAdapter extends g0 {
    public TabPagerAdapter(z_2 fm) {
        super(fm);
    }
}
