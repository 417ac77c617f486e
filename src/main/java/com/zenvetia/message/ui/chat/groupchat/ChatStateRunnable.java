/*
 * Re-applies whether the chat input accepts text. Group chats look up their group row in the local
 * database by session id, and every other chat type leaves the field enabled.
 */
package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.common.IMDBHelper;

/** The chat's state again: a dismissed group or one I left takes no input. */
class ChatStateRunnable implements Runnable {
    private final SunChatActivity activity;

    ChatStateRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean closed = false;
        if (activity.chatType == ChatType.GROUP) {
            GroupEntity group = IMDBHelper.getSingleGroupFromDB(activity, activity.sessionEntity.getSessionId());
            // Group status 2, or dismiss state 2 or 3, closes the input; a group missing from the
            // database counts as open.
            closed = group != null && (group.getGroupStatus() == 2 || group.getIsDismissGroup() == 2 || group.getIsDismissGroup() == 3);
        }
        activity.keyboard.getEtChat().setEnabled(!closed);
    }
}
