package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** The title bar's back arrow: the same as the back key. */
class ChatBackClickListener implements View.OnClickListener {
    private final SunChatActivity activity;

    ChatBackClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
