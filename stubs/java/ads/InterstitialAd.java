// Stand-in for the ads SDK's interstitial ad: loads answer with a placeholder; show runs the full-screen callback.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        PlaceholderAds.load(adUnitId, () -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Shows a blank full-screen box, reports shown and impression; the box closes (dismissed) on the next main Looper turn.
    public void show(Activity activity) {
        Dialog box = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        box.setOnDismissListener(shown -> callback.onAdDismissedFullScreenContent());
        box.show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        new Handler(Looper.getMainLooper()).post(box::dismiss);
    }
}
