package app.tracker;

/**
 * Of the four overrides, only a() does anything.
 */
public final class AdDismissCallback extends a1.a_2 {
    public final CarrierLookup owner;

    public AdDismissCallback(CarrierLookup owner) {
        this.owner = owner;
    }

    @Override
    public final void c() {
    }

    // Loads the next interstitial once the current one is closed.
    @Override
    public final void a() {
        // Always reloads from adKeyA, even when the ad just closed came from the fallback key.
        this.owner.loadInterstitialAd(this.owner.getAdId(this.owner.adKeyA));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
    }
}
