/*
 * Runs once the native ad arrives and swaps the placeholder for it: the shimmer stops and is
 * removed from layout, then the frame is emptied, given the ad and made visible.
 */
package app.tracker;

import android.view.View;
import android.widget.FrameLayout;

import ads.OnNativeAdLoadedListener;
import ads.PlaceholderAdView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Puts the loaded native ad into its frame and hides the shimmer placeholder.
 */
public final class NativeAdLoadedListener implements OnNativeAdLoadedListener {
    public final CarrierLookup owner;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public NativeAdLoadedListener(CarrierLookup owner, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.owner = owner;
        this.frameLayout = frameLayout;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final void onNativeAdLoaded(PlaceholderAdView ad) {
        // The shimmer is stopped before it is hidden, so its animation does not keep running while
        // gone.
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        // Clearing first leaves only this ad in the frame, even if it already held a child.
        frameLayout.removeAllViews();
        frameLayout.addView(ad);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
