// Stand-in for ContextCompat.getColorStateList: a color (state list) resource in the context's theme.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceColors {
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getResources().getColorStateList(id, context.getTheme());
    }
}
