// Stand-in for the ads SDK's wrapper of an ad listener.
package q3;

public final class q3_2 {
    public final ads.AdEventListener a;

    public q3_2(ads.AdEventListener listener) {
        this.a = listener;
    }
}
