/*
 * Supplies per-item right offsets to a RecyclerView, which calls getItemOffsets for each child
 * during layout. The gap comes from the spacing field, and the child whose layout position equals
 * the adapter's last index gets none.
 */
package com.zenvetia.course.exam;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Gives each item a right-hand gap of `spacing`, except the last item in the adapter.
 */
public class HorizontalLineSpacingDecoration extends RecyclerView.ItemDecoration  {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int spacing;//定义每项之间的水平间隔

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When a Robust hot-fix patch is installed for this method, it runs instead and the body
        // below is skipped.
        if  (PatchProxy.proxy(new Object[]{outRect,view,parent,state},this,changeQuickRedirect,false,20898,new Class[]{Rect.class,View.class, RecyclerView.class, RecyclerView.State.class},Void.TYPE).isSupported){
            return;
        }
        if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1)
            outRect.right = 0;
        else
            outRect.right = spacing;
    }
}
