/*
 * Adds a bottom gap below RecyclerView items, using a spacing fixed when the decoration is built.
 */
package com.zenvetia.course.exam;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VerticalLineSpacingDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int spacing;//定义每项之间的垂直间隔

    /**
     * spacing is written straight into the item's Rect offsets, so it is taken as pixels.
     */
    public VerticalLineSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When a Robust patch is installed for this method, it runs instead and the offsets here
        // are left unset.
        if  (PatchProxy.proxy(new Object[]{outRect,view,parent,state},this,changeQuickRedirect,false,20906,new Class[]{Rect.class,View.class, RecyclerView.class, RecyclerView.State.class},Void.TYPE).isSupported){
            return ;
        }
        // Every item gets a bottom gap of `spacing`, except the last item in the adapter.
        if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }

}
