/*
 * Tracks how far a pull-to-refresh list has scrolled, in pixels, and fans list scroll events out
 * to any number of listeners. init installs one AbsListView.OnScrollListener. It forwards state
 * changes to the PostScrollStateListener list. On each scroll it records the first visible row's
 * height and top, then passes the figure from getScrollHeight to each PostScrollListener.
 * getScrollHeight adds up the recorded heights of rows above the first visible one, then adds the
 * part of that row already above the top.
 */
package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class PostListView extends PullToRefreshListView {


    public static ChangeQuickRedirect changeQuickRedirect;
    private final String className = getClass().getSimpleName();
    private Context context;
    /**
     * Maps adapter position to the last height and top seen while that row was the first visible
     * child; rows never seen first have no entry.
     */
    private SparseArray<ChildMetrics> childMetricsByPosition = new SparseArray<ChildMetrics>(0);
    private int firstVisiblePosition = 0;
    private List<PostScrollStateListener> scrollStateListeners = new ArrayList<PostScrollStateListener>();
    private List<PostScrollListener> scrollListeners = new ArrayList<PostScrollListener>();

	public PostListView(Context context, AttributeSet attrs) {
		super(context, attrs);
        init(context);
	}

	public PostListView(Context context) {
		super(context);
        init(context);
	}


    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12972, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;

        // Every scroll event passes through this one listener; the two lists are the way for other
        // code to observe scrolling.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 12976, new Class[]{AbsListView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (scrollStateListeners == null || scrollStateListeners.size() < 1) { //忽略所有scrollStateListeners为空或size小于1的情况
                    return;
                }

                //更新scrollState
                for (PostScrollStateListener scrollListener : scrollStateListeners) {
                    if (scrollListener == null) {
                        continue;
                    }
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 12977, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (scrollListeners == null || scrollListeners.size() < 1) { //忽略所有scrollListeners为空或size小于1的情况
                    return;
                }

                int scrollHeight = 0;
                // Runs only while at least one PostScrollListener is registered, because of the
                // early return above. The same holds for the metrics below, so rows passed before
                // the first registration add 0 to later heights.
                firstVisiblePosition = firstVisibleItem;

                View firstChild = view.getChildAt(0);
                if (firstChild != null) {
                    // Reuses any existing entry, so each position keeps one metrics object that is
                    // overwritten with the latest values.
                    ChildMetrics currentPositionMetrics = childMetricsByPosition.get(firstVisibleItem);
                    if (currentPositionMetrics == null) {
                        currentPositionMetrics = new ChildMetrics();
                    }
                    currentPositionMetrics.height = firstChild.getHeight();
                    currentPositionMetrics.top = firstChild.getTop();

                    // When the key is not above all existing keys, SparseArray.append falls back
                    // to put and replaces the earlier entry.
                    childMetricsByPosition.append(firstVisibleItem, currentPositionMetrics);

                    // Computed only after the current row's metrics are stored, because
                    // getScrollHeight reads that row's top. With no child view, for instance an
                    // empty list, listeners receive 0.
                    scrollHeight = getScrollHeight();
                }

                //更新scrollViewHeight
                for (PostScrollListener scrollListener : scrollListeners) {
                    if (scrollListener == null) {
                        continue;
                    }
                    scrollListener.onScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollHeight);
                }
            }
        });



    }

    /**
     * Null is ignored, and a listener already present by equals is not added again, so each
     * listener gets one callback per scroll.
     */
    public void addScrollListener(PostScrollListener scrollListener) {
        if (PatchProxy.proxy(new Object[]{scrollListener}, this, changeQuickRedirect, false, 12974, new Class[]{PostScrollListener.class}, Void.TYPE).isSupported) {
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

    /**
     * Follows the same null and duplicate rules as addScrollListener.
     */
    public void addScrollStateListener(PostScrollStateListener scrollListener) {
        if (PatchProxy.proxy(new Object[]{scrollListener}, this, changeQuickRedirect, false, 12973, new Class[]{PostScrollStateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollListener == null) {
            return;
        }
        if (scrollStateListeners.contains(scrollListener)) {
            return;
        }

        scrollStateListeners.add(scrollListener);
    }

    /**
     * Worked example: rows 0 and 1 are recorded at heights 100 and 120, and row 2 is first visible
     * with top -30. That gives 100 + 120 - (-30) = 250 pixels.
     */
    public int getScrollHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12975, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int scrollHeight = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            ChildMetrics metrics = childMetricsByPosition.get(i);
            // A position with no recorded metrics adds 0 to the total.
            int height = metrics != null ? metrics.height : 0;

            scrollHeight += height;
        }

        ChildMetrics currentPositionMetrics = childMetricsByPosition.get(firstVisiblePosition);

        if (currentPositionMetrics == null) {
            currentPositionMetrics = new ChildMetrics();
        }

        // A missing entry gives top 0 and changes nothing. A negative top adds the part of the
        // first visible row that is hidden above the list.
        scrollHeight = scrollHeight - currentPositionMetrics.top;

        return scrollHeight;
    }

    /*
     * 监听列表滚动
     */
    public interface PostScrollListener {

        /**
         * scrollHeight is the getScrollHeight value at the time of the event, or 0 when the list
         * had no child view.
         */
        public void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollHeight);

    }

    public interface PostScrollStateListener {

        //AbsListView.OnScrollListener.SCROLL_STATE_IDLE 无滚动状态
        //AbsListView.OnScrollListener.SCROLL_STATE_FLING 快速滚动后，手指离开屏幕
        //AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL 手指正在触摸屏幕
        public void onScrollStateChanged(AbsListView view, int scrollState);

    }

    /**
     * Holds one row's last recorded size and offset in pixels, taken from View.getHeight and
     * View.getTop.
     */
    public static class ChildMetrics {

        int height = 0;
        //首个可见子view的top，滚出列表顶部时为负值
        int top = 0;

        ChildMetrics() {}

    }

}
