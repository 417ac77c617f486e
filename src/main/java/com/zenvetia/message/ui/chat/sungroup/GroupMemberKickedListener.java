/*
 * Filters a batch of removed members down to the open group and picks one of two outcomes. If the
 * current user is among them, the chat flags itself and shows the status tip. If only other people
 * of this group left, the member list is reloaded once. A batch with no member of this group
 * changes nothing.
 */
package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.List;

/** Members were removed from this group: the user himself -> the "out of group" tip, others -> the member list is read again. */
class GroupMemberKickedListener implements SimpleImManager.MemberKickedListener {
    private final GroupChatActivity activity;

    GroupMemberKickedListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberKicked(List<GroupMemberEntity> kickedMembers) {
        if (kickedMembers == null) return;
        // Records whether any entry belonged to this session, so a batch made only of other
        // groups' members triggers no reload.
        boolean thisGroup = false;
        for (GroupMemberEntity member : kickedMembers) {
            // Entries for other groups are skipped, but the loop keeps looking at the rest of the
            // batch.
            if (member.getGroupId() != activity.sessionId) continue;
            thisGroup = true;
            // The user's own removal is compared by IM id against the manager's id for this
            // device.
            if (member.getUserImId() == SimpleImManager.getInstance().getMyImId()) {
                activity.statusFlags[2] = true;
                activity.showGroupStatusTip();
                // Returning here means no member reload follows, since the user is no longer in
                // the group.
                return;
            }
        }
        // Runs once per batch, however many members of this group were removed.
        if (thisGroup) activity.presenter4.loadGroupMembers();
    }
}
