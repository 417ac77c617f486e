/*
 * Holds an old message, its replacement and a flag, and when run passes all three unchanged to the
 * activity adapter's replaceMessage, which does the actual swap of the row.
 */
package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A resent message replaces its old row. */
class ReplaceMessageRunnable implements Runnable {
    private final SunChatActivity activity;
    private final MessageEntity oldMessage;
    private final MessageEntity newMessage;
    /**
     * Handed on as replaceMessage's third argument; this class never reads it itself.
     */
    private final boolean add;

    ReplaceMessageRunnable(SunChatActivity activity, MessageEntity oldMessage, MessageEntity newMessage, boolean add) {
        this.activity = activity;
        this.oldMessage = oldMessage;
        this.newMessage = newMessage;
        this.add = add;
    }

    @Override
    public void run() {
        activity.messageAdapter.replaceMessage(oldMessage, newMessage, add);
    }
}
