// Stand-in for the ads SDK's native-ad-loaded listener: the loaded native ad is a placeholder view to put on screen.
package ads;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(PlaceholderAdView ad);
}
