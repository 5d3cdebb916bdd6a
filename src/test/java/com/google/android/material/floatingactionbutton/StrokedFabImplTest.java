package com.google.android.material.floatingactionbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.galromex.onthigplx.mophong.R;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrokedFabImplTest {

    private FloatingActionButton fab;
    private StrokedFabImpl impl;
    private boolean compatPadding;

    private void create() {
        fab = new FloatingActionButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        impl = new StrokedFabImpl(fab, new ShadowViewDelegate() {
            @Override public float getRadius() { return 0; }
            @Override public void setShadowPadding(int left, int top, int right, int bottom) { }
            @Override public void setBackgroundDrawable(Drawable background) { }
            @Override public boolean isCompatPaddingEnabled() { return compatPadding; }
        });
        impl.setShapeAppearance(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());
    }

    @Test
    public void borderWidthGivesRippleOverBorderAndShape() {
        create();
        impl.initializeBackgroundDrawable(ColorStateList.valueOf(Color.BLUE), null, ColorStateList.valueOf(Color.RED), 3);

        RippleDrawable ripple = (RippleDrawable) impl.getContentBackground();
        assertSame(impl.rippleDrawable, ripple);
        LayerDrawable layers = (LayerDrawable) ripple.getDrawable(0);
        assertSame(impl.borderDrawable, layers.getDrawable(0));
        assertSame(impl.shapeDrawable, layers.getDrawable(1));
        assertEquals(3f, impl.borderDrawable.borderWidth, 0f);
        assertTrue(impl.shapeDrawable.isStateful());
    }

    @Test
    public void smallButtonGetsTouchTargetPaddingUnlessCompatPadding() {
        create();
        fab.setCustomSize(40);
        impl.setEnsureMinTouchTargetSize(true);
        impl.setMinTouchTargetSize(48);
        Rect rect = new Rect();
        impl.getPadding(rect);
        assertEquals(new Rect(4, 4, 4, 4), rect);
        assertTrue(impl.shouldAddPadding());

        fab.setCustomSize(48);
        impl.getPadding(rect);
        assertEquals(new Rect(), rect);
        assertFalse(impl.shouldAddPadding());
        compatPadding = true;
        assertTrue(impl.shouldAddPadding());
    }
}
