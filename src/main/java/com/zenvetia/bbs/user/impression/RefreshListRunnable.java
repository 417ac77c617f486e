package com.zenvetia.bbs.user.impression;

/** Ends the pull-down of the impression floor page once its floor has loaded. */
class RefreshListRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    RefreshListRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.onRefreshComplete();
    }
}
