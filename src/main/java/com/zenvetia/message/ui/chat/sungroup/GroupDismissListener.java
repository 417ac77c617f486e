package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** This group was dismissed: the chat keeps the dismissed group and shows the dismissal tip. */
class GroupDismissListener implements SimpleImManager.GroupDismissedListener {
    private final GroupChatActivity activity;

    GroupDismissListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupDismissed(GroupEntity dismissedGroup) {
        if (dismissedGroup == null || dismissedGroup.getGroupId() != activity.sessionId) return;
        activity.group = dismissedGroup;
        activity.statusFlags[3] = true;
        activity.showGroupStatusTip();
    }
}
