package com.zenvetia.message.ui.chat.base;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A message being sent is added to the chat list. */
class MessageSentTask implements Runnable {
    private final BaseChatActivity activity;
    private final MessageEntity message;

    MessageSentTask(BaseChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.chatAdapter.addMessage(message);
    }
}
