package com.zenvetia.bbs.rob;

import android.view.View;

/** No post to show: ends the refresh and shows the empty picture. */
class ShowEmptyStateTask implements Runnable {
    private final HomeRobSofaActivity activity;

    ShowEmptyStateTask(HomeRobSofaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fragmentHomepageListView.onRefreshComplete();
        if (activity.activityRobSofaNullData != null) {
            activity.activityRobSofaNullData.setVisibility(View.VISIBLE);
        }
    }
}
