/*
 * Adds a fixed gap of spacing pixels below each item in a RecyclerView.
 */
package com.zenvetia.course.exam;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public class LecturesSpacingDecoration extends RecyclerView.ItemDecoration{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int spacing;

    public LecturesSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No position check is made, so the last item also gets the gap.
        outRect.bottom = spacing;
    }
}
