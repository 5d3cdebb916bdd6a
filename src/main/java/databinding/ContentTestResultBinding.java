/*
 * Groups the views of the test result content layout under a RelativeLayout root: a FrameLayout
 * for the ad, a RecyclerView, two TextViews and the nested loading-view binding. It has no bind
 * method, so whoever builds it must find every view first and pass it in. getRoot returns the root
 * given to the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/content_test_result.xml, included by activity_test_result as content_test_result. */
public final class ContentTestResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout containerAd;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvSumScore;
    @NonNull
    public final BannerAdLoadingBinding viewBannerAdLoading;

    /**
     * Stores each reference unchanged, with no checks.
     */
    public ContentTestResultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout containerAd,
            @NonNull RecyclerView list, @NonNull TextView tvPass, @NonNull TextView tvSumScore,
            @NonNull BannerAdLoadingBinding viewBannerAdLoading) {
        this.rootView = rootView;
        this.containerAd = containerAd;
        this.list = list;
        this.tvPass = tvPass;
        this.tvSumScore = tvSumScore;
        this.viewBannerAdLoading = viewBannerAdLoading;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
