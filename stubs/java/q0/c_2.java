// Stand-in for AndroidX's CompoundButtonCompat: the button drawable's tint on a compound button.
package q0;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class c_2 {
    public static final class a_2 {
        public static ColorStateList a(CompoundButton button) {
            return button.getButtonTintList();
        }

        public static void c(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }
    }
}
