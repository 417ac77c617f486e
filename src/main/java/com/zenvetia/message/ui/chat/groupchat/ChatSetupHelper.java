package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.SessionEntity;

/**
 * The old chat screen's (SunChatActivity) group/single extras: the new-messages and @ pop-up
 * under the title, the session's name with the group's member count, and no input once I left
 * the group or it was dismissed.
 */
public class ChatSetupHelper {
    private final SunChatActivity activity;
    private ChatType chatType;
    private ChatAdapter adapter;
    private SessionEntity session;

    public ChatSetupHelper(SunChatActivity activity) {
        this.activity = activity;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setAdapter(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSession(SessionEntity session) {
        this.session = session;
    }

    public void init() {
        activity.initUnreadPopup();
    }

    /** states[2]: I left the group; states[3]: the group was dismissed. Either takes no input. */
    public void setGroupStates(boolean[] states) {
        boolean closed = states[2] || states[3];
        activity.keyboard.getEtChat().setEnabled(!closed);
        if (closed) {
            activity.keyboard.getBtnSend().setEnabled(false);
        }
    }

    /** The session (and the rows' session) carry the group's name as the title shows it. */
    public void updateTitle(String name, int memberCount) {
        if (chatType == ChatType.GROUP && memberCount > 0) {
            session.setSessionName(name);
            adapter.setSessionEntity(session);
        }
    }

    public void updateAtCount(int count) {
        if (count > 0) {
            activity.showAtUnreadTip();
        }
    }

    public void updateUnreadCount(int count) {
        if (count > 0) {
            activity.unreadInfoText.setText(count + "条新消息");
            activity.showUnreadPopup();
        }
    }
}
