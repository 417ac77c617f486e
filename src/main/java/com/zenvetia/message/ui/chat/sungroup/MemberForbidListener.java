/*
 * Passes on a member ban change only when it is about the current user in the open group, checked
 * in two steps. The result reaches the chat as type 1 with the member's banned flag.
 */
package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** The user's own ban in this group changed: handed on as the presenter's type 1. */
class MemberForbidListener implements SimpleImManager.MemberForbiddenListener {
    private final GroupChatActivity activity;

    MemberForbidListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberForbidden(GroupMemberEntity changedMember) {
        // Events for a null member or another session end here.
        if (changedMember == null || changedMember.getGroupId() != activity.sessionId) return;
        // A ban on another member of this group is also ignored; only the user's own state matters
        // here.
        if (changedMember.getUserImId() != SimpleImManager.getInstance().getMyImId()) return;
        // Type 1 marks a member-level ban, against the group-level type 2.
        activity.onForbiddenStatus(1, changedMember.getIsBaned());
    }
}
