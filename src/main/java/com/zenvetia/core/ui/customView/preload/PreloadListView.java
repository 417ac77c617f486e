/*
 * Extends the pull-to-refresh list so that several listeners can observe scrolling, and estimates
 * how far the content has scrolled in pixels. init installs one internal scroll listener on the
 * parent class. That listener passes state changes to each ScrollStateListener. On each scroll it
 * records the height and top of the first visible child under its adapter position, computes an
 * offset with getScrollHeight and passes it to each ScrollListener through onScroll2. Recording
 * happens only while at least one ScrollListener is registered, and the offset counts only
 * positions that have been first visible at some scroll callback.
 */
package com.zenvetia.core.ui.customView.preload;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreloadListView extends PullToRefreshListView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Log tag for the scroll offset written on each scroll callback.
     */
    private final String tag = getClass().getSimpleName();
    private Context context;
    /**
     * Keyed by adapter position; an entry is stored only for a position that was the first visible
     * child during a scroll callback, and none are removed in this class.
     */
    private SparseArray<ItemInfo> itemHeights = new SparseArray<>(0);
    /**
     * Last first-visible position seen by onScroll and read by getScrollHeight; it stays 0 until a
     * scroll callback runs with a ScrollListener registered.
     */
    private int firstVisiblePosition = 0;
    /**
     * Dispatch order is registration order; both add methods reject null and duplicates.
     */
    private List<ScrollStateListener> scrollStateListeners = new ArrayList<>();
    private List<ScrollListener> scrollListeners = new ArrayList<>();

    public PreloadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public PreloadListView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Pixel height and top offset last measured for the row at one position while it was the first
     * visible child.
     */
    public static class ItemInfo {
        int height = 0;
        int top = 0;

        ItemInfo() {}
    }

    // 监听滚动
    public interface ScrollListener {
        void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int height);
    }

    // 监听滚动状态变化
    public interface ScrollStateListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    /**
     * Called from both constructors; super.setOnScrollListener installs the single internal
     * listener that feeds both lists, and while the lists are empty its callbacks return early.
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 16056, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onScrollStateChanged(AbsListView view,
                            int scrollState) {
                if (PatchProxy.proxy(new Object[]{view,
                                Integer.valueOf(scrollState)}, this,
                                changeQuickRedirect, false, 16060,
                                new Class[]{AbsListView.class,
                                                Integer.TYPE},
                                Void.TYPE).isSupported) {
                    return;
                } else {
                    if (scrollStateListeners == null || scrollStateListeners.size() < 1) {
                        return;
                    }
                    Iterator iterator = scrollStateListeners.iterator();
                    while (iterator.hasNext()) {
                        PreloadListView.ScrollStateListener scrollListener = (PreloadListView.ScrollStateListener) iterator
                                        .next();
                        // Null entries are skipped rather than dispatched.
                        if (scrollListener == null) {
                            continue;
                        }
                        scrollListener.onScrollStateChanged(view,
                                        scrollState);
                    }

                }
            }

            public void onScroll(AbsListView view,
                            int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (PatchProxy.proxy(new Object[]{view,
                                Integer.valueOf(firstVisibleItem),
                                Integer.valueOf(visibleItemCount),
                                Integer.valueOf
                                                (totalItemCount)}, this, changeQuickRedirect, false, 16061, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                } else {
                    // Without a ScrollListener, neither firstVisiblePosition nor itemHeights is
                    // updated, so getScrollHeight reflects only scrolls seen while one was
                    // registered.
                    if (scrollListeners == null || scrollListeners.size() < 1) {
                        return;
                    }
                    firstVisiblePosition = firstVisibleItem;
                    int scrollHeight = 0;
                    // Child 0 is the row at firstVisibleItem; if the list has no children,
                    // scrollHeight stays 0 and listeners still receive the call.
                    View firstView = view.getChildAt(0);
                    if (firstView != null) {
                        ItemInfo info = itemHeights
                                        .get(firstVisibleItem);
                        if (info == null) {
                            info = new ItemInfo();
                        }
                        info.height = firstView.getHeight();
                        info.top = firstView.getTop();
                        // The existing entry is reused when present, and append falls back to put
                        // for a key not above the largest one, so a revisited position is
                        // overwritten, not duplicated.
                        itemHeights.append(firstVisibleItem, info);
                        scrollHeight = getScrollHeight();
                        // Logs each computed offset at error level.
                        Log.e(tag, "scrollHeight: " + scrollHeight);
                    }
                    Iterator iterator = scrollListeners.iterator();
                    while (iterator.hasNext()) {
                        PreloadListView.ScrollListener scrollListener = (PreloadListView.ScrollListener) iterator
                                        .next();
                        if (scrollListener == null) {
                            continue;
                        }
                        scrollListener.onScroll2(view,
                                        firstVisibleItem,
                                        visibleItemCount,
                                        totalItemCount,
                                        scrollHeight);
                    }
                }
            }

        });
    }

    /**
     * Duplicates are detected with contains, so a listener equal to a registered one is not added
     * twice.
     */
    public void addScrollListener(PreloadListView.ScrollListener scrollListener) {
        if (PatchProxy.proxy(new Object[]{scrollListener}, this, changeQuickRedirect, false, 16058, new Class[]{ScrollListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollListener == null) {
            return;
        }
        if (scrollListeners.contains(scrollListener)) {
            return;
        }
        scrollListeners.add(scrollListener);
    }

    /** Null and already-registered listeners are ignored, like addScrollListener. */
    public void addScrollStateListener(PreloadListView.ScrollStateListener scrollStateListener) {
        if (scrollStateListener != null && !scrollStateListeners.contains(scrollStateListener)) {
            scrollStateListeners.add(scrollStateListener);
        }
    }

    /**
     * Example: rows 0 and 1 recorded with heights 100 and 120, first visible position 2 with top
     * -30, gives 100 + 120 - (-30) = 250 pixels scrolled.
     */
    public int getScrollHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16059, new Class[0], Integer.TYPE);
        // A supported patch result is returned in place of the computation below.
        if (result.isSupported) { return ((Integer) result.result).intValue();
        }
        int scrollHeight = 0;
        for (int i = 0; i < firstVisiblePosition; ++i) {
            // A position above the first visible one that was never recorded adds 0, so the offset
            // can undercount after a fast fling.
            ItemInfo info = itemHeights.get(i);
            scrollHeight += info != null ? info.height : 0;
        }
        ItemInfo info = itemHeights.get(firstVisiblePosition);
        // With no entry for the first visible position, its top counts as 0.
        info = info != null ? info : new ItemInfo();
        scrollHeight = scrollHeight - info.top;
        return scrollHeight;
    }

}
