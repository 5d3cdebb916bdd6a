/*
 * Radio button whose color list can come from theme colors. The constructor reads styled
 * attributes: index 0, if present, goes through c_2.a to b_2.c, and index 1 sets
 * useMaterialThemeColors, which defaults to false. On attach and through the setter, b_2.c
 * receives either the cached theme-based list or null.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.ads.eu;
import com.galromex.onthigplx.mophong.R;

import p8.l_2;

import s8.c_2;

import t0.b_2;

public final class MaterialRadioButton extends AppCompatRadioButton {

     /**
      * The rows are, in order: enabled and checked, enabled and unchecked, disabled and checked,
      * disabled and unchecked. A negative id means that state must be absent. ColorStateList uses
      * the first row that matches, and the colors array below follows the same order.
      */
     public static final int[][] TINT_STATES =
        new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
                c9.a_2.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
        Context context2 = getContext();

        TypedArray a = l_2.d(context2, attrs, eu.r,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (a.hasValue(0)) {
            b_2.c(this, c_2.a(context2, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        // The typed array is recycled only after both values are read, and it must not be used
        // afterwards.
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The theme list is applied only when the flag is set and b_2.a(this) returns null;
        // otherwise nothing changes here.
        if (useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        b_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int controlActivatedColor =
                    com.bumptech.glide.manager.a_2.g(this, R.attr.colorControlActivated);
            int onSurfaceColor = com.bumptech.glide.manager.a_2.g(this, R.attr.colorOnSurface);
            int backgroundColor = com.bumptech.glide.manager.a_2.g(this, R.attr.colorSurface);
            // Each entry passes a factor with the surface color and one other theme color. The
            // enabled and checked row gets 1 with the activated color, the enabled and unchecked
            // row gets 0.54 with the on-surface color, and both disabled rows get 0.38 with
            // on-surface. The list is built once and cached in materialTintList.
            int[] colors =
                    new int[] {
                        com.bumptech.glide.manager.a_2.j(
                                1f, backgroundColor, controlActivatedColor),
                        com.bumptech.glide.manager.a_2.j(
                                0.54f, backgroundColor, onSurfaceColor),
                        com.bumptech.glide.manager.a_2.j(
                                0.38f, backgroundColor, onSurfaceColor),
                        com.bumptech.glide.manager.a_2.j(
                                0.38f, backgroundColor, onSurfaceColor)
                    };
            materialTintList = new ColorStateList(TINT_STATES, colors);
        }
        return materialTintList;
    }

}
