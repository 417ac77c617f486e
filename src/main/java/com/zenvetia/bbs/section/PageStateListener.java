package com.zenvetia.bbs.section;

import android.view.View;

import com.zenvetia.core.PostRecyclerView;

/**
 * SectionInfoActivity: within the first two screen heights the back-to-top button is hidden
 * (TouchListener shows it further down).
 */
class PageStateListener implements PostRecyclerView.OnScrollListener {

    private final SectionInfoActivity activity;

    PageStateListener(SectionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int height) {
        if (height <= activity.screenHeight * 2) {
            activity.btn2Top.setVisibility(View.GONE);
        }
    }
}
