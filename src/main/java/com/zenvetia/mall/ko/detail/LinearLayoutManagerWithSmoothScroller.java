/*
 * A vertical, non-reversed LinearLayoutManager whose smoothScrollToPosition builds a fresh inner
 * LinearSmoothScroller for each call. That scroller takes its direction from the enclosing manager
 * and prefers snapping the target's start edge.
 */
package com.zenvetia.mall.ko.detail;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 对LinerLayoutManager增加平滑滚动特性
 * Not only smooth scroll, but also let the RcvItem arrival the top of the Rcv.
 * 不仅仅是平滑滚动到目标位置，而且保证这个位置显示在Rcv的顶部
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        if (PatchProxy.proxy(new Object[]{recyclerView, state, new Integer(position)}, this, changeQuickRedirect, false, 32434, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each call gets its own scroller carrying this call's target, handed to the RecyclerView
        // through startSmoothScroll.
        LinearSmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        topSnappedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSnappedSmoothScroller);
    }

    /**
     * An inner, non-static class so computeScrollVectorForPosition can reach the enclosing
     * manager.
     */
    public class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public static ChangeQuickRedirect changeQuickRedirect;

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(targetPosition)}, this, changeQuickRedirect, false, 32435, new Class[]{Integer.TYPE}, PointF.class);
            if (proxyResult.isSupported) {
                return (PointF) proxyResult.result;
            }
            // LinearLayoutManager returns a vector with y of -1 when the target comes before the
            // first child and 1 otherwise, which sets the direction of the animated scroll.
            return LinearLayoutManagerWithSmoothScroller.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the item's top with the list's top even when the item is
            // already fully visible further down.
            return SNAP_TO_START;
        }
    }
}
