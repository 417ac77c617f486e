package com.zenvetia.message.ui.chat.base;

/** Shows the last row of the chat list (row 0 when empty). */
class ScrollToBottomTask implements Runnable {
    private final BaseChatActivity activity;

    ScrollToBottomTask(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = activity.mChatListView.getRefreshableView().getCount();
        activity.mChatListView.getRefreshableView().setSelection(count - 1 > 0 ? count - 1 : 0);
    }
}
