package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Waiting on in the queue: the dialog closes and is not shown again. */
class ContinueWaitListener implements View.OnClickListener {
    private final SunChatActivity activity;

    ContinueWaitListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.waitDialogShown = true;
        activity.waitConnectDialog.dismiss();
    }
}
