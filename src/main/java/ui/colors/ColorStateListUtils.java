package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

/**
 * Utility class to help validate a state list of colors.
 */
public final class ColorStateListUtils {

    /**
     * Log tag taken from the class name.
     */
    public static final String tag = ColorStateListUtils.class.getSimpleName();
    /**
     * A state set that is both enabled and pressed, used to read the pressed color.
     */
    public static final int[] enabledPressedStates = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * Validate provided ColorStateList. A null list becomes a transparent one. If the default color is transparent
     * while the enabled and pressed color is not, a warning is logged on older platform versions.
     */
    public static ColorStateList validateColor(ColorStateList colors) {
        // A null list becomes a transparent list rather than null, so callers always get a usable
        // list.
        if (colors == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // Checked only up to API 27 (O_MR1). The list is returned unchanged either way; a problem
        // is only logged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // On these versions the default color is used to finish ripple animations.
            int defaultColor = colors.getDefaultColor();
            // The transparent fallback means a list with no entry for this state set counts as
            // transparent and never triggers the warning.
            int enabledPressedColor = colors.getColorForState(enabledPressedStates, Color.TRANSPARENT);
            int defaultAlpha = Color.alpha(defaultColor);
            int enabledPressedAlpha = Color.alpha(enabledPressedColor);
            if (defaultAlpha == 0 && enabledPressedAlpha != 0) {
                Log.w(
                        tag,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
        }

        return colors;
    }

    /**
     * Determine if the provided set of states are both enabled and set as interactive (focused, pressed, or hovered)
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean enabled = false;
        boolean interactive = false;

        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }

        return enabled && interactive;
    }

}
