/*
 * Two listener checks filter the group's ban event before anything reaches the chat: the group
 * must exist and match the open session. Only then is the new ban state passed on with type 2, and
 * other groups' events are dropped.
 */
package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** The whole group's ban changed: handed on as the presenter's type 2. */
class GroupForbidListener implements SimpleImManager.GroupForbiddenListener {
    private final GroupChatActivity activity;

    GroupForbidListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupForbidden(GroupEntity changedGroup) {
        // A null group or one for another session is ignored, so one listener can stay registered
        // while many groups change.
        if (changedGroup == null || changedGroup.getGroupId() != activity.sessionId) return;
        // Type 2 carries the group's own banned flag, unlike the member listener's type 1.
        activity.onForbiddenStatus(2, changedGroup.getIsBanned());
    }
}
