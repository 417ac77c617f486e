package com.zenvetia.bbs;

import com.zenvetia.core.PostRecyclerView;

/**
 * Shows the back-to-top button once the list is scrolled more than two screen heights and the
 * user drags toward the top; hides it otherwise.
 */
class PostlistScrollListener implements PostRecyclerView.OnScrollListener {
    private final PostlistFragment fragment;
    private final PostRecyclerView listView;

    PostlistScrollListener(PostlistFragment fragment, PostRecyclerView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount, int height) {
        if (fragment.viewModel == null) {
            return;
        }
        boolean show = height > fragment.screenHeight * 2 && fragment.pendingScroll;
        fragment.viewModel.style.upVisible.set(show);
    }
}
