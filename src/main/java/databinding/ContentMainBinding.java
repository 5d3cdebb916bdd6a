/*
 * Holds the home screen's content: a RelativeLayout root, six LinearLayout entries, four count
 * TextViews, a RecyclerView, an ad container, a ConstraintLayout and a nested banner-loading
 * binding. No inflate or bind is defined, so the constructor receives every view already found and
 * checks none of them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/content_main.xml: the home screen's tiles, chapter list, house ad and banner. */
public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout adOpenApp;
    @NonNull
    public final LinearLayout badScore;
    @NonNull
    public final FrameLayout containerAd;
    @NonNull
    public final LinearLayout difficult;
    @NonNull
    public final LinearLayout exams;
    /**
     * The RecyclerView for the list; rows appear only after an adapter and a layout manager are
     * set on it.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout marked;
    @NonNull
    public final LinearLayout tip;
    /**
     * Four count TextViews, each paired by name with one entry: badScore, difficult, marked and
     * wrongs. exams and tip have no count view.
     */
    @NonNull
    public final TextView tvCountBadScore;
    @NonNull
    public final TextView tvCountDifficult;
    @NonNull
    public final TextView tvCountMarked;
    @NonNull
    public final TextView tvCountWrong;
    /**
     * A nested binding, so its frame is reached as viewBannerAdLoading.containerViewAdLoading.
     */
    @NonNull
    public final BannerAdLoadingBinding viewBannerAdLoading;
    @NonNull
    public final LinearLayout wrongs;

    /**
     * Fourteen positional arguments follow the root, several of the same type, so a swapped pair
     * compiles but wires the wrong view.
     */
    public ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout adOpenApp,
                              @NonNull LinearLayout badScore, @NonNull FrameLayout containerAd,
                              @NonNull LinearLayout difficult, @NonNull LinearLayout exams,
                              @NonNull RecyclerView list, @NonNull LinearLayout marked, @NonNull LinearLayout tip,
                              @NonNull TextView tvCountBadScore, @NonNull TextView tvCountDifficult,
                              @NonNull TextView tvCountMarked, @NonNull TextView tvCountWrong,
                              @NonNull BannerAdLoadingBinding viewBannerAdLoading, @NonNull LinearLayout wrongs) {
        this.rootView = rootView;
        this.adOpenApp = adOpenApp;
        this.badScore = badScore;
        this.containerAd = containerAd;
        this.difficult = difficult;
        this.exams = exams;
        this.list = list;
        this.marked = marked;
        this.tip = tip;
        this.tvCountBadScore = tvCountBadScore;
        this.tvCountDifficult = tvCountDifficult;
        this.tvCountMarked = tvCountMarked;
        this.tvCountWrong = tvCountWrong;
        this.viewBannerAdLoading = viewBannerAdLoading;
        this.wrongs = wrongs;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
