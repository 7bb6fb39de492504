// Stand-in for the ads SDK's interstitial load callback.
package t3;

public abstract class b_2 {
    public abstract void f(j3.j_2 error);

    public abstract void g(Object loadedAd);
}
