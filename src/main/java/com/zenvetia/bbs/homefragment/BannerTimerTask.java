package com.zenvetia.bbs.homefragment;

import java.util.TimerTask;

/**
 * The banner timer's tick: hands it to the header's handler, which turns the page on the main thread.
 */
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
