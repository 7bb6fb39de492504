/*
 * Helpers for ripple feedback: building a theme-colored RippleDrawable, deriving a stronger color
 * for a view state, checking ripple colors, and testing whether a state set is enabled and
 * interacting. The state set constants feed these checks and color lookups.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.torsavio.world.phonenumbertracker.R;

import color.ColorAlpha;
import compat.ResourceColors;
import theme.ThemeAttributes;

// The numbers are android.R.attr state ids: 16842910 enabled, 16842908 focused,
// 16842919 pressed, 16842913 selected, 16843623 hovered.
public final class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE_SET = {16842910, 16842919};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final String LOGTAG = RippleUtils.class.getSimpleName();
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] SELECTED_PRESSED_STATE_SET = {16842913, 16842919};
    public static final int[] SELECTED_STATE_SET = {16842913};

    public static final class RippleDrawableFactory {
        /**
         * The inset shape is the ripple's content with no separate mask, and the given inset in
         * pixels pads all four sides equally.
         */
        private static Drawable buildRippleDrawable(Context context, int inset) {
            ColorStateList colorStateList;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(-1);
            gradientDrawable.setShape(1);
            InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
            ColorStateList rippleColor = ColorStateList.valueOf(0);
            // colorControlHighlight may resolve to a color resource, loaded as a full
            // ColorStateList, or to a literal color in data; if it does not resolve, the ripple
            // stays transparent.
            TypedValue typedValue = ThemeAttributes.resolve(context, R.attr.colorControlHighlight);
            if (typedValue != null) {
                int resourceId = typedValue.resourceId;
                if (resourceId != 0) {
                    colorStateList = ResourceColors.getColorStateList(context, resourceId);
                } else {
                    colorStateList = ColorStateList.valueOf(typedValue.data);
                }
            } else {
                colorStateList = null;
            }
            if (colorStateList != null) {
                rippleColor = colorStateList;
            }
            return new RippleDrawable(rippleColor, null, insetDrawable);
        }

        public static Drawable getRippleDrawable(Context context, int inset) {
            return buildRippleDrawable(context, inset);
        }
    }

    // Returns the color for the given state with its alpha doubled, capped at 255.
    public static int getColorForStateWithAlpha(ColorStateList colorStateList, int[] iArr) {
        int colorForState;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        } else {
            colorForState = 0;
        }
        // colorForState >>> 24 extracts the alpha: 0x40 becomes 128, while 0x90 doubles to 288 and
        // is capped at 255; a null list yields color 0, so alpha 0.
        return ColorAlpha.withAlpha(colorForState, Math.min((colorForState >>> 24) * 2, 255));
    }

    public static ColorStateList ensureRippleColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // Only on API 22 through 27 does it log a warning when the default color is transparent
        // but the enabled-pressed color is not; the list is returned unchanged either way.
        if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
            Log.w(LOGTAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    public static boolean isEnabledAndActive(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        // For example {enabled, pressed} returns true, {pressed} alone returns false, and
        // {enabled, selected} returns false because selected does not count as active.
        for (int i : iArr) {
            if (i == 16842910) {
                z = true;
            }
            if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        return z && z2;
    }
}
