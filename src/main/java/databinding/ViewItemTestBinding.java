/*
 * Holds the views of one test row under a ConstraintLayout root: two ImageViews, two TextViews and
 * a LinearLayout named view1. The constructor only stores what the caller found, with no checks.
 * getRoot returns the public rootView field, so code may reach the root either way.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/view_item_test.xml: one row of the test list (bound by TestHistoryAdapter). */
public final class ViewItemTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivShuffle;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout view1;

    /**
     * Argument order matters: icon precedes ivShuffle and score precedes title, and swapped
     * ImageViews or TextViews would still compile.
     */
    public ViewItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView ivShuffle,
            @NonNull TextView score, @NonNull TextView title, @NonNull LinearLayout view1) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivShuffle = ivShuffle;
        this.score = score;
        this.title = title;
        this.view1 = view1;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
