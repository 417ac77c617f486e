package com.zenvetia.message.ui.chat.sungroup;

import android.view.View;

/** The unread pop-up: closes and loads the unread (or @) messages. */
class UnreadPopupClickListener implements View.OnClickListener {
    private final GroupChatActivity activity;

    UnreadPopupClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.unreadPopup.dismiss();
        activity.loadUnreadMessages();
    }
}
