// Stand-in for Material's MaterialColors: theme colors of a view and layering one color over another.
package color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    // The theme's color for attr; IllegalArgumentException when the theme does not set it.
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    // Overlay, its alpha scaled by overlayAlpha, composited over background.
    public static int layer(float overlayAlpha, int background, int overlay) {
        int fa = Math.round(Color.alpha(overlay) * overlayAlpha);
        int ba = Color.alpha(background);
        int a = 255 - (255 - ba) * (255 - fa) / 255;
        return Color.argb(a, mix(Color.red(overlay), fa, Color.red(background), ba, a),
                mix(Color.green(overlay), fa, Color.green(background), ba, a),
                mix(Color.blue(overlay), fa, Color.blue(background), ba, a));
    }

    private static int mix(int fc, int fa, int bc, int ba, int a) {
        return a == 0 ? 0 : (255 * fc * fa + bc * ba * (255 - fa)) / (a * 255);
    }
}
