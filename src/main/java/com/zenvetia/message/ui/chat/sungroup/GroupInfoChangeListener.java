package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** This group's info changed: the chat keeps the new group and shows its name. */
class GroupInfoChangeListener implements SimpleImManager.GroupInfoChangedListener {
    private final GroupChatActivity activity;

    GroupInfoChangeListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupInfoChange(GroupEntity changedGroup) {
        if (changedGroup == null || changedGroup.getGroupId() != activity.sessionId) return;
        activity.group = changedGroup;
        activity.updateGroupInfo(changedGroup.getGroupName(), 0);
    }
}
