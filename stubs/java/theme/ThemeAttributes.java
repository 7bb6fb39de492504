// Stand-in for Material's MaterialAttributes.resolve: a theme attribute's value, or null when the theme lacks it.
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
