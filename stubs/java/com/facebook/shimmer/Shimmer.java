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
    public int a, b;
    /** Direction: 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public int c;
    /** Shape: 0 linear, 1 radial. */
    public int f;
    /** Fixed band width and height in px; 0 means use the ratios i and j of the bounds. */
    public int g, h;
    public float i = 1f, j = 1f;
    /** Tilt in degrees. */
    public float m = 20f;
    /** Clip to children, auto start, alpha (mask) shimmer rather than coloured. */
    public boolean n = true, o = true, p = true;
    public int q = ValueAnimator.INFINITE, r = ValueAnimator.RESTART;
    /** Duration of one sweep in ms. */
    public long s = 1000L;

    public static Shimmer fromAttributes(Context context, AttributeSet attrs) {
        int[] ids = BufferDecoder.shimmerAttrs.clone();
        Arrays.sort(ids);
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        Shimmer s = new Shimmer();
        int highlight = 0xffffffff, base = 0x4cffffff;
        s.p = !ta.getBoolean(at(ids, R.attr.shimmer_colored), false);
        if (s.p) {
            highlight = alpha(highlight, ta.getFloat(at(ids, R.attr.shimmer_highlight_alpha), 1f));
        } else {
            highlight = ta.getColor(at(ids, R.attr.shimmer_highlight_color), highlight);
            base = (ta.getColor(at(ids, R.attr.shimmer_base_color), base) & 0xffffff) | (base & 0xff000000);
        }
        base = alpha(base, ta.getFloat(at(ids, R.attr.shimmer_base_alpha), 0.3f));
        s.n = ta.getBoolean(at(ids, R.attr.shimmer_clip_to_children), s.n);
        s.o = ta.getBoolean(at(ids, R.attr.shimmer_auto_start), s.o);
        s.c = ta.getInt(at(ids, R.attr.shimmer_direction), s.c);
        s.f = ta.getInt(at(ids, R.attr.shimmer_shape), s.f);
        s.g = ta.getDimensionPixelSize(at(ids, R.attr.shimmer_fixed_width), s.g);
        s.h = ta.getDimensionPixelSize(at(ids, R.attr.shimmer_fixed_height), s.h);
        s.i = ta.getFloat(at(ids, R.attr.shimmer_width_ratio), s.i);
        s.j = ta.getFloat(at(ids, R.attr.shimmer_height_ratio), s.j);
        s.m = ta.getFloat(at(ids, R.attr.shimmer_tilt), s.m);
        s.q = ta.getInt(at(ids, R.attr.shimmer_repeat_count), s.q);
        s.r = ta.getInt(at(ids, R.attr.shimmer_repeat_mode), s.r);
        s.s = ta.getInt(at(ids, R.attr.shimmer_duration), (int) s.s);
        ta.recycle();
        // Linear bands run base to highlight; radial ones glow from a highlight centre.
        s.b = s.f == 1 ? highlight : base;
        s.a = s.f == 1 ? base : highlight;
        return s;
    }

    private static int at(int[] sortedIds, int attr) {
        return Arrays.binarySearch(sortedIds, attr);
    }

    private static int alpha(int color, float alpha) {
        return ((int) (Math.min(1f, Math.max(0f, alpha)) * 255f) << 24) | (color & 0xffffff);
    }
}
