// Stand-in for the ads SDK's banner view: first-commit app.ads.view.AdView under its obfuscated name, plus the load.
package j3;

import android.content.Context;
import android.view.ViewGroup;

import ads.PlaceholderAdView;
import ads.PlaceholderAds;

public class i_2 extends app.ads.view.AdView {
    public i_2(Context context) {
        super(context);
    }

    // Fills the view with a placeholder of the ad size, or tells the listener the load failed.
    public void a(e_2 request) {
        String adUnitId = getAdUnitId();
        PlaceholderAds.load(adUnitId, () -> {
            removeAllViews();
            Context context = getContext();
            addView(new PlaceholderAdView(context, adUnitId), new ViewGroup.LayoutParams(
                    getAdSize().getWidthInPixels(context), getAdSize().getHeightInPixels(context)));
        }, error -> getAdListener().c(error));
    }
}
