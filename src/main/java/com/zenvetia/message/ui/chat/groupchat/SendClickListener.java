/*
 * On a click, reads the keyboard's chat edit text as a String and hands it to the activity's
 * sendTextMessage; empty text is passed on as it is.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** The send button sends the typed text. */
class SendClickListener implements View.OnClickListener {
    private final SunChatActivity activity;

    SendClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendTextMessage(activity.keyboard.getEtChat().getText().toString());
    }
}
