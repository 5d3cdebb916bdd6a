/*
 * Holds the views of one result row: a RelativeLayout root, three TextViews (desc, score and
 * title) and a RoundedImageView thumbnail. The caller passes every view to the constructor, which
 * stores them unchecked; getRoot hands back the public rootView.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout/view_item_test_result.xml: one situation of the result (bound by TestResultAdapter). */
public final class ViewItemTestResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView score;
    @NonNull
    public final RoundedImageView thumbnail;
    @NonNull
    public final TextView title;

    /**
     * desc, score and title share a type, so passing them in the wrong order still compiles.
     */
    public ViewItemTestResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc, @NonNull TextView score,
            @NonNull RoundedImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.score = score;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
