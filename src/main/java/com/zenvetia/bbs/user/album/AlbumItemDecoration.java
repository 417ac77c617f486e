/*
 * Adds spacing between cells of a grid list: each cell gets a 5dp gap on its right unless it sits
 * in the last column, and cells after the first three also get a 5dp gap on top.
 */
package com.zenvetia.bbs.user.album;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.DensityUtils;

public class AlbumItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public AlbumItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The layout manager must be a GridLayoutManager, or this cast throws. Example: with 3
        // spans, position 5 gives 5 % 3 = 2, which is the last column, so its right offset is 0.
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int layoutPos = pos % columnCount;
        // No right gap on the last column
        outRect.right = (int) DensityUtils.dip2px(context, 5.0F);
        // The right offset is set to 5dp first and then overwritten, so every other column keeps
        // the 5dp gap.
        if (layoutPos == columnCount - 1) {
            outRect.right = (int) DensityUtils.dip2px(context, 0.0F);
        }
        // The top gap depends only on the adapter position, not on the span count. Positions 0, 1
        // and 2 never get a top offset.
        if (pos > 2) {
            outRect.top = (int) DensityUtils.dip2px(context, 5.0F);
        }
    }
}
