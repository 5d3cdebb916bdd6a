/*
 * A FloatingActionButtonImpl variant that builds the button's background as a ripple over a shape
 * drawable, optionally layered under a colored border, and drives elevation through a platform
 * StateListAnimator. initializeBackgroundDrawable creates the shape, border and ripple drawables
 * and sets contentBackground, and setRippleColor later recolors that same ripple in place.
 * onElevationsChanged builds per-state animators from createElevationAnimator and then refreshes
 * padding. Padding follows either compat padding or the minimum touch target size. The
 * drawable-state, jump and rotation hooks are left empty.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galromex.onthigplx.mophong.R;
import ui.colors.ColorStateListUtils;
import compat.ContextHelper;
import shape.ShapeAppearance;
import shape.ShapedDrawable;

import java.util.ArrayList;
import java.util.Objects;

public final class StrokedFabImpl extends com.google.android.material.floatingactionbutton.FloatingActionButtonImpl {
    /**
     * The animator this class last installed. onElevationsChanged rebuilds only while the view
     * still holds this one. It starts as null, so a view without an animator gets one on the first
     * call, and an animator set on the view from elsewhere is left in place.
     */
    public StateListAnimator stateListAnimator;

    public StrokedFabImpl(FloatingActionButton fab, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        super(fab, shadowViewDelegate);
    }

    /**
     * Requires shapeAppearance to be set first; otherwise requireNonNull throws
     * NullPointerException.
     */
    public final ShapedDrawable createShadowDrawable() {
        ShapeAppearance appearance = this.shapeAppearance;
        Objects.requireNonNull(appearance);
        return new ShadowDrawable(appearance);
    }

    @Override
    public final float getElevation() {
        // Reads elevation from the view itself rather than from a stored value.
        return this.view.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        // With compat padding on, the base class computes the padding and the touch-target rule
        // below does not apply.
        if (((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
            return;
        }
        // Only a button smaller than the minimum touch target gets padding, split evenly on each side
        int horizontalPadding;
        if (!this.ensureMinTouchTargetSize || this.view.getSizeDimension() >= this.minTouchTargetSize) {
            horizontalPadding = 0;
        } else {
            // Integer halving of the gap: for example, a 40 px button with a 48 px minimum gets 4
            // on each side, and a gap of 9 also gives 4.
            horizontalPadding = (this.minTouchTargetSize - this.view.getSizeDimension()) / 2;
        }
        rect.set(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
    }

    @Override
    public final boolean shouldAddPadding() {
        // Uses the same conditions as getPadding, so it is true exactly when getPadding takes the
        // base-class branch or computes a nonzero inset.
        return ((FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate).this$0.compatPadding
                || (this.ensureMinTouchTargetSize && this.view.getSizeDimension() < this.minTouchTargetSize);
    }

    @Override
    public final void onDrawableStateChanged(int[] states) {
    }

    @Override
    public final void jumpDrawableToCurrentState() {
    }

    /**
     * Left empty, so a rotation change reported by FabPreDrawListener triggers no work in this
     * class.
     */
    @Override
    public final void updateFromViewRotation() {
    }

    @Override
    public final void onCompatShadowChanged() {
        // Toggling compat shadow switches getPadding between its two branches, so the padding is
        // recomputed.
        updatePadding();
    }

    @Override
    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int i = Build.VERSION.SDK_INT;
        View view = this.view;
        // Rebuilds only while the view still holds the animator this class last installed
        // (initially null).
        if (view.getStateListAnimator() == stateListAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet createElevationAnimator = createElevationAnimator(elevation, pressedTranslationZ);
            // The platform uses the first state set that matches, so pressed comes before the
            // hovered and focused states. The enabled set follows as a catch-all for enabled
            // buttons, and the empty set comes last for disabled ones.
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator);
            AnimatorSet createElevationAnimator2 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator2);
            AnimatorSet createElevationAnimator3 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator3);
            AnimatorSet createElevationAnimator4 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator4);
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // In the enabled resting state, elevation jumps to its value at once and translationZ
            // then settles to 0 over 100 ms.
            arrayList.add(ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration(0));
            // On API 24 and below, an extra 100 ms step first holds translationZ at its current
            // value before it drops to 0.
            if (i <= 24) {
                arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[]{view.getTranslationZ()}).setDuration(100));
            }
            arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            AnimatorSet animatorSet2 = animatorSet;
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet2.setInterpolator(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.ENABLED_STATE_SET, animatorSet2);
            AnimatorSet createElevationAnimator5 = createElevationAnimator(0.0f, 0.0f);
            stateListAnimator.addState(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator5);
            // Stored before installing so the identity check above matches on the next call and
            // the animator is not rebuilt.
            this.stateListAnimator = stateListAnimator;
            view.setStateListAnimator(stateListAnimator);
        }
        // Padding is refreshed only when compat padding or the touch-target rule applies.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        Drawable drawable = this.rippleDrawable;
        // Only the RippleDrawable built by initializeBackgroundDrawable is recolored in place.
        // Before that method runs, or for any other drawable, the base class handles the color.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(ColorStateListUtils.validateColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public final void initializeBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        Drawable layerDrawable;
        ColorStateList colorStateList = backgroundTint;
        this.shapeDrawable = createShadowDrawable();
        this.shapeDrawable.setTintList(colorStateList);
        // A null mode keeps the drawable's default tint mode.
        if (backgroundTintMode != null) {
            this.shapeDrawable.setTintMode(backgroundTintMode);
        }
        this.shapeDrawable.initialize(this.view.getContext());
        // A positive borderWidth layers a BorderDrawable under the shape. Zero or less uses the
        // shape alone and clears any earlier border.
        if (borderWidth > 0) {
            BorderDrawable borderDrawable;
            Context context = this.view.getContext();
            ShapeAppearance appearance = this.shapeAppearance;
            Objects.requireNonNull(appearance);
            borderDrawable = new BorderDrawable(appearance);
            int topOuterColor = ContextHelper.ColorResolver.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int topInnerColor = ContextHelper.ColorResolver.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int endInnerColor = ContextHelper.ColorResolver.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int endOuterColor = ContextHelper.ColorResolver.getColor(context, R.color.design_fab_stroke_end_outer_color);
            borderDrawable.topOuterColor = topOuterColor;
            borderDrawable.topInnerColor = topInnerColor;
            borderDrawable.endInnerColor = endInnerColor;
            borderDrawable.endOuterColor = endOuterColor;
            float strokeWidth = (float) borderWidth;
            // Only a changed width touches the paint. For example, a width of 3 sets a paint
            // stroke of about 4.0 and marks the border for redrawing.
            if (borderDrawable.strokeWidth != strokeWidth) {
                borderDrawable.strokeWidth = strokeWidth;
                borderDrawable.paint.setStrokeWidth(strokeWidth * 1.3333f);
                borderDrawable.dirty = true;
                borderDrawable.invalidateSelf();
            }
            // Takes the tint's color for the border's current state, falling back to the previous
            // color.
            if (colorStateList != null) {
                borderDrawable.currentColor = colorStateList.getColorForState(borderDrawable.getState(), borderDrawable.currentColor);
            }
            borderDrawable.tintList = colorStateList;
            borderDrawable.dirty = true;
            borderDrawable.invalidateSelf();
            this.borderDrawable = borderDrawable;
            // LayerDrawable draws index 0 first, so the border sits beneath the shape drawable.
            Drawable[] drawableArr = new Drawable[2];
            borderDrawable = this.borderDrawable;
            Objects.requireNonNull(borderDrawable);
            drawableArr[0] = borderDrawable;
            ShapedDrawable background = this.shapeDrawable;
            Objects.requireNonNull(background);
            drawableArr[1] = background;
            layerDrawable = new LayerDrawable(drawableArr);
        } else {
            this.borderDrawable = null;
            layerDrawable = this.shapeDrawable;
        }
        ColorStateList validateColor = ColorStateListUtils.validateColor(rippleColor);
        // The ripple wraps the layered content with no separate mask, and it becomes both
        // rippleDrawable for setRippleColor and the content background.
        Drawable rippleDrawable = new RippleDrawable(validateColor, layerDrawable, null);
        this.rippleDrawable = rippleDrawable;
        this.contentBackground = rippleDrawable;
    }

    public static final class ShadowDrawable extends ShapedDrawable {
        public ShadowDrawable(ShapeAppearance state) {
            super(state);
        }

        /**
         * Reporting itself stateful makes the view pass state changes on, so the tint list can
         * follow them.
         */
        @Override
        public final boolean isStateful() {
            return true;
        }
    }

    /**
     * Elevation jumps with zero duration while translationZ animates over 100 ms. For example, (6,
     * 8) sets elevation to 6 at once and moves translationZ to 8.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100));
        animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }
}
