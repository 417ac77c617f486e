// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a vertical layout
// around its content. Pulling down at the top refreshes, pulling up at the end loads more; the
// listeners are called and the header hears each state until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader header;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Goes straight back to None; the library first passes through RefreshFinish and reaches
        // None after the header's finish animation.
        if (state == RefreshState.Refreshing) setState(RefreshState.None);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    /**
     * Only hides the header on None and shows it otherwise, with no movement; the library instead
     * slides header and content with the drag and animates them back.
     */
    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) {
            header.getView().setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
            header.onStateChanged(this, old, newState);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    private boolean canPull(float dy) {
        if (state != RefreshState.None || !isEnabled()) return false;
        View content = content();
        if (dy > 0) return content == null || !content.canScrollVertically(-1);
        return dy < 0 && enableLoadMore && onLoadMoreListener != null && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPull(dy)) {
                dragging = true;
                // Only a pull down sets a state here; the library also reports PullUpToLoad,
                // ReleaseToRefresh and ReleaseToLoad while dragging.
                if (dy > 0) setState(RefreshState.PullDownToRefresh);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return canPull(1) || canPull(-1);
            case MotionEvent.ACTION_MOVE:
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                float dy = event.getY() - downY;
                // The release threshold here is an eighth of the layout's height; the library
                // measures the drag against the header's height.
                boolean far = event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > getHeight() / 8f;
                if (far && dy > 0) {
                    setState(RefreshState.Refreshing);
                    if (onRefreshListener != null) onRefreshListener.onRefresh(this);
                } else if (far && dy < 0 && onLoadMoreListener != null) {
                    setState(RefreshState.Loading);
                    onLoadMoreListener.onLoadMore(this);
                } else {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return false;
        }
    }
}
