// Stand-in for the ads SDK's native ad loader and its Builder: a load answers with a placeholder ad view.
package ads;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader {
    public final Context context;
    public final String adUnitId;
    public NativeAdLoadedListenerWrapper loadedListener;
    public AdListenerWrapper adListener;

    public AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    // The three set-up calls keep the SDK's RemoteException signature; here they never throw.
    public void setOnNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        loadedListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    // The placeholder has no options to apply.
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void loadAd(AdRequest request) {
        PlaceholderAds.load(adUnitId, () -> loadedListener.listener.onNativeAdLoaded(new PlaceholderAdView(context, adUnitId)),
                error -> adListener.listener.onAdFailedToLoad(error));
    }

    public static final class Builder {
        public final AdLoader loader;

        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(context, adUnitId);
        }

        public AdLoader build() {
            return loader;
        }
    }
}
