package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** A member of this group changed (name, picture): the member list is read again. */
class MemberInfoChangeListener implements SimpleImManager.MemberInfoChangedListener {
    private final GroupChatActivity activity;

    MemberInfoChangeListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberInfoChanged(GroupMemberEntity changedMember) {
        if (changedMember == null || changedMember.getGroupId() != activity.sessionId) return;
        activity.presenter4.loadGroupMembers();
    }
}
