/*
 * Holds the settings screen's root, the three RelativeLayout rows btnDeleteData, btnRateApp and
 * btnShareApp, and a nested ToolbarBinding. There is no inflate or bind, so the constructor
 * receives views already found. getRoot gives the CoordinatorLayout.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/activity_setting.xml: the three setting rows and the toolbar. */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RelativeLayout btnDeleteData;
    @NonNull
    public final RelativeLayout btnRateApp;
    @NonNull
    public final RelativeLayout btnShareApp;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Three arguments in a row are RelativeLayouts, so two of them can be swapped without a
     * compile error.
     */
    public ActivitySettingBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout btnDeleteData,
            @NonNull RelativeLayout btnRateApp, @NonNull RelativeLayout btnShareApp, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnDeleteData = btnDeleteData;
        this.btnRateApp = btnRateApp;
        this.btnShareApp = btnShareApp;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
