package com.zenvetia.core.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A list that scrolls itself slowly and endlessly while polling (with an adapter whose count is
 * unbounded), along the axis its layout manager scrolls.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_INTERVAL = 16;
    private final PollTask pollTask = new PollTask(this);
    private final int step;
    private boolean polling;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        step = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    /** The gap between neighbouring avatars of a polled row, in pixels (8 dp). */
    public static int getItemSpacing() {
        return Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Stops any polling and shows the list from this position. */
    public void initPoll(int position) {
        stopPoll();
        scrollToPosition(position);
    }

    public void startPoll() {
        if (polling) {
            stopPoll();
        }
        polling = true;
        postDelayed(pollTask, POLL_INTERVAL);
    }

    public void start() {
        startPoll();
    }

    public void stopPoll() {
        polling = false;
        removeCallbacks(pollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPoll();
        super.onDetachedFromWindow();
    }

    private static class PollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> ref;

        PollTask(AutoPollRecyclerView view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = ref.get();
            if (view == null || !view.polling) {
                return;
            }
            LayoutManager lm = view.getLayoutManager();
            if (lm != null && lm.canScrollHorizontally()) {
                view.scrollBy(view.step, 0);
            } else {
                view.scrollBy(0, view.step);
            }
            view.postDelayed(this, POLL_INTERVAL);
        }
    }
}
