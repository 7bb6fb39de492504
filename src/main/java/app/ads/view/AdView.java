/*
 * A ViewGroup that sizes and centers a single ad child. When the first child is present and not
 * GONE, measurement follows that child; otherwise it falls back to the stored ad size converted to
 * pixels. The ad unit id and listener are only stored and returned, while setting the size
 * triggers a new layout pass.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.AdDimensions;
import ads.AdEventListener;

import logging.AdLog;

public class AdView extends ViewGroup {
    private String adUnitId;
    private AdDimensions adSize;
    private AdEventListener adListener;

    // Centers the first child when it is not GONE.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Splits the spare space evenly: a 320-pixel child in a 400-pixel-wide view gets a
            // left offset of 40, and a child wider than the view gets a negative offset and
            // overhangs both edges equally.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdDimensions adSize;
        int height;
        int width = 0;
        View childAt = getChildAt(0);
        // With no visible child the view reserves the ad's pixel size, so the slot already takes
        // that size before a child is shown; a failed size lookup is logged and yields 0 by 0.
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLog.error("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                int adWidth = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
                width = adWidth;
            } else {
                height = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
            width = measuredWidth;
        }
        // Suggested minimums act as a floor, then resolveSize applies the parent's spec: under an
        // AT_MOST 300 width a 320-pixel ad resolves to 300, and under EXACTLY the spec size wins.
        int resolveSize = View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        int resolveSize2 = View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(resolveSize, resolveSize2);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdDimensions getAdSize() {
        return adSize;
    }

    public AdEventListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdEventListener listener) {
        adListener = listener;
    }

    public void setAdUnitId(String str) {
        adUnitId = str;
    }

    public void setAdSize(AdDimensions adSize) {
        this.adSize = adSize;
        // requestLayout is needed because onMeasure reads this size whenever no visible child
        // exists.
        requestLayout();
    }

    protected AdView(Context context) {
        super(context);
    }
}
