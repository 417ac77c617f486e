package com.zenvetia.bbs.user.impression;

/** After a tap on the floor header: opens the reply box for an answer to the floor. */
class HeaderClickRunnable implements Runnable {
    private final ImpressionHeaderView headerView;

    HeaderClickRunnable(ImpressionHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void run() {
        if (headerView.clickHandler != null && headerView.floorEntity != null) {
            headerView.clickHandler.onReplyClick();
        }
    }
}
