/*
 * Binds the test history screen from its two included parts, the content and the toolbar, each
 * wrapped in its own binding. inflate builds the tree unattached. bind finds each include by id
 * and hands the inner lookups to the nested bind calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

/** Binding of layout/activity_test_history.xml: the toolbar and the test list's content. */
public final class ActivityTestHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ContentTestHistoryBinding contentTestHistory;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public ActivityTestHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ContentTestHistoryBinding contentTestHistory, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.contentTestHistory = contentTestHistory;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflated without a parent, so the root's own layout parameters from the XML are
        // not generated.
        return bind(inflater.inflate(R.layout.activity_test_history, null, false));
    }

    @NonNull
    public static ActivityTestHistoryBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. Nested ifs take the place of a labeled block, and falling
        // out of either one reaches the throw with that id.
        int id = R.id.content_test_history;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            // The content is bound before the toolbar is sought, so views missing inside the
            // content are reported first.
            ContentTestHistoryBinding contentBinding = ContentTestHistoryBinding.bind(content);
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout != null) {
                // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
                return new ActivityTestHistoryBinding((CoordinatorLayout) rootView, contentBinding,
                        ToolbarBinding.bind(toolbarLayout));
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
