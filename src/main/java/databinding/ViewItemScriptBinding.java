/*
 * Keeps typed references to one list row's views: a RelativeLayout root, two TextViews, an
 * ImageView icon and a RoundedImageView thumbnail. With no bind method, the caller finds each view
 * and passes it in. Unlike most bindings here, the root field is public and named root, and
 * getRoot returns that same field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout/view_item_script.xml: one situation row; ScriptAdapter binds it by hand. */
public final class ViewItemScriptBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RoundedImageView thumbnail;
    @NonNull
    public final TextView title;

    public ViewItemScriptBinding(@NonNull RelativeLayout root, @NonNull TextView desc, @NonNull ImageView icon,
                                 @NonNull RoundedImageView thumbnail, @NonNull TextView title) {
        this.root = root;
        this.desc = desc;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
