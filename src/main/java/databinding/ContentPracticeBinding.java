/*
 * Gives the practice screen's content typed access to 33 views of its layout, starting from the
 * already-inflated include root that ActivityQuestionBinding2.bind passes in. Many controls come
 * in pairs, a view and its Land counterpart. bind requires both, so portrait and landscape
 * variants sit in the same tree at once. bind finds each id in alphabetical order, wraps the
 * ad-loading view in its own binding, and calls the constructor only when every lookup succeeds.
 * The first absent id aborts with a NullPointerException that names it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.utils.LoadingView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of layout/content_practice.xml, the content of the practice screen (QuestionActivity). */
public final class ContentPracticeBinding implements ViewBinding {
    /**
     * The view that was given to bind, narrowed to LinearLayout and reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * A FrameLayout separate from containerAd, so content placed in one does not appear in the
     * other.
     */
    @NonNull
    public final FrameLayout bannerLandscapeFrame;
    /**
     * An ImageView with no portrait twin; viewActionLand and viewTextLand likewise exist only in
     * Land form.
     */
    @NonNull
    public final ImageView btnCaptionLand;
    @NonNull
    public final ImageView btnFullscreen;
    /**
     * btnNext, btnPrev, btnRefresh, btnSpace and btnStart each have a distinct Land Button. A
     * listener or state set on one of a pair does not reach its twin.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnNextLand;
    @NonNull
    public final Button btnPrev;
    @NonNull
    public final Button btnPrevLand;
    @NonNull
    public final Button btnRefresh;
    @NonNull
    public final Button btnRefreshLand;
    @NonNull
    public final Button btnSpace;
    @NonNull
    public final Button btnSpaceLand;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStartLand;
    @NonNull
    public final FrameLayout containerAd;
    @NonNull
    public final PlayerControlView controls;
    /**
     * A PercentRelativeLayout, whose children can take sizes as percentages set in the XML.
     */
    @NonNull
    public final PercentRelativeLayout frameVideoView;
    @NonNull
    public final ImageView imgPreview;
    /**
     * index, title1, tvScore and ivBookMark also have Land twins. They are separate views, so text
     * set on one does not appear on the other.
     */
    @NonNull
    public final TextView index;
    @NonNull
    public final TextView indexLand;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBookMark;
    @NonNull
    public final ImageView ivBookMarkLand;
    /**
     * A nested binding reached as layoutAdLoading.containerViewAdLoading. The same kind of binding
     * is named viewBannerAdLoading in ActivityQuestionBinding and ContentMainBinding.
     */
    @NonNull
    public final BannerAdLoadingBinding layoutAdLoading;
    /**
     * The lookup's implicit cast means a view of any other class with id loading throws
     * ClassCastException.
     */
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title1Land;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreLand;
    /**
     * videoView and controls are separate player views found by their own ids, so each needs the
     * player set on it separately.
     */
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final LinearLayout viewActionLand;
    @NonNull
    public final LinearLayout viewTextLand;
    @NonNull
    public final LinearLayout viewTwo;

