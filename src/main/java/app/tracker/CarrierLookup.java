/*
 * Bundles phone-number carrier lookup with ad loading for one activity. getCarrierInfo parses a
 * number with libphonenumber and routes it by country code, either to fixed text or to the JSON
 * asset tables that getPakistanCarrier and getIndianCarrier read, and returns "place+carrier"
 * text. Ad unit ids come from the "ad_id" preferences through getAdId, using key fields that must
 * be set before a load. Each failed load retries once with the paired fallback key. launch counts
 * calls in the "count" preferences and shows any loaded interstitial on every multiple of the
 * stored "click" value.
 */
package app.tracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.dialog.LoadingAdDialog;
import app.network.IndianNetwork;
import app.network.IndianNetworkList;
import app.network.PakNetwork;
import app.network.PakNetworkList;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.torsavio.world.phonenumbertracker.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ads.AdEventListener;
import ads.AdListenerWrapper;
import ads.AdLoader;
import ads.AdRequest;
import ads.BaseAdView;
import ads.InterstitialAd;
import ads.InterstitialAdLoadCallback;
import ads.LoadAdError;
import ads.NativeAdLoadedListenerWrapper;
import ads.NativeAdOptionsParcel;

import logging.AdLog;

/**
 * Holds the ad unit preference keys and the carrier lookups for one activity. adsEnabled and
 * searchMode are static, so all instances share them.
 */
public final class CarrierLookup {
    public Activity activity;
    /**
     * These four fields hold preference key names, not ad ids; getAdId turns each one into the
     * stored id at load time.
     */
    public String primaryInterstitialKey;
    public String secondaryInterstitialKey;
    public String primaryBannerKey;
    public String secondaryBannerKey;
    /**
     * Mirrors the "count" preference: each launch call reloads it, tests it and saves it
     * incremented.
     */
    public int adCount;
    /**
     * A successful interstitial load sets this and a failed one clears it to null; launch shows it
     * only when it is non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * nativeAdKey and bannerAdKey are the native primary and fallback keys. No method here assigns
     * them, so the caller must set them for the native fallback check to compare real ids.
     */
    public String nativeAdKey;
    public String bannerAdKey;
    public static boolean adsEnabled;
    public static int searchMode;
    /**
     * Each launch that reaches an ad slot creates a new dialog here, and the delayed callback
     * dismisses that same dialog.
     */
    public LoadingAdDialog progressDialog;

    public CarrierLookup(Activity activity) {
        this.activity = activity;
    }

