/*
 * Holds typed references to the views of the test history content layout: a RelativeLayout root, a
 * banner FrameLayout, the TextView named empty, a RecyclerView and the nested loading-view
 * binding. bind finds the four children in order through nested null checks and returns the
 * binding only when all of them are present. Otherwise control falls out of the nesting to a
 * single throw.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

/** Binding of layout/content_test_history.xml, included by activity_test_history as content_test_history. */
public final class ContentTestHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout bannerAdFrame;
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final BannerAdLoadingBinding viewBannerAdLoading;

    public ContentTestHistoryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerAdFrame,
            @NonNull TextView empty, @NonNull RecyclerView list, @NonNull BannerAdLoadingBinding viewBannerAdLoading) {
        this.rootView = rootView;
        this.bannerAdFrame = bannerAdFrame;
        this.empty = empty;
        this.list = list;
        this.viewBannerAdLoading = viewBannerAdLoading;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTestHistoryBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, so the message built after the nesting names
        // the first view that was absent; for example, if empty is missing, the later lookups
        // never run and the message carries the resource name of R.id.empty.
        int id = R.id.banner_ad_frame;
        FrameLayout bannerAdFrame = ViewBindings.findChildViewById(rootView, id);
        if (bannerAdFrame != null) {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty != null) {
                id = R.id.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.view_banner_ad_loading;
                    View loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        // Casting the root to RelativeLayout throws ClassCastException if bind is
                        // given a root of another type.
                        return new ContentTestHistoryBinding((RelativeLayout) rootView, bannerAdFrame, empty, list,
                                BannerAdLoadingBinding.bind(loading));
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
