package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;

import com.galromex.onthigplx.mophong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {

    @Test
    public void themeColorsGiveTheFourStateTintOnAttach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialRadioButton button = new MaterialRadioButton(
                new ContextThemeWrapper(activity, R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        activity.setContentView(button);

        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        assertNotNull(tint);
        // colorControlActivated is the theme's accent; the rest is black on surface white
        assertEquals(0xFFFFA000, tint.getColorForState(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        assertEquals(0xFF757575, tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[] {android.R.attr.state_checked}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[0], 0));
    }
}
