/*
 * Click handler on the root view of SunChatActivity's announcement pop-up.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Tapping the announcement pop-up shows the whole announcement. */
class BulletinRootListener implements View.OnClickListener {
    private final SunChatActivity activity;

    BulletinRootListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activity.groupBulletin is read at click time, and the full dialog opens before the
        // pop-up is dismissed.
        SunChatActivity.openBulletinDialog(activity, activity.groupBulletin);
        activity.dismissBulletinPopup();
    }
}
