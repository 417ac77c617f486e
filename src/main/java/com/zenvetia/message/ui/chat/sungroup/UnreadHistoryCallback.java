/*
 * Receives the unread part of the message history and moves the result onto the UI thread. There,
 * success hides the loading state and hands the messages to the list. Failure only hides it.
 */
package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.List;

/** The unread section of the history: put above the rows shown; loading ends either way. */
class UnreadHistoryCallback implements SimpleImManager.RequestMessageCallback {
    private final GroupChatActivity activity;

    UnreadHistoryCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetMessageSuccess(List<MessageEntity> messages) {
        // The callback may arrive on a worker thread, so the view work is posted to the UI thread.
        // Loading is hidden before the list is refreshed.
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            activity.refreshMessageList(messages);
        });
    }

    @Override
    public void onGetMessageFailed(int errCode, String errMsg) {
        // The error code and text are dropped; the user just sees loading end.
        activity.runOnUiThread(activity::hideLoading);
    }
}
