package com.zenvetia.bbs.search;

import android.view.View;

/** No result: shows the empty view instead of the list footer. */
class ShowEmptyTask implements Runnable {
    private final PostSearchActivity activity;

    ShowEmptyTask(PostSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.postList == null || activity.postList.isEmpty()) {
            activity.rlEmpty.setVisibility(View.VISIBLE);
            activity.footerView.setVisibility(View.GONE);
        }
        activity.loadingMore = false;
    }
}
