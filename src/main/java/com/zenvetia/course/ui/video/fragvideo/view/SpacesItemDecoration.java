/*
 * Adds horizontal gaps between RecyclerView items: each child gets the spacing value as its left
 * and right offset and no vertical offset. The view at position 0 is the exception, and its left
 * offset is fixed at 10 pixels.
 */
package com.zenvetia.course.ui.video.fragvideo.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 27303, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = 0;
        outRect.top = 0;

        // The position comes from the parent RecyclerView, so the 10 px left offset follows
        // position 0 rather than whichever view is first on screen.
        if (parent.getChildPosition(view) == 0) {
            outRect.left = 10;
        }

    }
}
