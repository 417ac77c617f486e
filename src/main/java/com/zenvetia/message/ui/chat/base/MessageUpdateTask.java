package com.zenvetia.message.ui.chat.base;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A sent message's row takes the server id and send status. */
class MessageUpdateTask implements Runnable {
    private final BaseChatActivity activity;
    private final MessageEntity message;

    MessageUpdateTask(BaseChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.chatAdapter.updateMessage(message);
    }
}
