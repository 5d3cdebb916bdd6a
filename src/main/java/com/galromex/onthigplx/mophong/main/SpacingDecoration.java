/*
 * Adds a fixed 30-pixel gap above every RecyclerView item, the first included; the other sides
 * keep what the base call set.
 */
package com.galromex.onthigplx.mophong.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);

        rect.top = 30;
    }
}
