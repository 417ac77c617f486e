package com.zenvetia.message.ui.chat.groupchat;

/** After the list is laid out again, the newest row is shown. */
class RelayoutRunnable implements Runnable {
    private final SunChatActivity activity;

    RelayoutRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.chatListView.getRefreshableView().setSelection(activity.messageAdapter.getCount() - 1);
    }
}
