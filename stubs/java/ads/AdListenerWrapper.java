// Stand-in for the ads SDK's wrapper of an ad listener.
package ads;

public final class AdListenerWrapper {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
