package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** The new-messages pop-up: closes and shows the newest rows. */
class UnreadPopupClickListener implements View.OnClickListener {
    private final SunChatActivity activity;

    UnreadPopupClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.unreadPopup.dismiss();
        activity.listController.refreshList();
    }
}
