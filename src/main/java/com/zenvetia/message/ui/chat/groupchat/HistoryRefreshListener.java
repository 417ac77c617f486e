package com.zenvetia.message.ui.chat.groupchat;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling the old chat's list down loads the page of history before the oldest row. */
class HistoryRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final ChatListController controller;

    HistoryRefreshListener(ChatListController controller) {
        this.controller = controller;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        controller.loadOlderPage();
    }
}
