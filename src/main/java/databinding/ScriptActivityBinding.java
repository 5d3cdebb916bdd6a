/*
 * Joins two bindings under a CoordinatorLayout root: the script content, with its banner, loading
 * view and list, and the toolbar. There is no bind method; the constructor takes both child
 * bindings already built, and getRoot returns the coordinator.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/activity_script.xml (a chapter's or a review mode's situations). */
public final class ScriptActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ContentScriptBinding contentScript;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public ScriptActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentScriptBinding contentScript,
                                 @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.contentScript = contentScript;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
