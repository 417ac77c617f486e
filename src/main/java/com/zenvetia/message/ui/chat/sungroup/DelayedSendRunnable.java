package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** Sends a full-length voice message a moment after its recording ended. */
class DelayedSendRunnable implements Runnable {
    private final GroupChatActivity activity;
    private final MessageEntity message;

    DelayedSendRunnable(GroupChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.presenter4.sendAudioMessage2(message);
    }
}
