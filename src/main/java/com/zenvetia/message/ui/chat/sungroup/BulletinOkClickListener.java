/*
 * Click handler built for one announcement; on OK it clears that announcement's pop-up flag for
 * this group, then closes the dialog.
 */
package com.zenvetia.message.ui.chat.sungroup;

import android.view.View;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;

/** The announcement dialog's OK: closes it; the announcement no longer pops up. */
class BulletinOkClickListener implements View.OnClickListener {
    private final GroupChatActivity activity;
    private final GroupBulletinEntity bulletin;

    BulletinOkClickListener(GroupChatActivity activity, GroupBulletinEntity bulletin) {
        this.activity = activity;
        this.bulletin = bulletin;
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared before the dialog closes, and the close is skipped when the activity
        // holds no dialog.
        AnnouncementHelper.clearAnnounceEjectFlag(activity, bulletin, activity.sessionId);
        if (activity.bulletinDialog != null) activity.bulletinDialog.dismiss();
    }
}
