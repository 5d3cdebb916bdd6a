/*
 * Feeds a RecyclerView from a list of TestItem records that it holds by reference, so the caller's
 * changes appear once the adapter is notified. onCreateViewHolder inflates a row, checks its five
 * child views and wraps them in a TestHistoryViewHolder. onBindViewHolder fills that holder with
 * the score out of 50, a pass or fail icon, a title and container visibility, and installs a click
 * listener built from the adapter and the item. The OnTestClickListener passed to the constructor
 * is kept in a public field; nothing in this class calls it.
 */
package com.galromex.onthigplx.mophong.test_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

import java.util.ArrayList;
import java.util.Objects;

import databinding.ViewItemTestBinding;

import model.TestItem;

import y9.TestItemClickListener;

/**
 * Lists past tests, one row per TestItem. Tapping a row passes that record to
 * TestItemClickListener.
 */
public final class TestHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Not copied; its size and contents drive getItemCount and onBindViewHolder.
     */
    public final ArrayList<TestItem> tests;
    public final OnTestClickListener listener;

    public interface OnTestClickListener {
        void onTestClick(TestItem test);
    }

    /**
     * context is only null-checked and is not stored.
     */
    public TestHistoryAdapter(Context context, ArrayList<TestItem> tests, OnTestClickListener listener) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(listener);

        this.tests = tests;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return tests.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Objects.requireNonNull(parent);
        // Inflated against parent to get its layout params but not attached, because RecyclerView
        // attaches rows itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_test, parent, false);
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.ivShuffle;
            ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShuffle);
            if (ivShuffle != null) {
                id = R.id.score;
                TextView score = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                if (score != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.view1;
                        LinearLayout view1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view1);
                        if (view1 != null) {
                            final ViewItemTestBinding viewItemTestBinding = new ViewItemTestBinding(
                                    (ConstraintLayout) view, icon, ivShuffle, score, title, view1);
                            return new TestHistoryViewHolder(viewItemTestBinding);
                        }
                    }
                }
            }
        }
        // id holds the last view looked up, so the message names the first missing one.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TestHistoryViewHolder holder = (TestHistoryViewHolder) viewHolder;
        TestItem test = tests.get(position);
        // Scores are shown out of 50: a score of 38 gives "38/50".
        holder.score.setText(String.format("%s/50", test.score));
        // 35 is the pass mark: a score of 35 shows the check icon and 34 shows the cancel icon.
        if (test.score >= 35) {
            holder.icon.setImageResource(R.drawable.ic_baseline_check_circle_24);
        } else {
            holder.icon.setImageResource(R.drawable.ic_baseline_cancel_24);
        }
        // Rows are recycled, so each branch sets the visibility of every view it touches.
        // id 0 marks a random test: shuffle icon, unnumbered title, and the container
        // removed from layout.
        if (test.id != 0) {
            holder.shuffleIcon.setVisibility(View.GONE);
            holder.title.setText("Đề thi " + test.id);
            holder.container.setVisibility(View.VISIBLE);
            // For a numbered test the container shows only when finish is above zero; INVISIBLE
            // still reserves its space, unlike the GONE used for random tests.
            if (test.finish > 0) {
                holder.container.setVisibility(View.VISIBLE);
            } else {
                holder.container.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.shuffleIcon.setVisibility(View.VISIBLE);
            holder.title.setText("Đề ngẫu nhiên");
            holder.container.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so it captures the item now in this row rather than
        // one bound before recycling.
        holder.itemView.setOnClickListener(new TestItemClickListener(this, test));
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; it caches the binding's
     * views so that binding needs no lookups.
     */
    public final class TestHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, score;
        public final ImageView shuffleIcon, icon;
        public final LinearLayout container;

        public TestHistoryViewHolder(ViewItemTestBinding viewItemTestBinding) {
            super(viewItemTestBinding.rootView);
            title = viewItemTestBinding.title;
            score = viewItemTestBinding.score;
            shuffleIcon = viewItemTestBinding.ivShuffle;
            icon = viewItemTestBinding.icon;
            container = viewItemTestBinding.view1;
        }
    }
}
