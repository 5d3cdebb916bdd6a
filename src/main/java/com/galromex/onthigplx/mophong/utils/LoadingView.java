/*
 * Draws a square spinner of three round-capped arcs that start at 0, 120 and 240 degrees, all in
 * one color with a matching glow. Measuring sizes the view to the smaller of the offered width and
 * height and derives the stroke from that size. It then rebuilds and starts an endless animator
 * set whose update listeners receive this view. Attaching resumes that set and detaching pauses
 * it; the three sweep fields that onDraw reads start at 5 degrees.
 */
package com.galromex.onthigplx.mophong.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anim.RotationUpdateListener;
import anim.SweepUpdateListener;

import com.galromex.onthigplx.mophong.R;

import androidx.core.view.animation.PathInterpolatorCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final RectF arcBounds = new RectF();
    public final Paint paint;
    /**
     * Stroke bounds of 2 dp and 8 dp, converted to pixels with the system display density.
     */
    public final int minStrokeSize;
    public final int maxStrokeSize;
    public int strokeSize;
    public float shadowRadius;
    public float sweepAngle1 = 5.0f;
    public float sweepAngle2 = 5.0f;
    public float sweepAngle3 = 5.0f;
    public int sweepColor;
    public AnimatorSet animatorSet = new AnimatorSet();

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        // -1 is opaque white as an ARGB int, and it is the color used when no attributes are
        // given.
        this.sweepColor = -1;
        int strokeSize1 = (int) (2 * Resources.getSystem().getDisplayMetrics().density);
        this.minStrokeSize = strokeSize1;
        this.maxStrokeSize = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingView, 0, R.style.LoadingView);
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…LoadingView\n            )");
            // Reads the color and the stroke size by their positions in the LoadingView styleable,
            // falling back to white and to the 2 dp minimum; both setters rebuild the shadow
            // layer.
            setSweepColor(array.getColor(0, -1));
            // The size set here lasts only until the first measure, which recomputes it from the
            // view size.
            setStrokeSize(array.getDimensionPixelSize(1, strokeSize1));
            array.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        int min = Math.min(size, size2);
        // The stroke grows with the view size, within the allowed range
        setStrokeSize(Math.max(this.minStrokeSize, Math.min(this.maxStrokeSize, min / 24)));
        // Insetting by the stroke keeps the thick arc inside the view, and right and bottom are
        // taken from min so the box stays square. For example, min 240 px at density 2 gives a
        // stroke of 10, so with no padding the box spans 10 to 230.
        this.arcBounds.set(((float) getPaddingLeft()) + this.strokeSize, ((float) getPaddingTop()) + this.strokeSize, (((float) (min - getPaddingRight())) - ((float) this.strokeSize)), (((float) (min - getPaddingBottom())) - ((float) this.strokeSize)));
        // Both dimensions ignore the spec mode and use the smaller size.
        setMeasuredDimension(min, min);
        AnimatorSet animatorSet2 = this.animatorSet;
        animatorSet2.cancel();
        // A new set each pass, so the animators of earlier passes are not played again with these.
        this.animatorSet = animatorSet2 = new AnimatorSet();
        Animator[] animatorArr = new Animator[2];
        // The sweep runs from 5 to 105 degrees in 800 ms and reverses (mode 2) forever (count -1),
        // on a strong ease-in-out curve.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(5.0f, 105.0f);
        ofFloat.setDuration(800);
        ofFloat.setInterpolator(PathInterpolatorCompat.create(1.0f, 0.0f, 0.0f, 1.0f));
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(2);
        ofFloat.addUpdateListener(new SweepUpdateListener(this));
        animatorArr[0] = ofFloat;
        // The rotation runs from 0 to 360 in 1600 ms at constant speed and restarts (mode 1)
        // forever, so one grow-and-shrink of the sweep fits each turn.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 360.0f);
        ofFloat2.setDuration(1600);
        ofFloat2.setInterpolator(new LinearInterpolator());
        ofFloat2.setRepeatCount(-1);
        ofFloat2.setRepeatMode(1);
        ofFloat2.addUpdateListener(new RotationUpdateListener(this));
        animatorArr[1] = ofFloat2;
        animatorSet2.playTogether(animatorArr);
        // The set starts here rather than on attach, so nothing animates until the first measure.
        animatorSet2.start();
    }

    private final void setAnimating(boolean z) {
        AnimatorSet set = this.animatorSet;
        if (z) {
            set.resume();
        } else {
            set.pause();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAnimating(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        // A paused set leaves the frame callbacks, so a detached view is no longer held by them.
        setAnimating(false);
        super.onDetachedFromWindow();
    }

    private final void setStrokeSize(int i) {
        // Clamp to [minStrokeSize, maxStrokeSize]
        this.strokeSize = i <= this.maxStrokeSize ? i < this.minStrokeSize ? this.minStrokeSize : i : this.maxStrokeSize;
        this.paint.setStrokeWidth((float) this.strokeSize);
        // The glow radius follows the stroke: a 10 px stroke gives 12.5.
        this.shadowRadius = ((float) this.strokeSize) * 1.25f;
        this.paint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, this.sweepColor);
    }

    private final void setSweepColor(int i) {
        this.sweepColor = i;
        this.paint.setColor(i);
        this.paint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, this.sweepColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawArc(this.arcBounds, 0.0f, this.sweepAngle1, false, this.paint);
        canvas.drawArc(this.arcBounds, 120.0f, this.sweepAngle2, false, this.paint);
        canvas.drawArc(this.arcBounds, 240.0f, this.sweepAngle3, false, this.paint);
    }
}
