package com.zenvetia.message.ui.chat.base;

import android.widget.AbsListView;

/** When the chat list comes to rest with its first row fully shown, older messages are loaded. */
class ScrollListener implements AbsListView.OnScrollListener {
    private final BaseChatActivity activity;

    ScrollListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || view.getFirstVisiblePosition() != 0
                || view.getChildCount() == 0 || view.getChildAt(0).getTop() < 0) {
            return;
        }
        activity.presenter.setFirstLoad(false);
        activity.onReady();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
