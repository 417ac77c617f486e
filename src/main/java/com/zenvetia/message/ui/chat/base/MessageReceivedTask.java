/*
 * Runnable that, when run, adds one received message to the chat list through the activity's chat
 * adapter.
 */
package com.zenvetia.message.ui.chat.base;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A received message is added to the chat list. */
class MessageReceivedTask implements Runnable {
    private final BaseChatActivity activity;
    private final MessageEntity message;

    MessageReceivedTask(BaseChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.chatAdapter.addMessage(message);
    }
}
