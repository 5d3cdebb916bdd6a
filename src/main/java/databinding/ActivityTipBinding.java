/*
 * Holds the tip screen's root and two nested bindings, so content views are reached as
 * contentTip's fields and toolbar views as toolbarLayout's. With no inflate or bind, the
 * constructor receives bindings already built.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/activity_tip.xml; its content is layout/content_script.xml included as content_tip. */
public final class ActivityTipBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ContentScriptBinding contentTip;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public ActivityTipBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentScriptBinding contentTip,
                              @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.contentTip = contentTip;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
