package com.zenvetia.bbs.user.impression;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/** Ends the pull-to-refresh of the floor page and redraws its replies. */
class RefreshListRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    RefreshListRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.listView == null) {
            return;
        }
        activity.listView.onRefreshComplete();
        ListAdapter adapter = activity.presenter.getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }
}