    /**
     * Thirty-four positional arguments, ten of them Buttons, so swapping two of the same type
     * compiles but wires the wrong views; bind passes them in field order.
     */
    public ContentPracticeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bannerLandscapeFrame,
            @NonNull ImageView btnCaptionLand,
            @NonNull ImageView btnFullscreen,
            @NonNull Button btnNext,
            @NonNull Button btnNextLand,
            @NonNull Button btnPrev,
            @NonNull Button btnPrevLand,
            @NonNull Button btnRefresh,
            @NonNull Button btnRefreshLand,
            @NonNull Button btnSpace,
            @NonNull Button btnSpaceLand,
            @NonNull Button btnStart,
            @NonNull Button btnStartLand,
            @NonNull FrameLayout containerAd,
            @NonNull PlayerControlView controls,
            @NonNull PercentRelativeLayout frameVideoView,
            @NonNull ImageView imgPreview,
            @NonNull TextView index,
            @NonNull TextView indexLand,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivBookMark,
            @NonNull ImageView ivBookMarkLand,
            @NonNull BannerAdLoadingBinding layoutAdLoading,
            @NonNull LoadingView loading,
            @NonNull TextView title1,
            @NonNull TextView title1Land,
            @NonNull TextView tvHint,
            @NonNull TextView tvScore,
            @NonNull TextView tvScoreLand,
            @NonNull PlayerView videoView,
            @NonNull LinearLayout viewActionLand,
            @NonNull LinearLayout viewTextLand,
            @NonNull LinearLayout viewTwo) {
        this.rootView = rootView;
        this.bannerLandscapeFrame = bannerLandscapeFrame;
        this.btnCaptionLand = btnCaptionLand;
        this.btnFullscreen = btnFullscreen;
        this.btnNext = btnNext;
        this.btnNextLand = btnNextLand;
        this.btnPrev = btnPrev;
        this.btnPrevLand = btnPrevLand;
        this.btnRefresh = btnRefresh;
        this.btnRefreshLand = btnRefreshLand;
        this.btnSpace = btnSpace;
        this.btnSpaceLand = btnSpaceLand;
        this.btnStart = btnStart;
        this.btnStartLand = btnStartLand;
        this.containerAd = containerAd;
        this.controls = controls;
        this.frameVideoView = frameVideoView;
        this.imgPreview = imgPreview;
        this.index = index;
        this.indexLand = indexLand;
        this.ivBack = ivBack;
        this.ivBookMark = ivBookMark;
        this.ivBookMarkLand = ivBookMarkLand;
        this.layoutAdLoading = layoutAdLoading;
        this.loading = loading;
        this.title1 = title1;
        this.title1Land = title1Land;
        this.tvHint = tvHint;
        this.tvScore = tvScore;
        this.tvScoreLand = tvScoreLand;
        this.videoView = videoView;
        this.viewActionLand = viewActionLand;
        this.viewTextLand = viewTextLand;
        this.viewTwo = viewTwo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout that holds all these ids. A root of another class passes the
     * lookups but fails the final cast.
     */
    @NonNull
    public static ContentPracticeBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so the code after the block can report it.
        int id;
        // A break skips the return. The 33 lookups run in alphabetical id order, so if btn_next
        // and video_view are both missing, btn_next is the one reported.
        missingId: {
            id = R.id.banner_landscape_frame;
            FrameLayout bannerLandscapeFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerLandscapeFrame == null) break missingId;
            id = R.id.btn_caption_land;
            ImageView btnCaptionLand = ViewBindings.findChildViewById(rootView, id);
            if (btnCaptionLand == null) break missingId;
            id = R.id.btn_fullscreen;
            ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (btnFullscreen == null) break missingId;
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;
            id = R.id.btn_next_land;
            Button btnNextLand = ViewBindings.findChildViewById(rootView, id);
            if (btnNextLand == null) break missingId;
            id = R.id.btn_prev;
            Button btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) break missingId;
            id = R.id.btn_prev_land;
            Button btnPrevLand = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevLand == null) break missingId;
            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) break missingId;
            id = R.id.btn_refresh_land;
            Button btnRefreshLand = ViewBindings.findChildViewById(rootView, id);
            if (btnRefreshLand == null) break missingId;
            id = R.id.btn_space;
            Button btnSpace = ViewBindings.findChildViewById(rootView, id);
            if (btnSpace == null) break missingId;
            id = R.id.btn_space_land;
            Button btnSpaceLand = ViewBindings.findChildViewById(rootView, id);
            if (btnSpaceLand == null) break missingId;
            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) break missingId;
            id = R.id.btn_start_land;
            Button btnStartLand = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLand == null) break missingId;
            id = R.id.container_ad;
            FrameLayout containerAd = ViewBindings.findChildViewById(rootView, id);
            if (containerAd == null) break missingId;
            id = R.id.controls;
            PlayerControlView controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) break missingId;
            id = R.id.frame_video_view;
            PercentRelativeLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
            if (frameVideoView == null) break missingId;
            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) break missingId;
            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) break missingId;
            id = R.id.index_land;
            TextView indexLand = ViewBindings.findChildViewById(rootView, id);
            if (indexLand == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.iv_book_mark;
            ImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookMark == null) break missingId;
            id = R.id.iv_book_mark_land;
            ImageView ivBookMarkLand = ViewBindings.findChildViewById(rootView, id);
            if (ivBookMarkLand == null) break missingId;
            id = R.id.layout_ad_loading;
            // Looked up as a plain View and then wrapped. BannerAdLoadingBinding.bind casts it to
            // FrameLayout, so another class fails with ClassCastException rather than the
            // missing-view error.
            View layoutAdLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdLoadingView == null) break missingId;
            BannerAdLoadingBinding layoutAdLoading = BannerAdLoadingBinding.bind(layoutAdLoadingView);
            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) break missingId;
            id = R.id.title1_land;
            TextView title1Land = ViewBindings.findChildViewById(rootView, id);
            if (title1Land == null) break missingId;
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) break missingId;
            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) break missingId;
            id = R.id.tv_score_land;
            TextView tvScoreLand = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreLand == null) break missingId;
            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) break missingId;
            id = R.id.view_action_land;
            LinearLayout viewActionLand = ViewBindings.findChildViewById(rootView, id);
            if (viewActionLand == null) break missingId;
            id = R.id.view_text_land;
            LinearLayout viewTextLand = ViewBindings.findChildViewById(rootView, id);
            if (viewTextLand == null) break missingId;
            id = R.id.view_two;
            LinearLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) break missingId;
            // Reached only when all 33 lookups returned non-null; the LinearLayout cast on
            // rootView is the last check.
            return new ContentPracticeBinding((LinearLayout) rootView, bannerLandscapeFrame, btnCaptionLand, btnFullscreen, btnNext, btnNextLand, btnPrev, btnPrevLand, btnRefresh, btnRefreshLand, btnSpace, btnSpaceLand, btnStart, btnStartLand, containerAd, controls, frameVideoView, imgPreview, index, indexLand, ivBack, ivBookMark, ivBookMarkLand, layoutAdLoading, loading, title1, title1Land, tvHint, tvScore, tvScoreLand, videoView, viewActionLand, viewTextLand, viewTwo);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in the
        // missing entry, for example id/tv_hint.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates through ActivityQuestionBinding2.bind, so a view missing here
        // also fails the practice screen's binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
