/*
 * Moves the chat list's selection to its last row, and is meant to be posted as a runnable.
 */
package com.zenvetia.message.ui.chat.sungroup;

/** Shows the last row of the chat list. */
class ScrollToBottomRunnable implements Runnable {
    private final GroupChatActivity activity;

    ScrollToBottomRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = activity.mChatListView.getRefreshableView().getCount();
        // The index is clamped at 0: 5 rows select index 4, while 1 row or an empty list selects
        // 0.
        activity.mChatListView.getRefreshableView().setSelection(count - 1 > 0 ? count - 1 : 0);
    }
}
