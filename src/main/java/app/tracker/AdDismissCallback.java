package app.tracker;

import ads.FullScreenContentCallback;

/**
 * Of the four overrides, only onAdDismissedFullScreenContent() does anything.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final CarrierLookup owner;

    public AdDismissCallback(CarrierLookup owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
    }

    // Loads the next interstitial once the current one is closed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Always reloads from primaryInterstitialKey, even when the ad just closed came from the
        // fallback key.
        this.owner.loadInterstitialAd(this.owner.getAdId(this.owner.primaryInterstitialKey));
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
