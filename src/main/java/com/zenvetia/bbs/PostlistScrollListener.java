package com.zenvetia.bbs;

import com.zenvetia.core.PostRecyclerView;

/**
 * PostlistFragment's list: keeps the scrolled distance (scrollOffset) and shows the back-to-top
 * button past two screen heights while the last drag went towards the top (pendingScroll).
 */
class PostlistScrollListener implements PostRecyclerView.OnScrollListener {

    private final PostlistFragment fragment;
    private final PostRecyclerView listView;

    PostlistScrollListener(PostlistFragment fragment, PostRecyclerView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int height) {
        fragment.scrollOffset = listView.getScrollHeight();
        fragment.viewModel.style.upVisible.set(fragment.scrollOffset > fragment.screenHeight * 2 && fragment.pendingScroll);
    }
}
