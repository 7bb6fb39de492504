// Stand-in for Material's MaterialResources.getColorStateList: a color attribute read from a TypedArray, resource or literal.
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class MaterialResources {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // Reads through Resources directly, where Material's version calls
                // AppCompatResources.getColorStateList here.
                ColorStateList list = context.getResources().getColorStateList(resourceId, context.getTheme());
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
