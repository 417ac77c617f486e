package com.zenvetia.bbs.section;

import com.zenvetia.core.PostRecyclerView;

/**
 * SectionInfoActivity: fewer than 5 rows left below the screen load the next page, once at a time
 * (isLoading, cleared by SectionPresenter's answer); a list of only header and footer never loads.
 */
class LoadListener implements PostRecyclerView.OnScrollListener {

    private final SectionInfoActivity activity;

    LoadListener(SectionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int height) {
        if (!activity.isLoading
                && totalItemCount > activity.postAdapter.getHeaderCount() + activity.postAdapter.getFooterCount()
                && totalItemCount - firstVisibleItem - visibleItemCount < 5) {
            activity.isLoading = true;
            activity.presenter.loadMore();
        }
    }
}
