package com.zenvetia.bbs.homefragment;

import java.util.TimerTask;

/** Banner timer tick: asks the header's handler, on the main thread, to show the next picture. */
class BannerTimerTask extends TimerTask {
    private final HomepageHeaderView headerView;

    BannerTimerTask(HomepageHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void run() {
        headerView.handler.sendEmptyMessage(0);
    }
}
