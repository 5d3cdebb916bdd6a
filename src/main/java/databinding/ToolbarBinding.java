/*
 * Wraps an AppBarLayout root and the Toolbar found under it. bind requires only that one child: it
 * looks the toolbar up by R.id.toolbar and throws a NullPointerException carrying that id's
 * resource name when it is absent. Otherwise it casts the given root to AppBarLayout and builds
 * the binding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of layout/toolbar.xml, included by the screens as toolbar_layout. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not an AppBarLayout fails here with ClassCastException, after the toolbar
        // was already found.
        return new ToolbarBinding((AppBarLayout) rootView, toolbar);
    }
}
