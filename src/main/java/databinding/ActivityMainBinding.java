/*
 * Holds the home screen's root, its menu button and a nested ContentMainBinding, through which the
 * content views are reached as contentMain's fields. getRoot returns the CoordinatorLayout to hand
 * to setContentView.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/activity_main.xml (the home screen); MainActivity binds it by hand. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final ContentMainBinding contentMain;

    public ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnMenu,
                               @NonNull ContentMainBinding contentMain) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.contentMain = contentMain;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
