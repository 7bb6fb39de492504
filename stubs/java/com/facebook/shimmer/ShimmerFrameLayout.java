// Stand-in for Facebook's ShimmerFrameLayout: a FrameLayout that paints the app's
// app.shimmer.ShimmerDrawable over its children; the band moves while the animator runs
// (started by the drawable once sized, when auto start is on).
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.shimmer.ShimmerDrawable;

/**
 * Facebook's class also offers startShimmer and setShimmer; here the settings come only from the
 * layout attributes, and the only shimmer method added is stopShimmer, which also runs on
 * detaching from the window.
 */
public class ShimmerFrameLayout extends FrameLayout {
    public final ShimmerDrawable shimmerDrawable = new ShimmerDrawable();

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        Shimmer shimmer = Shimmer.fromAttributes(context, attrs);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatMode(shimmer.repeatMode);
        animator.setRepeatCount(shimmer.repeatCount);
        animator.setDuration(shimmer.animationDuration);
        animator.addUpdateListener(shimmerDrawable.animatorUpdateListener);
        shimmerDrawable.shimmer = shimmer;
        shimmerDrawable.animator = animator;
        shimmerDrawable.paint.setXfermode(new PorterDuffXfermode(shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_OVER));
        shimmerDrawable.setCallback(this);
        if (shimmer.clipToChildren) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    public void stopShimmer() {
        shimmerDrawable.animator.cancel();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        shimmerDrawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == shimmerDrawable;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
