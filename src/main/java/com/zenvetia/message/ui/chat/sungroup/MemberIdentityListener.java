package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** A member of this group became or stopped being a manager: the member list is read again. */
class MemberIdentityListener implements SimpleImManager.MemberIdentityUpdateListener {
    private final GroupChatActivity activity;

    MemberIdentityListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberIdentityUpdate(GroupMemberEntity changedMember) {
        if (changedMember == null || changedMember.getGroupId() != activity.sessionId) return;
        activity.presenter4.loadGroupMembers();
    }
}
