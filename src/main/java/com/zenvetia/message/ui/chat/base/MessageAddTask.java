package com.zenvetia.message.ui.chat.base;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** A row is replaced by its updated message (or moved to the end), then the list re-scrolls. */
class MessageAddTask implements Runnable {
    private final BaseChatActivity activity;
    private final MessageEntity message;
    private final MessageEntity updated;
    private final boolean updateContent;

    MessageAddTask(BaseChatActivity activity, MessageEntity message, MessageEntity updated, boolean updateContent) {
        this.activity = activity;
        this.message = message;
        this.updated = updated;
        this.updateContent = updateContent;
    }

    @Override
    public void run() {
        activity.chatAdapter.replaceMessage(message, updated, updateContent);
        activity.scrollToBottom();
    }
}
