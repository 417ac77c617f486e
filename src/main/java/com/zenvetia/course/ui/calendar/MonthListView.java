/*
 * Tracks how far a month list has scrolled in pixels and fans scroll events out to any number of
 * registered callbacks. Each constructor installs one AbsListView.OnScrollListener. On each scroll
 * it records the height and top offset of the first visible row in itemSizes, keyed by adapter
 * position. getScrollHeight then sums those records to estimate the total offset. Scroll-state
 * changes are forwarded unchanged to the state callbacks.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.NonScrollableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 为月视图添加滚动回调
 */

public class MonthListView extends NonScrollableListView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last seen height and top of each row that has been first visible; rows never seen at the top
     * are missing and count as zero height.
     */
    private SparseArray<ChildMetrics> itemSizes;
    /**
     * Updated only on scroll events while scroll callbacks exist; getScrollHeight sums rows up to
     * this index.
     */
    private int firstVisibleItem;
    private List<ScrollStateCallback> scrollStateListeners;
    private List<ScrollCallback> scrollListeners;

    public MonthListView(Context context) {
        super(context);
        itemSizes = new SparseArray<>(0);
        firstVisibleItem = 0;
        scrollStateListeners = new ArrayList<>();
        scrollListeners = new ArrayList<>();
        setupScrollListener(context);
    }

    public MonthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSizes = new SparseArray<>(0);
        firstVisibleItem = 0;
        scrollStateListeners = new ArrayList<>();
        scrollListeners = new ArrayList<>();
        setupScrollListener(context);
    }

    public MonthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSizes = new SparseArray<>(0);
        firstVisibleItem = 0;
        scrollStateListeners = new ArrayList<>();
        scrollListeners = new ArrayList<>();
        setupScrollListener(context);
    }

    /**
     * 设置滚动回调
     *
     * @param context
     */
    private void setupScrollListener(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 24746, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Outside code subscribes through addScrollListener and addScrollStateListener rather than
        // its own OnScrollListener.
        super.setOnScrollListener(
                new AbsListView.OnScrollListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 24750, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (scrollStateListeners == null || scrollStateListeners.size() < 1) {
                            return;
                        }

                        for (ScrollStateCallback scrollStateCallback : scrollStateListeners) {
                            if (scrollStateCallback == null) {
                                continue;
                            }
                            scrollStateCallback.onScrollStateChanged(view, scrollState);
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 24751, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // With no scroll callbacks nothing is recorded either, so firstVisibleItem
                        // and itemSizes stay as they were until a callback is added.
                        if (scrollListeners == null || scrollListeners.size() < 1) {
                            return;
                        }

                        MonthListView.this.firstVisibleItem = firstVisibleItem;

                        int scrollHeight = 0; // 滚动的距离
                        View child = view.getChildAt(0); // 第一个item
                        // An empty list has no child, so scrollHeight stays 0.
                        if (child != null) {
                            ChildMetrics metrics = itemSizes.get(firstVisibleItem);
                            metrics = (metrics != null) ? metrics : new ChildMetrics();
                            metrics.height = child.getHeight();
                            metrics.top = child.getTop();
                            // append replaces the entry for a key already present, so each row
                            // keeps only its latest metrics.
                            itemSizes.append(firstVisibleItem, metrics);
                            scrollHeight = getScrollHeight();
                        }
                        // 回调
                        for (ScrollCallback scrollCallback : scrollListeners) {
                            // Null entries are skipped because the add methods accept null.
                            if (scrollCallback == null) {
                                continue;
                            }
                            scrollCallback.onListScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollHeight);
                        }
                    }
                }
        );
    }

    /**
     * Listeners are never removed, and one added twice is called twice.
     */
    public void addScrollListener(ScrollCallback listener) {
        scrollListeners.add(listener);
    }

    public void addScrollStateListener(ScrollStateCallback listener) {
        scrollStateListeners.add(listener);
    }

    /**
     * Estimates the pixel offset by summing the recorded heights of rows before the first visible
     * one, then subtracting that row's top, which is zero or negative while it is partly scrolled
     * off. For example, rows 0 and 1 recorded at 120 px each, firstVisibleItem 2 and a top of -30
     * give 120 + 120 + 30 = 270.
     */
    public int getScrollHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24749, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int scrollY = 0;
        for (int i = 0; i < firstVisibleItem; i++) {
            ChildMetrics metrics = itemSizes.get(i);
            scrollY += metrics != null ? metrics.height : 0;
        }

        ChildMetrics metrics = itemSizes.get(firstVisibleItem);
        // A row never recorded counts as top 0.
        metrics = (metrics != null) ? metrics : new ChildMetrics();
        scrollY -= metrics.top;
        return scrollY;
    }


    public interface ScrollCallback {

        void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY);
    }


    public interface ScrollStateCallback {

        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    /**
     * Size snapshot of one row, taken when it was the first visible row.
     */
    public static class ChildMetrics {

        int height;
        int top;

        ChildMetrics() {
            height = 0;
            top = 0;
        }
    }
}
