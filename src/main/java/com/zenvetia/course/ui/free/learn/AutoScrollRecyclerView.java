/*
 * Scrolls a RecyclerView downward by itself in small steps until it is touched. startAutoScroll
 * posts a ScrollRunnable that moves the list by a fixed pixel distance and reposts itself every
 * 150 ms while autoScrolling and resumeOnRelease both hold. stopAutoScroll clears autoScrolling
 * and removes pending posts, and onTouchEvent pauses and resumes through these two calls. Each
 * method other than the constructors first consults PatchProxy with its own key and returns early
 * when that reports the call as supported.
 */
package com.zenvetia.course.ui.free.learn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import java.lang.ref.WeakReference;

public class AutoScrollRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    ScrollRunnable scrollRunnable;
    private int scrollDistance = 0;
    private boolean autoScrolling;
    private boolean resumeOnRelease;

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Step per tick is 3.8 dp in pixels; the int cast drops any fraction, so a value of 7.6
        // becomes 7.
        scrollDistance = (int) DensityUtils.dpToPx(context, 3.8f);
        scrollRunnable = new ScrollRunnable(this);
    }

    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removing the pending post first keeps a single tick loop alive; without it a second
        // start would run two loops and double the speed.
        if (autoScrolling)
            stopAutoScroll();
        // stopAutoScroll does not clear this flag, so after any start, a later touch release
        // restarts scrolling.
        resumeOnRelease = true;
        autoScrolling = true;
        postDelayed(scrollRunnable, 150);
    }

    public void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        autoScrolling = false;
        removeCallbacks(scrollRunnable);
    }

    // Pauses auto scrolling while touched and resumes it on release.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 25273, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoScrolling) {
                    stopAutoScroll();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                if (resumeOnRelease) {
                    startAutoScroll();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public class ScrollRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A queued tick does not keep a detached view alive; once the reference is cleared, the
         * loop ends.
         */
        private final WeakReference<AutoScrollRecyclerView> viewRef;

        ScrollRunnable(AutoScrollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25274, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AutoScrollRecyclerView view = viewRef.get();
            if (view != null && view.autoScrolling && view.resumeOnRelease) {
                view.smoothScrollBy(0, scrollDistance);
                // Each tick schedules the next, which is what keeps the loop going until a flag
                // turns false.
                view.postDelayed(view.scrollRunnable, 150);
            }
        }
    }
}
