/*
 * Drives a horizontal page scroll on top of ScrollHelper. fling and computeScroll start
 * OverScroller animations along x only, and obtainState turns a position and offset into the
 * inherited shared state. canHandle and onDrag test positions against the view's width. Each
 * method first defers to PatchProxy.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.View;
import android.widget.OverScroller;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HorizontalPageScroller extends ScrollHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HorizontalPageScroller(View view) {
        // Passes -1 and the view to ScrollHelper; canHandle multiplies the value of getType() by
        // the view width.
        super(-1, view);
    }

    @Override
    public void fling(OverScroller scroller, int scrollX, int scrollY) {
        if (PatchProxy.proxy(new Object[]{scroller, new Integer(scrollX), new Integer(scrollY)}, this, changeQuickRedirect, false, 29627, new Class[]{OverScroller.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // startScroll takes start x, start y, dx, dy and duration, so this runs x from -|scrollX|
        // up to 0 with scrollY as the duration; scrollX -120 and scrollY 250 animate from -120 to
        // 0 in 250 ms.
        scroller.startScroll(-Math.abs(scrollX), 0, Math.abs(scrollX), 0, scrollY);

    }

    @Override
    public void computeScroll(OverScroller scroller, int scrollX, int scrollY) {
        if (PatchProxy.proxy(new Object[]{scroller, new Integer(scrollX), new Integer(scrollY)}, this, changeQuickRedirect, false, 29626, new Class[]{OverScroller.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Runs x from |scrollX| to the full view width; with width 1080 and scrollX 300 it moves
        // 780 pixels, again over scrollY milliseconds.
        scroller.startScroll(Math.abs(scrollX), 0, getView().getWidth() - Math.abs(scrollX), 0, scrollY);
    }

    @Override
    public ScrollHelper.ScrollState obtainState(int scrollY, int scrollX) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(scrollY), new Integer(scrollX)}, this, changeQuickRedirect, false, 29628, new Class[]{Integer.TYPE, Integer.TYPE}, ScrollState.class);
        if (result.isSupported) {
            return (ScrollState) result.result;
        }
        // Writes into the inherited state object and returns that same object, so callers share
        // one instance across calls.
        state.position = scrollY;
        state.offset = scrollX;
        state.finished = false;
        // finished is decided from the raw scrollY before clamping, so -50 clamps to position 0
        // but stays unfinished; only exactly 0 finishes.
        if (scrollY == 0) {
            state.finished = true;
        }
        // 将位置限制在 0 到视图宽度之间
        if (state.position < 0) {
            state.position = 0;
        }
        if (state.position > getView().getWidth()) {
            state.position = getView().getWidth();
        }
        return state;
    }

    @Override
    public boolean canHandle(int scrollY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(scrollY)}, this, changeQuickRedirect, false, 29625, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // For a type t and width w this accepts scrollY at or above -t*w; with t = -1 and w = 1080
        // that means 1080 or more.
        return scrollY >= -(getType() * getView().getWidth());
    }

    @Override
    public boolean onDrag(int scrollY, float scrollX) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(scrollY), new Float(scrollX)}, this, changeQuickRedirect, false, 29629, new Class[]{Integer.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True when the drag offset is below the position minus the width: width 1080, scrollY
        // 1500 and scrollX 300 give 300 < 420, so true.
        return scrollX < scrollY - getView().getWidth();
    }
}
