// Stand-in for the ads SDK's ad listener.
package ads;

public abstract class AdEventListener {
    // Called when a load fails.
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
