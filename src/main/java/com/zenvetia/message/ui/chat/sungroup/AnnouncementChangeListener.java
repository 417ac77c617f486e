/*
 * Shows a changed group announcement in the group chat, but only when it belongs to this chat's
 * group.
 */
package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.modules.announcement.interfaces.OnGroupAnnouncementChangeListener;

/** This group's announcement changed: shown as a loaded announcement. */
class AnnouncementChangeListener implements OnGroupAnnouncementChangeListener {
    private final GroupChatActivity activity;

    AnnouncementChangeListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupAnnouncementChanged(GroupBulletinEntity entityIn) {
        // A null entity, or one whose group id differs from the activity's sessionId, is ignored.
        if (entityIn == null || entityIn.getGroupId() != activity.sessionId) return;
        activity.showAnnouncement(entityIn);
    }
}
