/*
 * Checks ColorStateListUtils. validateColor turns null into a list whose default colour is
 * transparent and gives a non-null list back unchanged. isEnabledAndInteractive is true for
 * enabled plus pressed but false for enabled alone or focused alone.
 */
package ui.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListUtilsTest {

    @Test
    public void validateColorTurnsNullIntoTransparentAndKeepsAList() {
        assertEquals(Color.TRANSPARENT, ColorStateListUtils.validateColor(null).getDefaultColor());
        ColorStateList colors = ColorStateList.valueOf(Color.RED);
        // assertSame: the very instance passed in is returned, not an equal copy.
        assertSame(colors, ColorStateListUtils.validateColor(colors));
    }

    @Test
    public void enabledAndInteractiveNeedsBoth() {
        assertTrue(ColorStateListUtils.isEnabledAndInteractive(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}));
        assertFalse(ColorStateListUtils.isEnabledAndInteractive(new int[] {android.R.attr.state_enabled}));
        assertFalse(ColorStateListUtils.isEnabledAndInteractive(new int[] {android.R.attr.state_focused}));
    }
}
