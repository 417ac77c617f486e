// Stand-in for the PullToRefreshRecyclerView that this app added to Android-PullToRefresh (not
// served): a RecyclerView that can be pulled to refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        recyclerView.setId(android.view.View.NO_ID);
        return recyclerView;
    }

    /** Told of each scroll of the list, with how far its content has scrolled from the top. */
    public interface OnScrollListener {
        void onScroll(RecyclerView view, int dx, int dy, int state, int scrolledFromTop);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                listener.onScroll(view, dx, dy, view.getScrollState(), view.computeVerticalScrollOffset());
            }
        });
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
