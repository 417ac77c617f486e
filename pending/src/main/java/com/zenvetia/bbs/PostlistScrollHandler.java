package com.zenvetia.bbs;

import com.zenvetia.core.PostRecyclerView;

/** When the post list stops scrolling, a shown back-to-top button is hidden 3 seconds later. */
class PostlistScrollHandler implements PostRecyclerView.OnScrollStateListener {
    private final PostlistFragment fragment;

    PostlistScrollHandler(PostlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(PostRecyclerView view, int state) {
        if (state == 0 && fragment.viewModel != null && fragment.viewModel.style.upVisible.get()) {
            view.postDelayed(() -> fragment.viewModel.style.upVisible.set(false), 3000);
        }
    }
}
