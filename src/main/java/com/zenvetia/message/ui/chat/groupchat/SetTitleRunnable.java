/*
 * Stores a title string and, when run, sets it as the text of the activity's actionBarTitle view,
 * changing nothing else on the bar.
 */
package com.zenvetia.message.ui.chat.groupchat;

/** The title bar's text. */
class SetTitleRunnable implements Runnable {
    private final SunChatActivity activity;
    private final String title;

    SetTitleRunnable(SunChatActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        activity.actionBarTitle.setText(title);
    }
}
