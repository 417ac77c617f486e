package com.zenvetia.message.ui.chat.base;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pull to refresh on the chat list: loads older messages (not a first load). */
class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final BaseChatActivity activity;

    RefreshListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.presenter.setFirstLoad(false);
        activity.onReady();
    }
}
