/*
 * Passes each scroll change on to one listener and tracks whether a scroll is in progress. The
 * first change of a burst reports the scrolling state; after that, every change reports the raw
 * offsets and the new vertical offset. Each change also posts a delayed check again, so the check
 * only runs once no change has come for 100ms; it then reports idle and calls the stopped and
 * finished callbacks.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroll view that reports its scrolling, so that a screen can fade its title bar with
 * the scrolled distance.
 */
public class YScrollView extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SCROLLING = 1;

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        default void onScrolled(YScrollView view, int y) {
        }

        default void onScrollStateChanged(YScrollView view, int state) {
        }

        default void onScrollStopped() {
        }

        default void onScrollFinished() {
        }
    }

    /**
     * The quiet time, in milliseconds, after the last scroll change before scrolling counts as
     * stopped.
     */
    private static final long STOP_DELAY = 100L;

    private OnScrollListener onScrollListener;
    /**
     * Stays true from the first change of a burst until stopCheck runs, so the scrolling state is
     * reported only once per burst.
     */
    private boolean scrolling;

    /**
     * Runs on the view's message queue once the quiet time has passed, and calls the three end
     * callbacks in order.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(YScrollView.this, SCROLL_STATE_IDLE);
                onScrollListener.onScrollStopped();
                onScrollListener.onScrollFinished();
            }
        }
    };

    public YScrollView(Context context) {
        super(context);
    }

    public YScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, nothing is tracked and no check is posted.
        if (onScrollListener == null) {
            return;
        }
        if (!scrolling) {
            scrolling = true;
            onScrollListener.onScrollStateChanged(this, SCROLL_STATE_SCROLLING);
        }
        onScrollListener.onScrollChanged(l, t, oldl, oldt);
        // t is the new vertical scroll offset.
        onScrollListener.onScrolled(this, t);
        // Removing before posting pushes the check back on every change: with changes arriving
        // every 16ms it never fires, and it fires 100ms after the last one.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }
}
