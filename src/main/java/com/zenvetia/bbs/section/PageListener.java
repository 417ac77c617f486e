package com.zenvetia.bbs.section;

import com.zenvetia.core.PostRecyclerView;

/**
 * SectionInfoActivity: once the header has scrolled away (headerHeight), its child-section bar
 * stays at the top of the page (hasHeader); back above that it returns into the header.
 */
class PageListener implements PostRecyclerView.OnScrollListener {

    private final SectionInfoActivity activity;

    PageListener(SectionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int height) {
        if (height > activity.headerHeight) {
            activity.headerView.floatNavBar();
            activity.hasHeader = true;
        } else {
            activity.headerView.restoreNavBar();
            activity.hasHeader = false;
        }
    }
}
