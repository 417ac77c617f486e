package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A sent message's row takes its new state; then its @ mentions and queue entry are settled. */
class ProcessMessageRunnable implements Runnable {
    private final SunChatActivity activity;
    private final MessageEntity message;

    ProcessMessageRunnable(SunChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.messageAdapter.updateMessage(message);
        activity.onMessageProcessed(message);
    }
}
