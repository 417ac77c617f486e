package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;

/** A new announcement (marked to pop up when it came in) shows in the announcement dialog. */
class ShowBulletinRunnable implements Runnable {
    private final GroupChatActivity activity;

    ShowBulletinRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AnnouncementHelper.isAnnounceEject(activity, activity.bulletin, activity.sessionId)) {
            activity.showBulletinDialog(activity.bulletin);
        }
    }
}
