/*
 * Timer task that startTimerFrom schedules; it keeps its own second counter, which starts at the
 * given value. Each time it fires, it posts a TimerTickRunnable to the activity's UI thread, and
 * that runnable advances the counter and updates the display.
 */
package com.zenvetia.course.ui.vip.homework;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.TimerTask;

/**
 * time ticked timer task
 * 计算当前作业时长的延时线程
 */
public class TimerTickTask extends TimerTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    final int initialSeconds;
    int elapsedSeconds;
    final HomeworkDetailPresenter presenter;

    TimerTickTask(HomeworkDetailPresenter presenter, final int startSeconds) {
        this.presenter = presenter;
        initialSeconds = startSeconds;
        elapsedSeconds = startSeconds;
    }


    /**
     * 延迟处理的Runable
     */
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no activity the tick is skipped, and the counter does not move.
        if (this.presenter.activity == null) {
            return;
        }
        presenter.activity.runOnUiThread(new TimerTickRunnable(this));
    }
}
