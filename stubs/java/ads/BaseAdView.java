// Stand-in for the ads SDK's banner view: app.ads.view.AdView plus the load.
package ads;

import android.content.Context;
import android.view.ViewGroup;

public class BaseAdView extends app.ads.view.AdView {
    public BaseAdView(Context context) {
        super(context);
    }

    // Fills the view with a placeholder of the ad size, or tells the listener the load failed.
    public void loadAd(AdRequest request) {
        String adUnitId = getAdUnitId();
        PlaceholderAds.load(adUnitId, () -> {
            removeAllViews();
            Context context = getContext();
            addView(new PlaceholderAdView(context, adUnitId), new ViewGroup.LayoutParams(
                    getAdSize().getWidthInPixels(context), getAdSize().getHeightInPixels(context)));
        }, error -> getAdListener().onAdFailedToLoad(error));
    }
}
