/*
 * ListView for download rows that routes touches to rows with a revealable delete button. On each
 * down event it scans the visible rows. When a row's delete area is hit, that row receives the
 * whole gesture directly, and rows checked before it have their delete buttons hidden.
 * requestLayout is skipped while the scrolling flag, set through the fragment, is true.
 */
package com.zenvetia.course.ui.Download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DownloadingListView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * While non-null, every touch event goes to this view instead of the list; it is cleared after
     * an up or cancel event.
     */
    private View blockTouchView;
    private boolean scrolling = false;

    public DownloadingListView(Context context) {
        super(context);
    }

    public DownloadingListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DownloadingListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 24437, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        // 0 is ACTION_DOWN, so only the start of a new gesture decides again which row owns it.
        if (actionMasked == 0) {
            int firstVisiblePosition = getFirstVisiblePosition();
            int lastVisiblePosition = getLastVisiblePosition();
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                // getChildAt 以子视图下标取值，需减去首个可见位置
                View childAt = getChildAt(i - firstVisiblePosition);
                if ((childAt instanceof DownloadingResourceItemView)) {
                    DownloadingResourceItemView downloadingResourceItemView = (DownloadingResourceItemView) getChildAt(i - firstVisiblePosition);
                    if (downloadingResourceItemView.isTouchOnItem(motionEvent)) {
                        // The delete area was hit, so this row takes this event and, through
                        // blockTouchView, the rest of the gesture.
                        if (downloadingResourceItemView.isTouchOnDelete(motionEvent)) {
                            blockTouchView = downloadingResourceItemView;
                            return downloadingResourceItemView.dispatchTouchEvent(motionEvent);
                        } else if (downloadingResourceItemView.hideDeleteButton()) {
                            return false;
                        }
                        break;
                    } else {
                        // Rows before the touched one have their delete button hidden; rows after
                        // it are not visited once the scan stops.
                        downloadingResourceItemView.hideDeleteButton();
                    }
                }
            }
        }
        View blockedView = blockTouchView;
        if (blockedView != null) {
            boolean dispatchTouchEvent = blockedView.dispatchTouchEvent(motionEvent);
            // 1 and 3 are ACTION_UP and ACTION_CANCEL, the events that end a gesture.
            if (actionMasked == 1 || actionMasked == 3) {
                blockTouchView = null;
            }
            return dispatchTouchEvent;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    // 滚动中不重新布局
    @Override
    public void requestLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24436, new Class[0], Void.TYPE).isSupported || this.scrolling) {
            return;
        }
        super.requestLayout();
    }

    public void setBlockTouchEventView(View view) {
        this.blockTouchView = view;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
