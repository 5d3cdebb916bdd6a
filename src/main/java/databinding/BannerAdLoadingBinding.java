/*
 * Wraps a single FrameLayout that serves as both the root and the loading container. bind builds
 * it from a view that a parent binding has already found.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/banner_ad_loading.xml: the loading view shown until the banner ad is loaded. */
public final class BannerAdLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout containerViewAdLoading;

    public BannerAdLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerViewAdLoading) {
        this.rootView = rootView;
        this.containerViewAdLoading = containerViewAdLoading;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdLoadingBinding bind(@NonNull View rootView) {
        // No id lookup happens, so this never reports a missing view. Both fields get the same
        // object, and a view that is not a FrameLayout throws ClassCastException.
        return new BannerAdLoadingBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
