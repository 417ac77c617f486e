/*
 * A pull-to-refresh RecyclerView wrapper that uses a vertical LinearLayoutManager and forwards
 * scroll events to its own listener lists. On each scroll it records the height and top offset of
 * the first visible item in pageInfos, keyed by adapter position, and derives a total scrolled
 * distance from those cached values in getScrollHeight. The scroll-state listener simply relays
 * RecyclerView state changes to every registered OnScrollStateListener. The cache and
 * firstVisiblePos are only updated while at least one OnScrollListener is registered.
 */
package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class PostRecyclerView extends PullToRefreshRecyclerView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 缓存每个item的高度
     */
    private final SparseArray<PageInfo> pageInfos = new SparseArray<>(0);
    /**
     * 第一个可见条目的位置
     */
    private int firstVisiblePos = 0;

    /**
     * 保存监听对象的集合
     */
    private final List<OnScrollStateListener> stateListeners = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();

    public interface OnScrollStateListener {

        void onStateChanged(PostRecyclerView view, int state);

    }

    public interface OnScrollListener {

        void onScroll(PostRecyclerView view, int firstVisibleItem,
                      int visibleItemCount, int totalItemCount, int height);

    }

    public PostRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context Context
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12978, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // onScrolled only reports when the layout manager is a LinearLayoutManager; replacing it
        // with another type silences OnScrollListener callbacks.
        getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 12983, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (stateListeners.isEmpty()) {
                    return;
                }
                for (OnScrollStateListener listener : stateListeners) {
                    if (null == listener) {
                        continue;
                    }
                    listener.onStateChanged(PostRecyclerView.this, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 12984, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // With no scroll listeners, returning here also skips updating pageInfos and
                // firstVisiblePos, so getScrollHeight can be stale if called directly.
                if (scrollListeners.isEmpty()) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    int childFirstPosition = llm.findFirstVisibleItemPosition();
                    firstVisiblePos = childFirstPosition;
                    int childVisibleCount = llm.getChildCount();
                    int childTotalCount = llm.getItemCount();
                    // Child 0 of the RecyclerView is taken as the view at childFirstPosition,
                    // whose current height and top offset are cached.
                    View firstVisibleItemView = recyclerView.getChildAt(0);
                    int scrollHeight = 0;
                    if (null != firstVisibleItemView) {
                        // An existing entry is reused so the cached object for that position is
                        // updated in place.
                        PageInfo tmp = pageInfos.get(childFirstPosition);
                        if (null == tmp) {
                            tmp = new PageInfo();
                        }
                        tmp.height = firstVisibleItemView.getHeight();
                        tmp.top = firstVisibleItemView.getTop();
                        pageInfos.append(childFirstPosition, tmp);
                        scrollHeight = getScrollHeight();
                    }
                    for (OnScrollListener listener : scrollListeners) {
                        if (null == listener) {
                            continue;
                        }
                        // scrollHeight stays 0 when the RecyclerView has no child views, e.g. an
                        // empty adapter.
                        listener.onScroll(PostRecyclerView.this, childFirstPosition, childVisibleCount, childTotalCount, scrollHeight);
                    }
                }
            }

        });
    }

    /**
     * 添加滚动监听对象
     *
     * @param listener OnScrollListener
     */
    public void addScrollListener(OnScrollListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 12981, new Class[]{OnScrollListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == listener) {
            return;
        }
        // Duplicate and null registrations are ignored, so each listener gets each event once.
        if (scrollListeners.contains(listener)) {
            return;
        }
        scrollListeners.add(listener);
    }

    /**
     * 添加状态监听对象
     *
     * @param listener OnScrollStateListener
     */
    public void addScrollStateListener(OnScrollStateListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 12980, new Class[]{OnScrollStateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == listener) {
            return;
        }
        if (stateListeners.contains(listener)) {
            return;
        }
        stateListeners.add(listener);
    }

    /**
     * Sums cached heights of all items above firstVisiblePos and subtracts the first visible
     * item's top; e.g. heights 100 and 120 for items 0 and 1, firstVisiblePos 2, top -30 gives 220
     * - (-30) = 250. Items never seen as first visible count as height 0.
     */
    public int getScrollHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12982, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int scrollHeight = 0;
        for (int i = 0; i < firstVisiblePos; i++) {
            PageInfo tmp = pageInfos.get(i);
            scrollHeight += (null == tmp ? 0 : tmp.height);
        }
        PageInfo firstVisibleItemInfo = pageInfos.get(firstVisiblePos);
        if (null == firstVisibleItemInfo) {
            firstVisibleItemInfo = new PageInfo();
        }
        // A missing entry for the first visible item gives a top of 0, so only the summed heights
        // are returned.
        return scrollHeight - firstVisibleItemInfo.top;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 12979, new Class[]{RecyclerView.Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null adapter is ignored instead of clearing the current one.
        if (null != getRefreshableView() && null != adapter) {
            getRefreshableView().setAdapter(adapter);
        }
    }

    /**
     * Per-position cache entry: the item's measured height and its top offset inside the
     * RecyclerView, which is negative once the item is partly scrolled out.
     */
    public static class PageInfo {

        int height = 0;
        int top = 0;

        PageInfo() {
        }

    }

}
