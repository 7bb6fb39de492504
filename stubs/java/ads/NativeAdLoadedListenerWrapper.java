// Stand-in for the ads SDK's wrapper of the native-ad-loaded listener.
package ads;

public final class NativeAdLoadedListenerWrapper {
    public final OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerWrapper(OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
