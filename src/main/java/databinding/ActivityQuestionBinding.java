/*
 * Gives the exam screen typed access to 21 views of its layout, one of them wrapped in its own
 * BannerAdLoadingBinding. inflate builds the view tree and hands its root to bind. bind finds each
 * child by id in alphabetical id order and calls the constructor only after every lookup succeeds,
 * so an instance never holds a missing view. The first absent id stops the lookup and is named in
 * a NullPointerException. A view of the wrong class fails instead with ClassCastException. The
 * fields are final, so binding a new tree needs a new instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.utils.LoadingView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of layout/activity_question.xml: the exam screen (exams/QuestionActivity2). */
public final class ActivityQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView btnFullscreen;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSpace;
    @NonNull
    public final Button btnSpaceLand;
    @NonNull
    public final FrameLayout containerAd;
    @NonNull
    public final PlayerControlView controls;
    @NonNull
    public final PercentRelativeLayout frameVideoView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBookMark;
    @NonNull
    public final LoadingView loading;
    /**
     * Found among the root's descendants by its own id, so it is a different view from rootView
     * despite the name.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvQuestionIndex;
    @NonNull
    public final TextView tvQuestionIndexLand;
    @NonNull
    public final TextView tvScoreLand;
    @NonNull
    public final TextView tvSumScore;
    @NonNull
    public final TextView tvSumScoreLand;
    @NonNull
    public final PlayerView videoView;
    /**
     * A nested binding rather than a bare view, so its frame is reached as
     * viewBannerAdLoading.containerViewAdLoading.
     */
    @NonNull
    public final BannerAdLoadingBinding viewBannerAdLoading;
    @NonNull
    public final LinearLayout viewScoreLand;
    @NonNull
    public final LinearLayout viewTwo;

    /**
     * The arguments are positional and several share a type, such as the four Buttons. Swapping
     * two of them compiles but wires the wrong views. bind passes them in field order.
     */
    public ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull ImageView btnFullscreen, @NonNull Button btnNext, @NonNull Button btnSpace,
            @NonNull Button btnSpaceLand, @NonNull FrameLayout containerAd, @NonNull PlayerControlView controls,
            @NonNull PercentRelativeLayout frameVideoView, @NonNull ImageView ivBack, @NonNull ImageView ivBookMark,
            @NonNull LoadingView loading, @NonNull LinearLayout rootLayout, @NonNull TextView tvQuestionIndex,
            @NonNull TextView tvQuestionIndexLand, @NonNull TextView tvScoreLand, @NonNull TextView tvSumScore,
            @NonNull TextView tvSumScoreLand, @NonNull PlayerView videoView,
            @NonNull BannerAdLoadingBinding viewBannerAdLoading, @NonNull LinearLayout viewScoreLand,
            @NonNull LinearLayout viewTwo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFullscreen = btnFullscreen;
        this.btnNext = btnNext;
        this.btnSpace = btnSpace;
        this.btnSpaceLand = btnSpaceLand;
        this.containerAd = containerAd;
        this.controls = controls;
        this.frameVideoView = frameVideoView;
        this.ivBack = ivBack;
        this.ivBookMark = ivBookMark;
        this.loading = loading;
        this.rootLayout = rootLayout;
        this.tvQuestionIndex = tvQuestionIndex;
        this.tvQuestionIndexLand = tvQuestionIndexLand;
        this.tvScoreLand = tvScoreLand;
        this.tvSumScore = tvSumScore;
        this.tvSumScoreLand = tvSumScoreLand;
        this.videoView = videoView;
        this.viewBannerAdLoading = viewBannerAdLoading;
        this.viewScoreLand = viewScoreLand;
        this.viewTwo = viewTwo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from the XML are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, which bind
        // needs. Inflating attached would return the parent instead, so attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break the error can name the view that was
        // missing.
        int id;
        // Each lookup leaves this labeled block at its first null, which skips the return. Because
        // lookups run in alphabetical id order, if btn_back and btn_next are both missing, only
        // btn_back is reported.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant has the id.
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) break missingId;
            id = R.id.btn_fullscreen;
            ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (btnFullscreen == null) break missingId;
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;
            id = R.id.btn_space;
            Button btnSpace = ViewBindings.findChildViewById(rootView, id);
            if (btnSpace == null) break missingId;
            id = R.id.btn_space_land;
            Button btnSpaceLand = ViewBindings.findChildViewById(rootView, id);
            if (btnSpaceLand == null) break missingId;
            id = R.id.container_ad;
            FrameLayout containerAd = ViewBindings.findChildViewById(rootView, id);
            if (containerAd == null) break missingId;
            id = R.id.controls;
            PlayerControlView controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) break missingId;
            id = R.id.frame_video_view;
            PercentRelativeLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
            if (frameVideoView == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.iv_book_mark;
            ImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookMark == null) break missingId;
            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.root_layout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) break missingId;
            id = R.id.tv_question_index;
            TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionIndex == null) break missingId;
            id = R.id.tv_question_index_land;
            TextView tvQuestionIndexLand = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionIndexLand == null) break missingId;
            id = R.id.tv_score_land;
            TextView tvScoreLand = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreLand == null) break missingId;
            id = R.id.tv_sum_score;
            TextView tvSumScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSumScore == null) break missingId;
            id = R.id.tv_sum_score_land;
            TextView tvSumScoreLand = ViewBindings.findChildViewById(rootView, id);
            if (tvSumScoreLand == null) break missingId;
            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) break missingId;
            id = R.id.view_banner_ad_loading;
            View viewBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewBannerAdLoading == null) break missingId;
            // The found view is wrapped at once. BannerAdLoadingBinding.bind casts it to
            // FrameLayout, so a view of another class fails here with ClassCastException rather
            // than the missing-view error.
            BannerAdLoadingBinding bindingViewBannerAdLoading = BannerAdLoadingBinding.bind(viewBannerAdLoading);
            id = R.id.view_score_land;
            LinearLayout viewScoreLand = ViewBindings.findChildViewById(rootView, id);
            if (viewScoreLand == null) break missingId;
            id = R.id.view_two;
            LinearLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) break missingId;
            // Reached only when all 21 lookups succeeded; rootView must itself be a LinearLayout
            // or this cast throws.
            return new ActivityQuestionBinding((LinearLayout) rootView, btnBack, btnFullscreen, btnNext, btnSpace,
                    btnSpaceLand, containerAd, controls, frameVideoView, ivBack, ivBookMark, loading, rootLayout,
                    tvQuestionIndex, tvQuestionIndexLand, tvScoreLand, tvSumScore, tvSumScoreLand, videoView,
                    bindingViewBannerAdLoading, viewScoreLand, viewTwo);
        }
        // getResourceName returns the full package:type/entry name, so the message ends with, for
        // example, id/btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view surfaces as this NullPointerException. Nothing here
        // catches it, so the calling inflate or bind fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
