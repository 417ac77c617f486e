package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Giving up the queue for a teacher: the dialog closes and the screen with it. */
class DenyWaitListener implements View.OnClickListener {
    private final SunChatActivity activity;

    DenyWaitListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.waitDialogShown = true;
        activity.waitConnectDialog.dismiss();
        activity.finish();
    }
}
