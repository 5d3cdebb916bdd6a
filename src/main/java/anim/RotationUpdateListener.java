/*
 * Spins a LoadingView by applying each animation frame's value as its rotation in degrees.
 */
package anim;

import android.animation.ValueAnimator;

import com.galromex.onthigplx.mophong.utils.LoadingView;

/**
 * Turns a {@link LoadingView} to the animated angle.
 */
public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final LoadingView view;

    public RotationUpdateListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; an integer one fails here with ClassCastException.
        view.setRotation((Float) animation.getAnimatedValue());
    }
}
