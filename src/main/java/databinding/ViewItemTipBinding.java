/*
 * Holds the views of one tip card: a ConstraintLayout root, a second ConstraintLayout named
 * container, two TextViews and a RoundedImageView thumbnail. The constructor stores what the
 * caller found without checks. getRoot returns the public rootView, which is a field separate from
 * container.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout/view_item_tip.xml: one tip card (the root is the card); TipAdapter binds it by hand. */
public final class ViewItemTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView desc;
    @NonNull
    public final RoundedImageView thumbnail;
    @NonNull
    public final TextView title;

    /**
     * rootView and container share a type; swapping them compiles but would make getRoot return
     * the view meant for container.
     */
    public ViewItemTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                              @NonNull TextView desc, @NonNull RoundedImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.desc = desc;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
