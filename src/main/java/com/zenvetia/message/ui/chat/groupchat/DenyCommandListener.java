package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Leaving the teacher chat without rating it: the dialog closes and the screen with it. */
class DenyCommandListener implements View.OnClickListener {
    private final SunChatActivity activity;

    DenyCommandListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commandDialog.dismiss();
        activity.finish();
    }
}
