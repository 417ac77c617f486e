package com.zenvetia.mall.ui.activity;

import java.util.TimerTask;

/** Header timer tick: asks the handler, on the main thread, to show the next header picture. */
class AutoScrollTask extends TimerTask {
    private final CourseDetailActivity activity;

    AutoScrollTask(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}
