/*
 * Click handler for the confirm button of SunChatActivity's full announcement dialog, bound to one
 * announcement.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;

/** The announcement read: its dialog closes and it is not flagged new any more. */
class BulletinOkListener implements View.OnClickListener {
    private final SunChatActivity activity;
    private final GroupBulletinEntity bulletin;

    BulletinOkListener(SunChatActivity activity, GroupBulletinEntity bulletin) {
        this.activity = activity;
        this.bulletin = bulletin;
    }

    @Override
    public void onClick(View v) {
        // Clears the group's new-announcement flag first, then closes activity.bulletinDialog,
        // which must be set when the click arrives.
        AnnouncementHelper.clearGroupNewAnnounceFlag(activity, null, bulletin.getGroupId());
        activity.bulletinDialog.dismiss();
    }
}
