// Stand-in for Facebook's Shimmer settings: the field names app.shimmer.ShimmerDrawable reads,
// filled from the shimmer_* layout attributes (app.shimmer.BufferDecoder.shimmerAttrs).
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.shimmer.BufferDecoder;

import com.torsavio.world.phonenumbertracker.R;

import java.util.Arrays;

public final class Shimmer {
    /** Gradient end colour and start colour (centre colour for the radial shape). */
    public int endColor, startColor;
    /** Direction: 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public int direction;
    /** Shape: 0 linear, 1 radial. */
    public int shape;
    /** Fixed band width and height in px; 0 means use the ratios of the bounds. */
    public int fixedWidth, fixedHeight;
    public float widthRatio = 1f, heightRatio = 1f;
    /** Tilt in degrees. */
    public float tilt = 20f;
    /** Clip to children, auto start, alpha (mask) shimmer rather than coloured. */
    public boolean clipToChildren = true, autoStart = true, alphaShimmer = true;
    public int repeatCount = ValueAnimator.INFINITE, repeatMode = ValueAnimator.RESTART;
    /** Duration of one sweep in ms. */
    public long animationDuration = 1000L;

    public static Shimmer fromAttributes(Context context, AttributeSet attrs) {
        int[] ids = BufferDecoder.shimmerAttrs.clone();
        Arrays.sort(ids);
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        Shimmer s = new Shimmer();
        int highlight = 0xffffffff, base = 0x4cffffff;
        s.alphaShimmer = !ta.getBoolean(at(ids, R.attr.shimmer_colored), false);
        if (s.alphaShimmer) {
            highlight = alpha(highlight, ta.getFloat(at(ids, R.attr.shimmer_highlight_alpha), 1f));
        } else {
            highlight = ta.getColor(at(ids, R.attr.shimmer_highlight_color), highlight);
            base = (ta.getColor(at(ids, R.attr.shimmer_base_color), base) & 0xffffff) | (base & 0xff000000);
        }
        base = alpha(base, ta.getFloat(at(ids, R.attr.shimmer_base_alpha), 0.3f));
        s.clipToChildren = ta.getBoolean(at(ids, R.attr.shimmer_clip_to_children), s.clipToChildren);
        s.autoStart = ta.getBoolean(at(ids, R.attr.shimmer_auto_start), s.autoStart);
        s.direction = ta.getInt(at(ids, R.attr.shimmer_direction), s.direction);
        s.shape = ta.getInt(at(ids, R.attr.shimmer_shape), s.shape);
        s.fixedWidth = ta.getDimensionPixelSize(at(ids, R.attr.shimmer_fixed_width), s.fixedWidth);
        s.fixedHeight = ta.getDimensionPixelSize(at(ids, R.attr.shimmer_fixed_height), s.fixedHeight);
        s.widthRatio = ta.getFloat(at(ids, R.attr.shimmer_width_ratio), s.widthRatio);
        s.heightRatio = ta.getFloat(at(ids, R.attr.shimmer_height_ratio), s.heightRatio);
        s.tilt = ta.getFloat(at(ids, R.attr.shimmer_tilt), s.tilt);
        s.repeatCount = ta.getInt(at(ids, R.attr.shimmer_repeat_count), s.repeatCount);
        s.repeatMode = ta.getInt(at(ids, R.attr.shimmer_repeat_mode), s.repeatMode);
        s.animationDuration = ta.getInt(at(ids, R.attr.shimmer_duration), (int) s.animationDuration);
        ta.recycle();
        // Linear bands run base to highlight; radial ones glow from a highlight centre.
        s.startColor = s.shape == 1 ? highlight : base;
        s.endColor = s.shape == 1 ? base : highlight;
        return s;
    }

    private static int at(int[] sortedIds, int attr) {
        return Arrays.binarySearch(sortedIds, attr);
    }

    private static int alpha(int color, float alpha) {
        return ((int) (Math.min(1f, Math.max(0f, alpha)) * 255f) << 24) | (color & 0xffffff);
    }
}
