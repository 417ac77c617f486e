package com.zenvetia.message.ui.chat.groupchat;

/** Shows the group announcement that came in (the pop-up under the title). */
class FlushBulletinRunnable implements Runnable {
    private final SunChatActivity activity;

    FlushBulletinRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showBulletinPopup(activity.groupBulletin);
    }
}
