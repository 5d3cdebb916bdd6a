/*
 * Wraps only the splash layout's ConstraintLayout root; no child views are exposed, so getRoot is
 * all a caller can reach.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/activity_splash.xml: the splash keeps only its root. */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * No lookup is done; any ConstraintLayout is accepted.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
