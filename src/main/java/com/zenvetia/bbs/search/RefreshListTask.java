package com.zenvetia.bbs.search;

/** Ends the pull-to-refresh of the search list. */
class RefreshListTask implements Runnable {
    private final PostSearchActivity activity;

    RefreshListTask(PostSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.onRefreshComplete();
    }
}
