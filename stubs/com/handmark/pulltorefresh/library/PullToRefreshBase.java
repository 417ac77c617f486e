// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served): a LinearLayout
// holding a header label and the refreshable view. Pulling down from the top (or up from the end)
// past a threshold starts a refresh and calls the listener; onRefreshComplete() ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() { return this == PULL_FROM_START || this == BOTH; }

        boolean permitsPullFromEnd() { return this == PULL_FROM_END || this == BOTH; }
    }

    public enum State { RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING }

    public enum Orientation { VERTICAL, HORIZONTAL }

    public enum AnimationStyle { ROTATE, FLIP }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView header;
    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private boolean fromStart = true;
    private CharSequence startLabel = "Loading...";
    private CharSequence endLabel = "Loading...";
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private float downY;
    private boolean dragging;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        this.mode = mode;
    }

    /**
     * The animation style is ignored in this stub, which shows only a text header; the library
     * uses it to pick a rotating or flipping indicator.
     */
    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public void setRefreshingLabel(CharSequence label, Mode mode) {
        if (mode.permitsPullFromStart()) startLabel = label;
        if (mode.permitsPullFromEnd()) endLabel = label;
    }

    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // Both flags are ignored here and the drawable always sits beside the one header's text;
        // the library's proxy changes only the start or end loading layouts chosen.
        return drawable -> header.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Starts a refresh from the start, as a pull would, and calls the listener. */
    public final void setRefreshing() {
        // Unlike the library, which does nothing while already refreshing and otherwise enters
        // MANUAL_REFRESHING, this stub always enters REFRESHING and calls the listener again.
        startRefreshing(true, true);
    }

    /** Shows the given state without calling the refresh listener. */
    public final void setStateWithoutCallListner(State state, boolean... params) {
        if (state == State.REFRESHING || state == State.MANUAL_REFRESHING) {
            startRefreshing(true, false);
        } else {
            onRefreshComplete();
        }
    }

    public final void onRefreshComplete() {
        state = State.RESET;
        header.setVisibility(GONE);
    }

    private void startRefreshing(boolean start, boolean callListener) {
        fromStart = start;
        state = State.REFRESHING;
        header.setText(start ? startLabel : endLabel);
        header.setVisibility(VISIBLE);
        if (!callListener) return;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) onRefreshListener2.onPullDownToRefresh(this);
            else onRefreshListener2.onPullUpToRefresh(this);
        }
    }

    private boolean canPull(float dy) {
        if (isRefreshing() || !isEnabled()) return false;
        if (dy > 0) return mode.permitsPullFromStart() && isReadyForPullStart();
        return dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPull(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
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
                if (dragging) {
                    dragging = false;
                    float dy = event.getY() - downY;
                    // The content never follows the finger and the state skips PULL_TO_REFRESH and
                    // RELEASE_TO_REFRESH; the library drags its header into view and refreshes
                    // once the pull passes the header's height.
                    if (Math.abs(dy) > getHeight() / 8f && canPull(dy)) startRefreshing(dy > 0, true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return false;
        }
    }
}
