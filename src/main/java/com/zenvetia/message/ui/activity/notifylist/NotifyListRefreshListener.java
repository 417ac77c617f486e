/*
 * Reads the activity's presenter and messageType fields when the retry fires, not when the
 * listener is made, so later assignments to them take effect.
 */
package com.zenvetia.message.ui.activity.notifylist;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * The no-network pane's retry: loads NotifyListActivity's first page again.
 */
class NotifyListRefreshListener implements ZenvetiaNoNetworkLayout.OnRefreshListener {
    private final NotifyListActivity activity;

    NotifyListRefreshListener(NotifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.requestNotifyList(activity.messageType);
    }
}
