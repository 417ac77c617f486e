/*
 * Click handler for the close control of SunChatActivity's group announcement pop-up, bound to the
 * announcement it was built with.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;

/** Closing the announcement pop-up: it is not flagged new any more. */
class BulletinCloseListener implements View.OnClickListener {
    private final SunChatActivity activity;
    private final GroupBulletinEntity bulletin;

    BulletinCloseListener(SunChatActivity activity, GroupBulletinEntity bulletin) {
        this.activity = activity;
        this.bulletin = bulletin;
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared by the announcement's group id, with null passed as the middle
        // argument, before the pop-up is dismissed.
        AnnouncementHelper.clearGroupNewAnnounceFlag(activity, null, bulletin.getGroupId());
        activity.dismissBulletinPopup();
    }
}
