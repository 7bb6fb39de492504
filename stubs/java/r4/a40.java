// Stand-in for the ads SDK's wrapper of the native-ad-loaded listener.
package r4;

public final class a40 {
    public final ads.OnNativeAdLoadedListener a;

    public a40(ads.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
