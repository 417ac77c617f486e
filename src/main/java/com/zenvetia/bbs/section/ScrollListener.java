package com.zenvetia.bbs.section;

import com.zenvetia.core.PostRecyclerView;

/**
 * SectionInfoActivity: the toolbar turns opaque as the list scrolls over the header (fully at
 * headerHeight); the scrolled distance is kept in scrollOffset.
 */
class ScrollListener implements PostRecyclerView.OnScrollListener {

    private final SectionInfoActivity activity;

    ScrollListener(SectionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int height) {
        activity.scrollOffset = Math.max(0, height);
        activity.setToolbarAlpha(Math.min(1f, activity.scrollOffset / activity.headerHeight));
    }
}
