/*
 * When run, appends the given message through the activity's message adapter and then asks the
 * activity to lay the chat list out again.
 */
package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A new message becomes the last row. */
class ReceiveMessageRunnable implements Runnable {
    private final SunChatActivity activity;
    private final MessageEntity message;

    ReceiveMessageRunnable(SunChatActivity activity, MessageEntity message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // The add comes first so that the relayout which follows works on a list that already
        // holds the new row.
        activity.messageAdapter.addMessage(message);
        activity.relayoutChatList();
    }
}
