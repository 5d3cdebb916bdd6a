/*
 * Binds each ScriptItem to a row that shows the script number, its description, a thumbnail, and a
 * status icon chosen from the item's score. The list is not copied: ScriptActivity clears and
 * refills it, then calls notifyDataSetChanged, so getItemCount and onBindViewHolder always read
 * its current contents. Each bind attaches a new click listener that holds this adapter and that
 * row's item.
 */
package com.galromex.onthigplx.mophong.script;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.onthigplx.mophong.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import databinding.ViewItemScriptBinding;

import model.ScriptItem;

import u9.ScriptItemClickListener;

public final class ScriptAdapter extends RecyclerView.Adapter<ScriptAdapter.ViewHolder> {
    public final Context context;
    /**
     * Owned and changed by the activity; the adapter only reads it.
     */
    public final ArrayList<ScriptItem> scripts;
    public final OnClickScriptItemListener listener;

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached here because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_script, parent, false);
        // Updated before each lookup so the exception names the first missing child, checked in
        // the order desc, icon, thumbnail, title.
        int id = R.id.desc;
        TextView findChildViewById = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc);
        if (findChildViewById != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (icon != null) {
                id = R.id.thumbnail;
                RoundedImageView thumbnail = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (title != null) {
                        // The row's root must be a RelativeLayout.
                        ViewItemScriptBinding viewItemScriptBinding = new ViewItemScriptBinding((RelativeLayout) inflate, findChildViewById, icon, thumbnail, title);
                        return new ViewHolder(viewItemScriptBinding);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder holder2 = holder;
        // The position must be below scripts.size(); RecyclerView stays within that range only
        // while notifications match the list's changes.
        Object val = this.scripts.get(position);
        Intrinsics.checkNotNullExpressionValue(val, "mValues[position]");
        ScriptItem scriptItem = (ScriptItem) val;
        // For example, an item with id 12 gets the title "Tình huống số 12".
        holder2.title.setText("Tình huống số " + scriptItem.id);
        holder2.desc.setText(scriptItem.description);
        // INVISIBLE keeps the icon's space, so text does not shift between marked and unmarked
        // rows.
        if (scriptItem.markTime > 0L) {
            holder2.icon.setVisibility(View.VISIBLE);
        } else {
            holder2.icon.setVisibility(View.INVISIBLE);
        }
        ImageView iconView = holder2.icon;
        // Score above 3 passes, 1 to 3 is low, anything else failed
        int iconRes;
        // Examples: a score of 5 shows the check icon, 2 shows the error icon, and 0 or a negative
        // score shows the cancel icon.
        if (scriptItem.score > 3) {
            iconRes = R.drawable.ic_baseline_check_circle_24;
        } else {
            // Flag set to 1 only when the score is between 1 and 3.
            byte lowScore = 1;
            if (1 <= scriptItem.score && scriptItem.score < 4) {
            } else {
                lowScore = 0;
            }

            iconRes = lowScore != 0 ? R.drawable.ic_baseline_error_24 : R.drawable.ic_baseline_cancel_24;
        }

        iconView.setImageResource(iconRes);
        View aView = holder2.itemView;
        // Made fresh on every bind, so a recycled row never keeps the previous item.
        ScriptItemClickListener itemView = new ScriptItemClickListener(this, scriptItem);
        aView.setOnClickListener(itemView);
        RequestManager requestManager = Glide.with(this.context);
        // Glide loads the thumbnail at 200x200 px, and centerCrop fills the rounded view without
        // distortion.
        RequestBuilder<Drawable> requestBuilder = requestManager.load(scriptItem.thumbnail).override(200, 200);
        requestBuilder.centerCrop().into(holder2.thumbnail);
    }

    @Override
    public final int getItemCount() {
        return this.scripts.size();
    }

    public ScriptAdapter(Context context, ArrayList<ScriptItem> scripts, OnClickScriptItemListener onClickScriptItemListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickScriptItemListener, "onClickScriptItemListener");
        this.context = context;
        // Kept as the same reference the caller passed.
        this.scripts = scripts;
        this.listener = onClickScriptItemListener;
    }

    /**
     * ScriptActivity implements this to open the tapped script.
     */
    public interface OnClickScriptItemListener {
        void onScriptItemClick(ScriptItem scriptItem);
    }

    /**
     * An inner class, so each holder is tied to this adapter; it keeps the four child views so
     * binds avoid repeated lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView desc;
        public final ImageView icon;
        public final RoundedImageView thumbnail;

        public ViewHolder(ViewItemScriptBinding viewScriptBinding) {
            super(viewScriptBinding.root);
            TextView title = viewScriptBinding.title;
            Intrinsics.checkNotNullExpressionValue(title, "viewItemScriptBinding.title");
            this.title = title;
            title = viewScriptBinding.desc;
            Intrinsics.checkNotNullExpressionValue(title, "viewItemScriptBinding.desc");
            this.desc = title;
            ImageView icon = viewScriptBinding.icon;
            Intrinsics.checkNotNullExpressionValue(icon, "viewItemScriptBinding.icon");
            this.icon = icon;
            RoundedImageView thumbnail = viewScriptBinding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(thumbnail, "viewItemScriptBinding.thumbnail");
            this.thumbnail = thumbnail;
        }
    }
}
