/*
 * Checks LoadingView's drawing state directly: the colour and stroke read from XML attributes, a
 * square measure, and the two child animators that drive the sweep angles and the view's rotation.
 * The second test checks that measuring again adds no animators, and that the set pauses while the
 * view is detached and resumes once it is attached again.
 */
package com.galromex.onthigplx.mophong.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galromex.onthigplx.mophong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewTest {

    @Test
    public void measuresSquareClampsStrokeAndAnimatesSweep() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loadingColor, "#FF00FF00")
                .addAttribute(R.attr.loadingStroke, "1dp")
                .build();
        LoadingView view = new LoadingView(context, attrs);
        assertEquals(0xFF00FF00, view.paint.getColor());
        assertEquals(view.minStrokeSize, view.strokeSize);

        // Width is exactly 900 and height at most 600, so the view takes 600 for both sides; at
        // that size the stroke reaches maxStrokeSize and the arc's right edge sits strokeSize
        // inside the 600 px edge.
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        assertEquals(600, view.getMeasuredWidth());
        assertEquals(600, view.getMeasuredHeight());
        assertEquals(view.maxStrokeSize, view.strokeSize);
        assertEquals(600f - view.strokeSize, view.arcBounds.right, 0f);

        ValueAnimator sweep = (ValueAnimator) view.animatorSet.getChildAnimations().get(0);
        ValueAnimator turn = (ValueAnimator) view.animatorSet.getChildAnimations().get(1);
        // Moving both children to 400 ms updates the view's fields: about 55° of sweep,
        // sweepAngle3 equal to sweepAngle1, and about 90° of rotation, each within 0.5.
        sweep.setCurrentPlayTime(400);
        turn.setCurrentPlayTime(400);
        assertEquals(55f, view.sweepAngle1, 0.5f);
        assertEquals(view.sweepAngle1, view.sweepAngle3, 0f);
        assertEquals(90f, view.getRotation(), 0.5f);
    }

    @Test
    public void measuresAgainWithOneSetAndPausesWhileDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingView view = new LoadingView(activity, null);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        parent.addView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Measuring twice at different sizes still leaves two children, so the animators are not
        // added again on each measure.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(2, view.animatorSet.getChildAnimations().size());
        assertTrue(view.animatorSet.isRunning());

        // Removing the view from an attached parent detaches it, which pauses the set; adding it
        // back resumes it.
        parent.removeView(view);
        assertTrue(view.animatorSet.isPaused());
        parent.addView(view);
        assertFalse(view.animatorSet.isPaused());
    }
}