    // Picks the carrier lookup by the number's country code.
    public final String getCarrierInfo(String number, String region) {
        String fallback = "";
        try {
            // The number is parsed twice, once for each field; a parse failure in either call goes
            // to the NumberParseException handler.
            String countryCode = fallback + PhoneNumberUtil.getInstance().parse(number, region).getCountryCode();
            long nationalNumber = PhoneNumberUtil.getInstance().parse(number, region).getNationalNumber();
            int branch = -1;
            // This is a string switch done as hash then equals: hash 49 is "1", 1816 is "91" and
            // 1817 is "92". Any other code leaves branch at -1.
            int hashCode = countryCode.hashCode();
            if (hashCode != 49) {
                if (hashCode != 1816) {
                    if (hashCode == 1817 && countryCode.equals("92")) {
                        branch = 0;
                    }
                }
                else if (countryCode.equals("91")) {
                    branch = 1;
                }
            }
            else if (countryCode.equals("1")) {
                branch = 2;
            }
            // Branch 0 (+92) uses the Pakistan table, branch 1 (+91) the Indian table, and branch
            // 2 (+1) a fixed string. For -1, +44 gets a fixed string and every other code returns
            // empty.
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        return countryCode.equals("44") ? "London+Tesco Mobile" : fallback;
                    }
                    return "New York+Un Known";
                }
                // The Indian result already has the "circle+operator" form, so it is returned
                // without an added city part.
                String indianCarrier = getIndianCarrier(fallback + nationalNumber);
                Log.v("qwe", indianCarrier);
                return indianCarrier;
            } else {
                // Example: +92 300 1234567 gives national number 3001234567, so getPakistanCarrier
                // gets "3001234567" and looks for prefix "0300".
                return "Karachi+" + getPakistanCarrier(fallback + nationalNumber);
            }
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e);
            Log.v("code", "False" + number);
            // Unparseable input returns empty, the same as an unsupported country code, so callers
            // cannot tell the two cases apart.
            return "";
        }
    }

    /**
     * Both keys are stored before loading, because the failure callback reads
     * secondaryInterstitialKey to pick the
     * fallback.
     */
    public final void setAdIds(String primaryKey, String fallbackKey) {
        this.primaryInterstitialKey = primaryKey;
        this.secondaryInterstitialKey = fallbackKey;
        loadInterstitialAd(getAdId(primaryKey));
    }

    /**
     * Requests an interstitial for one unit id. The result arrives later in the callback, so
     * interstitialAd keeps its previous value until one of the callback methods runs.
     */
    public final void loadInterstitialAd(String adUnitId) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                // A failed load clears the previous ad, so launch skips showing it.
                // Only a failure of the primary id moves on to the fallback, which gets a single
                // attempt. A fallback with the same id as the primary is not asked again.
                interstitialAd = null;
                // matches() treats the stored primary id as a regular expression. A key with no
                // saved id reads as "1" through getAdId, so two unset keys give equal ids and no
                // retry.
                if (adUnitId.matches(getAdId(primaryInterstitialKey)) && !adUnitId.equals(getAdId(secondaryInterstitialKey))) {
                    loadInterstitialAd(getAdId(secondaryInterstitialKey));
                }
            }

            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The dismiss callback starts the next primary load, so every shown ad leads to a
                // fresh interstitial request.
                ad.setFullScreenContentCallback(new AdDismissCallback(CarrierLookup.this));
            }
        });
    }

    /**
     * Loads one native ad; NativeAdLoadedListener receives both layouts and handles a successful
     * load. The listener, ad listener and options must all be set on the builder before build().
     */
    public final void loadNativeAd(FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, String adUnitId) {
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, adUnitId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, frameLayout, shimmerFrameLayout);
        try {
            // Each builder step can throw RemoteException. Each such failure is only logged, so
            // the load still goes ahead without that setting.
            loaderBuilder.loader.setOnNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }

        AdEventListener adListener = new AdEventListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                // The native fallback reads bannerAdKey, not a separate native key. It is tried
                // only when its id differs from the one that failed.
                if (adUnitId.matches(getAdId(nativeAdKey)) && !adUnitId.equals(getAdId(bannerAdKey))) {
                    // The retry reuses the same two layouts, so a fallback ad fills the same
                    // frame.
                    loadNativeAd(frameLayout, shimmerFrameLayout, getAdId(bannerAdKey));
                }
            }
        };
        try {
            loaderBuilder.loader.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to set AdListener.", e);
        }
        try {
            loaderBuilder.loader.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }

        // build() runs after all three setters so that the loader carries the listener and options
        // into loadAd.
        AdLoader adLoader = loaderBuilder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    public final void loadBannerAd(RelativeLayout bannerFrame, String adUnitId) {
        BaseAdView adView = new ads.AdView(activity);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Screen width in dp: for example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (metrics.widthPixels / metrics.density);

        // Anchored banner size derived from the screen width and height in dp.
        Context context = activity;
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeight;
        // Prefers the application context's resources. If any part is null, the height becomes -1
        // and the fixed default size BANNER is used.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        ads.AdDimensions adSize;
        if (screenHeight == -1) {
            adSize = ads.AdDimensions.BANNER;
        } else {
            // The height cap is 15% of the screen height in dp, but never above 90: a 640 dp
            // screen gives round(96) = 96, capped to 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float scale;
            float baseHeight;
            int height;
            // Widths are grouped into tiers near the standard banner widths 728, 468 and 320. Two
            // tiers use fixed heights of 81 and 68, and the others scale that banner's height by
            // width.
            if (adWidth > 655) {
                scale = adWidth / 728.0F;
                baseHeight = 90.0F;
                height = Math.round(scale * baseHeight);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                scale = adWidth / 468.0F;
                baseHeight = 60.0F;
                height = Math.round(scale * baseHeight);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                scale = adWidth / 320.0F;
                baseHeight = 50.0F;
                height = Math.round(scale * baseHeight);
            }
            // Example: width 360 scales to round(360 / 320 * 50) = 56, and with cap 90 the result
            // is 56. On a 300 dp tall screen the cap is round(45) = 45, then the floor of 50 wins,
            // so the height is 50.
            int finalHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new ads.AdDimensions(adWidth, finalHeight);
        }
        // The anchored flag is set on both the fixed BANNER size and the computed size.
        adSize.anchoredAdaptive = true;
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdEventListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError errorCode) {
                // Only a failure of primaryBannerKey's id retries, once, with secondaryBannerKey's id,
                // and only when that id differs from the one that failed.
                if (adUnitId.matches(getAdId(primaryBannerKey)) && !adUnitId.equals(getAdId(secondaryBannerKey))) {
                    loadBannerAd(bannerFrame, getAdId(secondaryBannerKey));
                }
            }
        });
        // The view is added to bannerFrame before loadAd. A failed primary load that retries
        // therefore adds a second AdView to the same frame.
        bannerFrame.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(requestBuilder));
    }

    // Shows the loading dialog and the interstitial on every n-th click.
    public final void launch(Intent intent) {
        Context context = activity;
        // The count comes from the "count" preference. On first use it falls back to the
        // "DEFAULT_COUNT" preference and then to 1.
        adCount = context.getSharedPreferences("count", Context.MODE_PRIVATE)
                .getInt("count", context.getSharedPreferences("DEFAULT_COUNT", Context.MODE_PRIVATE).getInt("DEFAULT_COUNT", 1));
        // Example: with a stored "click" of 3, counts 3, 6 and 9 show the ad path and counts 4 and
        // 5 start the target at once. A stored "click" of 0 makes the modulo throw
        // ArithmeticException.
        if (adCount % activity.getSharedPreferences("click", Context.MODE_PRIVATE).getInt("click", 1) == 0) {
            progressDialog = new LoadingAdDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // After 1.5 s the dialog closes, the loaded ad is shown if there is one, and the
            // target activity starts either way.
            new Handler().postDelayed(() -> {
                progressDialog.dismiss();
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
                activity.startActivity(intent);
            }, 1500L);
        } else {
            activity.startActivity(intent);
        }

        // The count is incremented and saved on every call, whether or not an ad was shown, so the
        // next call tests the next number.
        adCount++;
        activity.getSharedPreferences("count", Context.MODE_PRIVATE).edit().putInt("count", adCount).apply();
    }

    /**
     * Maps a one-letter operator code from the Indian table to a name. "-" means not allotted, and
     * any other unmatched value, including empty, gives the landline label.
     */
    public static String getOperatorName(String str) {
        if (str.equals("A")) {
            return "AIRTEL";
        }
        if (str.equals("B")) {
            return "BSNL";
        }
        if (str.equals("C")) {
            return "AIRCEL LTD";
        }
        if (str.equals("D")) {
            return "VIDEOCON TELECOM";
        }
        if (str.equals("E")) {
            return "ETISALAT";
        }
        if (str.equals("I")) {
            return "IDEA";
        }
        if (str.equals("L")) {
            return "LOOP TELECOM LTD";
        }
        if (str.equals("M")) {
            return "MTNL (DOLPHIN)";
        }
        if (str.equals("Q")) {
            return "S. TEL LIMITED";
        }
        if (str.equals("R")) {
            return "RELIANCE TELECOM PVT. LTD";
        }
        if (str.equals("S")) {
            return "SPICE COMMUNICATIONS";
        }
        if (str.equals("T")) {
            return "TATA TELESERVICES";
        }
        if (str.equals("U")) {
            return "UNITECH WIRELESS";
        }
        if (str.equals("V")) {
            return "VODAFONE";
        }
        if (str.equals("Y")) {
            return "SISTEMA SHYAM TELESERVICES";
        }
        return str.equals("-") ? "Not Allotted" : "LANDSLINE NUMBER";
    }

    /**
     * Maps a circle code from the Indian table to a region name by exact string comparison;
     * anything unmatched gives "India".
     */
    public static String getCircleName(String str) {
        if (str.equals("AP ")) {
            return "ANDHRA PRADESH";
        }
        if (str.equals("AS")) {
            return "ASSAM";
        }
        if (str.equals("BR")) {
            return "BIHAR & JHARKHAND";
        }
        if (str.equals("CH")) {
            return "CHENNAI";
        }
        if (str.equals("DL")) {
            return "DELHI";
        }
        if (str.equals("GJ")) {
            return "GUJRAT";
        }
        if (str.equals("HP")) {
            return "HIMACHAL PRADESH";
        }
        if (str.equals("HR")) {
            return "HARYANA";
        }
        if (str.equals("JK")) {
            return "JAMMU & KASHMIR";
        }
        if (str.equals("KL")) {
            return "KERALA";
        }
        if (str.equals("KN")) {
            return "KARNATAKA";
        }
        if (str.equals("KO")) {
            return "KOLKATA";
        }
        if (str.equals("MH")) {
            return "MAHARASHTRA";
        }
        if (str.equals("MP")) {
            return "MADHYA PRADESH & CHHATTISGARH";
        }
        if (str.equals("MU")) {
            return "MUMBAI";
        }
        if (str.equals("NE")) {
            return "NORTH EAST";
        }
        if (str.equals("OR")) {
            return "ORISSA";
        }
        if (str.equals("PB")) {
            return "PUNJAB";
        }
        if (str.equals("RJ")) {
            return "RAJASTHAN";
        }
        if (str.equals("TN")) {
            return "TAMILNADU";
        }
        if (str.equals("UE")) {
            return "UTTAR PRADESH(EAST)";
        }
        if (str.equals("UW")) {
            return "UTTAR PRADESH(WEST) & UTTARAKHAND";
        }
        return str.equals("WB") ? "WEST BENGAL & ANDAMAN NIKOBAR" : "India";
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null NetworkInfo for a type counts as not connected, so the result is false only when
        // neither Wi-Fi nor mobile reports a connection.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // True if Wi-Fi or mobile is connected.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((networkInfo == null || !networkInfo.isConnected()) && (networkInfo2 == null || !networkInfo2.isConnected())) {
            return false;
        }
        return true;
    }

    /**
     * Needs at least three national digits. It returns early below that, without reading the
     * asset.
     */
    public final String getPakistanCarrier(String num) {
        if (num.length() < 3) {
            return "Carrier unavailable.";
        }
        try {
            InputStream open = activity.getAssets().open("paknetwork.json");
            // The buffer is sized from available() and filled with one read of the asset stream.
            byte[] bytes = new byte[open.available()];
            open.read(bytes);
            open.close();
            List<PakNetwork> networks = new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), PakNetworkList.class).networks;
            // Only the first three digits are compared, with a leading "0" added to match the
            // table's prefix form.
            String substring = TextUtils.substring(num, 0, 3);
            for (int i = 0; i < networks.size(); i++) {
                Log.v("lll", networks.get(i).prefix);
                if (networks.get(i).prefix.equals("0" + substring)) {
                    return networks.get(i).name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when no prefix matches, and also after an IOException while reading the asset.
        return "Carrier Unknown";
    }

    /**
     * Looks up the first four national digits in the indiannetworkinfo.json asset and formats the
     * match as "circle+operator" through the two name maps.
     */
    public final String getIndianCarrier(String num) {
        try {
            InputStream open = activity.getAssets().open("indiannetworkinfo.json");
            byte[] bytes = new byte[open.available()];
            open.read(bytes);
            open.close();
            List<IndianNetwork> networks = new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), IndianNetworkList.class).networks;
            // Only numbers longer than four digits get a prefix. Shorter ones use an empty prefix,
            // which matches only an entry whose prefix is empty. Example: "9876543210" gives
            // "9876".
            String prefix = num.length() > 4 ? TextUtils.substring(num, 0, 4) : "";
            for (int i = 0; i < networks.size(); i++) {
                Log.v("lll", networks.get(i).prefix);
                if (networks.get(i).prefix.equals(prefix)) {
                    return getCircleName(networks.get(i).circle) + "+" + getOperatorName(networks.get(i).operator);
                }
            }
            // "Unknown+Unknown" is returned both when nothing matches and when the asset cannot be
            // read.
            return "Unknown+Unknown";
        } catch (IOException e) {
            e.printStackTrace();
            return "Unknown+Unknown";
        }
    }

    public final String getAdId(String key) {
        // Returns "1" when no id was saved under the key; the fallback checks compare ids in that
        // form.
        return activity.getSharedPreferences("ad_id", Context.MODE_PRIVATE).getString(key, "1");
    }

    /**
     * Writes with apply(), so the preference file is updated in the background, while later
     * getAdId calls in the same process already see the new value.
     */
    public final void saveAdId(String key, String value) {
        SharedPreferences.Editor edit = activity.getSharedPreferences("ad_id", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Replaces the action bar title with a black, single-line, 16sp TextView on a colorPrimaryDark
     * background. The cast means this works only for a WindowDecorActionBar.
     */
    public final void setToolbarTitle(ActionBar toolbar, String title) {
        TextView textView = new TextView(activity);
        textView.setSingleLine(true);
        textView.setText(title);
        textView.setTextSize(16.0f);
        textView.setTextColor(Color.BLACK);
        final WindowDecorActionBar actionBar = (WindowDecorActionBar) toolbar;
        // This call replaces every display option with DISPLAY_SHOW_CUSTOM alone; the later call
        // then adds home-as-up to that value.
        actionBar.mDecorToolbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ColorDrawable colorDrawable = new ColorDrawable(activity.getResources().getColor(R.color.colorPrimaryDark));
        actionBar.mContainerView.setPrimaryBackground(colorDrawable);
        int options = actionBar.mDecorToolbar.getDisplayOptions();
        actionBar.mDisplayHomeAsUpSet = true;
        // Sets the home-as-up bit and keeps the other bits.
        actionBar.mDecorToolbar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | (options & ~ActionBar.DISPLAY_HOME_AS_UP));
        actionBar.mDecorToolbar.setCustomView(textView);
    }
}
