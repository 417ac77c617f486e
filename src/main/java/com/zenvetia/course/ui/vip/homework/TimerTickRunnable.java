/*
 * Runs one clock tick on the UI thread for TimerTickTask: it formats the task's current count,
 * advances that count, copies it into the presenter and shows the formatted text.
 */
package com.zenvetia.course.ui.vip.homework;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TimerTickRunnable implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    final TimerTickTask tickTask;

    TimerTickRunnable(TimerTickTask tickTask) {
        this.tickTask = tickTask;
    }


    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: a count of 90 shows 00:01:30 and leaves 91 in both the task and the presenter.
        String timeString = tickTask.presenter.formatTime(tickTask.elapsedSeconds++);
        tickTask.presenter.elapsedSeconds = tickTask.elapsedSeconds;
        tickTask.presenter.activity.setTimeText(timeString, tickTask.elapsedSeconds);
    }
}
