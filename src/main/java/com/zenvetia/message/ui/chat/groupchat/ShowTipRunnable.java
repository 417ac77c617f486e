/*
 * Stores a tip string and, when run, sets it as the text of the activity's unreadInfoText view;
 * the view's visibility is not changed here.
 */
package com.zenvetia.message.ui.chat.groupchat;

/** The text of the new-messages pop-up. */
class ShowTipRunnable implements Runnable {
    private final SunChatActivity activity;
    private final String tip;

    ShowTipRunnable(SunChatActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public void run() {
        activity.unreadInfoText.setText(tip);
    }
}
