/*
 * Scans a batch of joined members and reloads the member list once, at the first entry that
 * belongs to the open group. A null batch or one with only other groups' members does nothing.
 */
package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.List;

/** Members joined this group: the chat reads its member list again. */
class GroupNewMembersListener implements SimpleImManager.NewMembersListener {
    private final GroupChatActivity activity;

    GroupNewMembersListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewMembers(List<GroupMemberEntity> newMembers) {
        if (newMembers == null) return;
        for (GroupMemberEntity member : newMembers) {
            if (member.getGroupId() == activity.sessionId) {
                // Returning after the first match keeps a batch of, say, five new members from
                // causing five reloads.
                activity.presenter4.loadGroupMembers();
                return;
            }
        }
    }
}
