/*
 * Device-information screen that shows tabbed pages in a ViewPager fed by TabPagerAdapter, with
 * the tab strip linked to the pager. It also sets the toolbar title and loads a banner ad.
 */
package com.torsavio.world.phonenumbertracker.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.list.TabPagerAdapter;
import app.tracker.CarrierLookup;

import compat.CompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.torsavio.world.phonenumbertracker.R;

public class DeviceInfoActivity extends CompatActivity {
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_info);
    CarrierLookup adHelper = new CarrierLookup(this);
    adHelper.setToolbarTitle(supportActionBar(), "Device Info");
    adHelper.primaryBannerKey = "first_a_banner";
    adHelper.secondaryBannerKey = "first_banner";
    adHelper.loadBannerAd(findViewById(R.id.adView), adHelper.getAdId("first_a_banner"));
    ViewPager viewPager = findViewById(R.id.viewpager_system);
    TabLayout tabLayout = findViewById(R.id.tabs_main1);
    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getFragments());
    // ViewPager does not accept a limit below 1 and falls back to 1, so one neighbouring page on
    // each side stays loaded.
    viewPager.setOffscreenPageLimit(0);
    // Linking the tabs before setting the adapter works because TabLayout watches for adapter
    // changes and rebuilds its tabs when the adapter arrives.
    tabLayout.setupWithViewPager(viewPager);
    viewPager.setAdapter(tabPagerAdapter);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
