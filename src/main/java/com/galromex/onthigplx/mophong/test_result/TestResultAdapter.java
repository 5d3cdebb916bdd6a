/*
 * Feeds the result list: each row shows one ScriptItem's number, description and score with a đ
 * suffix, plus a thumbnail loaded through Glide. onCreateViewHolder inflates a row and checks its
 * four child views, throwing with the missing id's name. onBindViewHolder fills the cached views
 * of a TestResultViewHolder. The list is held by reference, and TestResultActivity refills it and
 * then calls notifyDataSetChanged.
 */
package com.galromex.onthigplx.mophong.test_result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.onthigplx.mophong.R;

import java.util.ArrayList;
import java.util.Objects;

import databinding.ViewItemTestResultBinding;

import model.ScriptItem;

import z9.ResultItemClickListener;

public final class TestResultAdapter extends RecyclerView.Adapter {

    /**
     * Kept for Glide.with, which ties image loads to this context.
     */
    public final Context context;

    public final ArrayList<ScriptItem> results;

    /**
     * Stored in a public field; nothing in this class calls it.
     */
    public final OnResultClickListener listener;

    public interface OnResultClickListener {
        void onResultClick(ScriptItem script);
    }

    public TestResultAdapter(Context context, ArrayList<ScriptItem> results, OnResultClickListener listener) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(listener);

        this.context = context;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return results.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Objects.requireNonNull(parent);
        // Inflated against parent for its layout params but not attached; the root is cast to
        // RelativeLayout for the binding.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_test_result, parent, false);
        int id = R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
        if (desc != null) {
            id = R.id.score;
            TextView score = (TextView) ViewBindings.findChildViewById(view, R.id.score);
            if (score != null) {
                id = R.id.thumbnail;
                RoundedImageView thumbnail = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        final ViewItemTestResultBinding viewItemTestResultBinding = new ViewItemTestResultBinding(
                                (RelativeLayout) view, desc, score, thumbnail, title);
                        return new TestResultViewHolder(viewItemTestResultBinding);
                    }
                }
            }
        }
        // id holds the last lookup tried, so the message names the first missing child.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TestResultViewHolder holder = (TestResultViewHolder) viewHolder;
        ScriptItem script = results.get(position);
        // The title uses the item's id: id 7 shows "Tình huống số 7".
        holder.title.setText("Tình huống số " + script.id);
        holder.description.setText(script.description);
        // The score is followed by đ: a score of 4 gives "4đ".
        holder.score.setText(String.format("%sđ", script.score));
        RequestManager requestManager = Glide.with(context);
        // Glide decodes the thumbnail at 200 by 200 px and center-crops it; loading into a
        // recycled view replaces any earlier request for that view.
        requestManager
                .load(script.thumbnail)
                .override(200, 200)
                .centerCrop()
                .into(holder.thumbnail);
        // A new listener is built on each bind from the adapter and this row's current item.
        holder.itemView.setOnClickListener(new ResultItemClickListener(this, script));
    }

    /**
     * Caches the row's four views from the binding so that onBindViewHolder needs no lookups.
     */
    public final class TestResultViewHolder extends RecyclerView.ViewHolder {

        public final TextView title, description, score;

        public final RoundedImageView thumbnail;

        public TestResultViewHolder(ViewItemTestResultBinding viewItemTestResultBinding) {
            super(viewItemTestResultBinding.rootView);
            title = viewItemTestResultBinding.title;
            description = viewItemTestResultBinding.desc;
            thumbnail = viewItemTestResultBinding.thumbnail;
            score = viewItemTestResultBinding.score;
        }
    }
}
