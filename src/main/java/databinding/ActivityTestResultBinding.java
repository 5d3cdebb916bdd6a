/*
 * Holds the test result screen's root, a TextView named again, and the nested content binding. The
 * toolbar is held as a plain Toolbar view rather than a ToolbarBinding, unlike the other screens
 * here. There is no bind, so the constructor receives views already found.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/activity_test_result.xml (bound by TestResultActivity). */
public final class ActivityTestResultBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView again;
    @NonNull
    public final ContentTestResultBinding contentTestResult;
    @NonNull
    public final Toolbar toolbar;

    public ActivityTestResultBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView again,
            @NonNull ContentTestResultBinding contentTestResult, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.again = again;
        this.contentTestResult = contentTestResult;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
