/*
 * Binds a caller-owned list of scenario items into rows, each with a numbered title, a description
 * and a thumbnail loaded through Glide. The list is held by reference, so additions made by the
 * caller show up after a notify call. Row taps and thumbnail taps go to listener objects built on
 * each bind from this adapter and the bound item.
 */
package com.galromex.onthigplx.mophong.tip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.onthigplx.mophong.R;

import databinding.ViewItemTipBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import listener.ContainerClickListener;
import listener.ThumbnailClickListener;

import model.ScriptItem;

public final class TipAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ScriptItem> items;
    public final ItemActionListener listener;

    /**
     * TipActivity implements this interface: onStartQuestion opens the question screen and
     * onShowDetails shows a hint dialog.
     */
    public interface ItemActionListener {
        void onStartQuestion(ScriptItem item);
        void onShowDetails(ScriptItem item);
    }

    public TipAdapter(Context context, ArrayList<ScriptItem> arrayList, ItemActionListener itemActionListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "data");
        this.context = context;
        this.items = arrayList;
        this.listener = itemActionListener;
    }

    @Override
    public final int getItemCount() {
        // Read live from the shared list, so the count changes as soon as the caller adds items,
        // even before any notify.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object obj = items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        ScriptItem item = (ScriptItem) obj;
        // Rows are numbered from one by position, not by any field of the item: position 0 gives
        // "Tình huống số 1" and position 4 gives "Tình huống số 5".
        String title = "Tình huống số " + (i + 1);
        itemViewHolder.titleView.setText(title);
        itemViewHolder.descView.setText(item.description);
        // A fresh listener is made on every bind and replaces the one left by the previous item on
        // a recycled row, so a click carries the item currently shown.
        ContainerClickListener containerClickListener = new ContainerClickListener(this, item);
        itemViewHolder.containerView.setOnClickListener(containerClickListener);
        ThumbnailClickListener thumbnailClickListener = new ThumbnailClickListener(this, item);
        RoundedImageView thumbnailView = itemViewHolder.thumbnailView;
        thumbnailView.setOnClickListener(thumbnailClickListener);
        // Glide is tied to the adapter's context, so requests follow that context's lifecycle;
        // loading into the view also clears any earlier request on that recycled view.
        RequestManager requestManager = Glide.with(context);
        requestManager.getClass();
        RequestBuilder<Drawable> request = requestManager.load(item.thumbnail);
        request.getClass();
        request.centerCrop().into(thumbnailView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from((Context) viewGroup.getContext()).inflate(R.layout.view_item_tip, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID being looked up, so the exception names the first missing child; the
        // order checked is desc, then thumbnail, then title.
        int i = R.id.desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
        if (textView != null) {
            i = R.id.thumbnail;
            RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (imageView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    // The root ConstraintLayout serves both as the binding's root and as its
                    // container view.
                    return new ItemViewHolder(new ViewItemTipBinding(constraintLayout, constraintLayout, textView, imageView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Caches the row's views once per inflation, so a bind needs no lookups.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout containerView;
        public final TextView descView;
        public final TextView titleView;
        public final RoundedImageView thumbnailView;

        public ItemViewHolder(ViewItemTipBinding viewItemTipBinding) {
            super(viewItemTipBinding.rootView);
            TextView textView = viewItemTipBinding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "viewItemTipBinding.title");
            this.titleView = textView;
            RoundedImageView roundedImageView = viewItemTipBinding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(roundedImageView, "viewItemTipBinding.thumbnail");
            this.thumbnailView = roundedImageView;
            TextView textView2 = viewItemTipBinding.desc;
            Intrinsics.checkNotNullExpressionValue(textView2, "viewItemTipBinding.desc");
            this.descView = textView2;
            ConstraintLayout constraintLayout = viewItemTipBinding.container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewItemTipBinding.container");
            this.containerView = constraintLayout;
        }
    }
}
