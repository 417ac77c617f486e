package com.zenvetia.message.ui.activity.notifylist;

/**
 * Loads NotifyListActivity's notices of one message type: the first page, then page after page.
 */
public interface NotifyListPresenter {
    void requestNotifyList(int messageType);

    void requestMoreNotifyList(int messageType);
}
