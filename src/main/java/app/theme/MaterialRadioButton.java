/*
 * Radio button that can tint itself from the current Material theme. The constructor wraps the
 * context in a theme overlay, applies an explicit button tint attribute if one is given and reads
 * whether theme colours are wanted. On attachment to a window, the theme tint is applied only when
 * no tint is set yet. The theme tint list is built once from three theme colours and cached in
 * tintList.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import color.MaterialColors;

import com.torsavio.world.phonenumbertracker.R;

import compat.CompoundButtonCompat;

import theme.MaterialResources;
import theme.MaterialThemeOverlay;
import theme.ThemeEnforcement;

public final class MaterialRadioButton extends AppCompatRadioButton
{

    /**
     * Rows line up with thumbColors: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked. A negated attribute means that state is absent.
     */
    public static final int[][] stateList = new int[][] {
        new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
        new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
        new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
        new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked },
    };

    /**
     * Built on first use and reused afterwards; later theme changes don't rebuild it.
     */
    public ColorStateList tintList;

    public boolean useMaterialThemeColors;

    public MaterialRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

        Context context2 = getContext();
        TypedArray attributes =
            ThemeEnforcement.obtainStyledAttributes(context2, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 of the styleable holds the button tint; when present it is applied at once.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, 0));
        }
        // Index 1 is the theme-colours flag, false when absent.
        useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray is recycled only after both values are read.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint wins: the theme tint is used only when the button has no tint list.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    @NonNull
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each entry overlays a theme colour on colorSurface at the given fraction: checked
            // uses colorControlActivated at 1, enabled unchecked uses colorOnSurface at 0.54, and
            // both disabled states use colorOnSurface at 0.38.
            int[] thumbColors =
                new int[] {
                    MaterialColors.layer(1f, colorSurface, colorControlActivated),
                    MaterialColors.layer(0.54f, colorSurface, colorOnSurface),
                    MaterialColors.layer(0.38f, colorSurface, colorOnSurface),
                    MaterialColors.layer(0.38f, colorSurface, colorOnSurface),
                };
            tintList = new ColorStateList(stateList, thumbColors);
        }
        return tintList;
    }

    /**
     * Applies the theme-derived button tint when enabled, otherwise clears the button tint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // A false argument passes null, which removes the button tint.
        ColorStateList tint = useMaterialThemeColors ? getMaterialThemeColorsTintList() : null;
        CompoundButtonCompat.setButtonTintList(this, tint);
    }
}
