package com.zenvetia.message.ui.chat.sungroup;

/** Shows the card notice under the title bar while the screen is open. */
class ShowWarnPopupRunnable implements Runnable {
    private final GroupChatActivity activity;

    ShowWarnPopupRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.bulletinPopup.isShowing()) return;
        activity.bulletinPopup.showAsDropDown(activity.toolbar);
    }
}
