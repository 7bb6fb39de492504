package app.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0;
import androidx.fragment.app.z_2;

import app.deviceinfo.BatteryFragment;
import app.deviceinfo.DeviceInfoFragment;

/**
 * Two pages: device details, then battery.
 */
public final class TabPagerAdapter extends g0 {
    public TabPagerAdapter(z_2 fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new DeviceInfoFragment() : new BatteryFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Device" : "Battery";
    }
}
