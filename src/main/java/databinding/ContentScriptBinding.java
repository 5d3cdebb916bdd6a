/*
 * Holds typed references to the views of one inflated script content layout: a RelativeLayout
 * root, a FrameLayout for the banner, a RecyclerView and a nested binding for the banner's loading
 * view. The static bind looks up each required view under the given root in a fixed order. It
 * either builds the binding or throws, naming the first view it could not find. The constructor
 * itself checks nothing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

/** Binding of layout/content_script.xml: banner container, its loading view and the list (script and tip screens). */
public final class ContentScriptBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BannerAdLoadingBinding viewBannerAdLoading;

    /**
     * Stores the views as passed; only bind verifies that they exist.
     */
    public ContentScriptBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
                                @NonNull RecyclerView recyclerView, @NonNull BannerAdLoadingBinding viewBannerAdLoading) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.viewBannerAdLoading = viewBannerAdLoading;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentScriptBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view: with no recycler_view, for example, id is R.id.recycler_view when the throw runs.
        int id = R.id.ad_container;
        // Any break leaves this labeled block, skips the return and falls through to the single
        // throw below.
        missingId:
        {
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.view_banner_ad_loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a root of another type fails here with
            // ClassCastException.
            return new ContentScriptBinding((RelativeLayout) rootView, adContainer, recyclerView,
                    BannerAdLoadingBinding.bind(loadingView));
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
