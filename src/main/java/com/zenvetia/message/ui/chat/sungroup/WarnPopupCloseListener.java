package com.zenvetia.message.ui.chat.sungroup;

import android.view.View;

/** The card notice's close: the group's newest card of that kind counts as seen. */
class WarnPopupCloseListener implements View.OnClickListener {
    private final GroupChatActivity activity;
    private final int displayType;

    WarnPopupCloseListener(GroupChatActivity activity, int displayType) {
        this.activity = activity;
        this.displayType = displayType;
    }

    @Override
    public void onClick(View v) {
        activity.bulletinPopup.dismiss();
        GroupChatActivity.warnGroupType(activity, activity.sessionId, displayType);
    }
}
