package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.List;

/** The recent sessions came in: this group's session is handed to the chat (it reloads when it has newer messages). */
class UnreadSessionCountListener implements SimpleImManager.UnreadSessionListener {
    private final GroupChatActivity activity;

    UnreadSessionCountListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnreadSessions(List<SessionEntity> unreadEntitys) {
        if (unreadEntitys == null) return;
        for (SessionEntity session : unreadEntitys) {
            if (session.getSessionId() == activity.sessionId) {
                activity.refreshSession(session);
                return;
            }
        }
    }
}
