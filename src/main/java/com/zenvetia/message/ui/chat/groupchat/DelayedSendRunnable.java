package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** Sends a (full-length) voice message a moment after its recording ended. */
class DelayedSendRunnable implements Runnable {
    private final SunChatActivity activity;
    private final MessageEntity message;

    DelayedSendRunnable(SunChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.chatPresenter.sendMessage(message);
    }
}
