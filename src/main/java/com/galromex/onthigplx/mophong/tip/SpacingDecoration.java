/*
 * Gives each RecyclerView item fixed pixel insets: 25 on the left, right and top, plus 20 below
 * the final adapter item only.
 */
package com.galromex.onthigplx.mophong.tip;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call zeroes the rect first, and the sides set below then overwrite that.
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.right = 25;
        rect.left = 25;
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Throws when no adapter is attached, because the item count is needed to spot the last
        // row.
        Intrinsics.checkNotNull(adapter);
        // Extra space below the last item only
        if (adapterPosition == adapter.getItemCount() - 1) {
            rect.bottom = 20;
        }
        rect.top = 25;
    }
}
