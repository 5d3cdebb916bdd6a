package com.galromex.onthigplx.mophong.tip;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import db.h_2;

/**
 * Spacing is in raw pixels and does not scale with screen density: 25 on the left, right and top
 * of every item, plus 20 below the last one.
 */
public final class SpacingDecoration extends RecyclerView.k_2 {

    @Override
    public final void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.w_2 state) {
        h_2.e(rect, "outRect");
        h_2.e(view, "view");
        h_2.e(recyclerView, "parent");
        h_2.e(state, "state");
        super.d(rect, view, recyclerView, state);
        rect.right = 25;
        rect.left = 25;
        int adapterPosition = RecyclerView.I(view);
        RecyclerView.d_2 adapter = recyclerView.getAdapter();
        h_2.b(adapter);
        // Extra space below the last item only
        if (adapterPosition == adapter.a() - 1) {
            rect.bottom = 20;
        }
        rect.top = 25;
    }
}
