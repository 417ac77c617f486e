package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Staying to rate the teacher: the dialog closes and the chat stays open. */
class ContinueCommandListener implements View.OnClickListener {
    private final SunChatActivity activity;

    ContinueCommandListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commandDialog.dismiss();
        activity.keyboard.getEtChat().requestFocus();
    }
}
