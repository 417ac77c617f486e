/*
 * A FrameLayout that moves its content by scrolling itself: top holds the content's offset from
 * the layout's top, and scrollTo(0, -top) applies it. The setters fix the offsets and flags before
 * initScrollState places the panel in its first state. onInterceptTouchEvent takes vertical drags
 * away from the children, onTouchEvent follows the finger through moveTo, and on release it
 * settles on the nearest state. Every move reports the offset and progress to the listener, and
 * every settle reports the state.
 */
package com.zenvetia.app.ui.school;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Bottom panel of the school map that the user drags between three states: OPEN (content top at
 * minOffset from the top), CLOSE (content top at maxOffset) and EXIT (only exitOffset of it
 * visible at the bottom). On release it settles on the nearest state.
 */
public class ScrollLayout extends FrameLayout {

    public enum ScrollState {EXIT, OPEN, CLOSE}

    public interface ScrollListener {
        /** top: the content's offset from the layout's top. */
        void onChildScroll(int top);

        /** 1 when fully open, 0 when closed or below. */
        void onScrollProgressChanged(float progress);

        void onScrollFinished(ScrollState scrollState);
    }

    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit;
    private boolean allowHorizontalScroll;
    /**
     * Starts as CLOSE; onSizeChanged places the content at this state's top.
     */
    private ScrollState state = ScrollState.CLOSE;
    private ScrollListener listener;
    /**
     * moveTo keeps this between minOffset and the lowest state allowed.
     */
    private int top;
    private float downX;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(ScrollListener listener) {
        this.listener = listener;
    }

    /** Puts the panel in its first state: EXIT when exiting is supported, else CLOSE. */
    public void initScrollState() {
        settle(supportExit ? ScrollState.EXIT : ScrollState.CLOSE);
    }

    private int topOf(ScrollState s) {
        if (s == ScrollState.OPEN) return minOffset;
        // EXIT never sits above CLOSE: with height 1000, exitOffset 100 and maxOffset 600 it is at
        // 900, but with exitOffset 500 the result 500 would lie above 600, so 600 is used.
        if (s == ScrollState.EXIT) return Math.max(maxOffset, getHeight() - exitOffset);
        return maxOffset;
    }

    private void moveTo(int newTop) {
        // Without exit support, CLOSE is as low as the content can go.
        int lowest = topOf(supportExit ? ScrollState.EXIT : ScrollState.CLOSE);
        top = Math.max(minOffset, Math.min(newTop, lowest));
        // Scrolling the layout by -top pushes the content down by top pixels.
        scrollTo(0, -top);
        if (listener != null) {
            listener.onChildScroll(top);
            float range = maxOffset - minOffset;
            // With minOffset 100, maxOffset 600 and top 350, progress is (600 - 350) / 500 = 0.5;
            // below CLOSE it clamps to 0, and equal offsets always give 0.
            float progress = range <= 0 ? 0 : (maxOffset - top) / range;
            listener.onScrollProgressChanged(Math.max(0, Math.min(1, progress)));
        }
    }

    private void settle(ScrollState s) {
        state = s;
        moveTo(topOf(s));
        if (listener != null) listener.onScrollFinished(s);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-applies the current state's top, since EXIT depends on the height; the listener is
        // not called here.
        top = topOf(state);
        scrollTo(0, -top);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            float dy = Math.abs(ev.getY() - lastY);
            // dy is measured from the down position. A drag starts once vertical movement passes
            // the touch slop, unless horizontal scrolling is allowed and the move is more sideways
            // than vertical, in which case the children keep the event.
            dragging = dy > touchSlop && !(allowHorizontalScroll && dx > dy);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resets lastY for a drag that starts on the layout itself rather than through
                // interception.
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Shifts top by the finger's change since the last event, and moveTo clamps the
                // result.
                moveTo(top + (int) (ev.getY() - lastY));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Search starts from OPEN, and the strict comparison keeps the state already
                // chosen on a tie; EXIT is skipped when not supported. With OPEN 100, CLOSE 600
                // and EXIT 900, a release at 700 settles on CLOSE.
                ScrollState nearest = ScrollState.OPEN;
                for (ScrollState s : ScrollState.values()) {
                    if ((s != ScrollState.EXIT || supportExit)
                            && Math.abs(topOf(s) - top) < Math.abs(topOf(nearest) - top)) {
                        nearest = s;
                    }
                }
                settle(nearest);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
