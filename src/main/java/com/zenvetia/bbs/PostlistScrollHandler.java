package com.zenvetia.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.PostRecyclerView;

/**
 * PostlistFragment's list: when scrolling stops with the back-to-top button shown, the button
 * goes 3 seconds later.
 */
class PostlistScrollHandler implements PostRecyclerView.OnScrollStateListener {

    private final PostlistFragment fragment;

    PostlistScrollHandler(PostlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(PostRecyclerView view, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && fragment.viewModel.style.upVisible.get()) {
            view.postDelayed(() -> fragment.viewModel.style.upVisible.set(false), 3000);
        }
    }
}
