package anim;

import android.animation.ValueAnimator;

import com.galromex.onthigplx.mophong.utils.LoadingView;

/**
 * Gives the three arcs of a {@link LoadingView} the animated sweep angle and redraws it.
 */
public final class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final LoadingView view;

    public SweepUpdateListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float angle = (Float) animation.getAnimatedValue();
        view.sweepAngle1 = angle;
        view.sweepAngle2 = angle;
        view.sweepAngle3 = angle;
        view.invalidate();
    }
}
