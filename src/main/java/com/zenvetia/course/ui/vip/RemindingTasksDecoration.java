/*
 * Puts a fixed bottom offset under each item except the adapter's last one. The offset is
 * converted once, from 10dp to pixels, when the decoration is built.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.DensityUtils;

/**
 * Spacing between the VIP home's package cards: a gap under every card but the last.
 */
class RemindingTasksDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    RemindingTasksDecoration(Context context) {
        gap = (int) DensityUtils.dp2px(context, 10f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 3 items, positions 0 and 1 get the gap and 2 does not. A view reporting NO_POSITION
        // (-1) is below the last index, so it also gets the gap.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.bottom = gap;
        }
    }
}
