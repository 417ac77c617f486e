/*
 * Turns the pull-to-refresh of a linked SwipeRefreshLayout on while the first list item is the
 * first visible one, and off once the list has scrolled past it. setRefreshLayout makes the link;
 * until then the scroll listener does nothing.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SwipeListViewByDown extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SwipeRefreshLayout refreshLayout;

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout){
        this.refreshLayout = refreshLayout;
    }

    public SwipeListViewByDown(Context context) {
        this(context, null);
    }

    public SwipeListViewByDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeListViewByDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is installed in the constructor; a later setOnScrollListener call on this
        // list would replace it and stop the toggling.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 25059, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Scroll callbacks can arrive before a layout is linked; they are ignored then.
                if(refreshLayout == null){
                    return;
                }
                if (firstVisibleItem == 0) { // 第一个条目是否可见
                    refreshLayout.setEnabled(true); // 允许使用下拉刷新
                } else {
                    refreshLayout.setEnabled(false); // 禁止使用下拉刷新
                }
            }
        });
    }
}
