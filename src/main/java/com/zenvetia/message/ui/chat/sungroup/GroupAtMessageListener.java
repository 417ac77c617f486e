package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.message.im.modules.at.interfaces.GroupAtListener;

/** Someone @-mentioned the user in this group: the "someone @ you" pop-up shows. */
class GroupAtMessageListener implements GroupAtListener {
    private final GroupChatActivity activity;

    GroupAtMessageListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveGroupAt(int groupId) {
        if (groupId != activity.sessionId) return;
        activity.runOnUiThread(() -> {
            activity.ensureUnreadPopup();
            activity.showAtTip();
        });
    }
}
