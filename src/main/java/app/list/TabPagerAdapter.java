/*
 * Supplies the device-info and battery fragments as two tabbed pages, creating a new fragment each
 * time the pager calls getItem.
 */
package app.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.deviceinfo.BatteryFragment;
import app.deviceinfo.DeviceInfoFragment;

/**
 * Two pages: device details, then battery.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the battery page, and the titles below follow the same
        // order.
        return position == 0 ? new DeviceInfoFragment() : new BatteryFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Device" : "Battery";
    }
}
