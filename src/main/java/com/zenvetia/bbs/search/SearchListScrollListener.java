package com.zenvetia.bbs.search;

import android.widget.AbsListView;

/** Loads the next page of results when the list is scrolled within two rows of its end. */
class SearchListScrollListener implements AbsListView.OnScrollListener {
    private final PostSearchActivity activity;

    SearchListScrollListener(PostSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (activity.loadingMore || activity.postList == null || activity.postList.isEmpty()) {
            return;
        }
        if (totalItemCount - firstVisibleItem - visibleItemCount <= 2) {
            activity.loadingMore = true;
            activity.searchPresenter.getSearchPosts();
        }
    }
}
