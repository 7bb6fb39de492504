// Stand-in for Material's R.styleable: B is MaterialRadioButton's attributes (0 button tint, 1 useMaterialThemeColors), sorted by id.
package f2;

import com.torsavio.world.phonenumbertracker.R;

public final class a_2 {
    public static final int[] B = {android.R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
