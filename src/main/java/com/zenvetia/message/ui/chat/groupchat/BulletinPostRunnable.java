/*
 * Limits the announcement pop-up text to two lines once it has been laid out.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.text.TextUtils;

/** The announcement pop-up shows two lines at most. */
class BulletinPostRunnable implements Runnable {
    private final SunChatActivity activity;

    BulletinPostRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getLineCount reflects the laid-out text, so this must run after layout; 3 or more lines
        // become 2 ending in an ellipsis, and shorter text is left as is.
        if (activity.bulletinContentText.getLineCount() > 2) {
            activity.bulletinContentText.setMaxLines(2);
            activity.bulletinContentText.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
