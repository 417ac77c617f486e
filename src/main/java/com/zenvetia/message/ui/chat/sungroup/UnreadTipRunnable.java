/*
 * Holds a prepared text and, when run, writes it into the unread pop-up's text view if that view
 * exists.
 */
package com.zenvetia.message.ui.chat.sungroup;

/** The unread pop-up's text. */
class UnreadTipRunnable implements Runnable {
    private final GroupChatActivity activity;
    private final String tipText;

    UnreadTipRunnable(GroupChatActivity activity, String tipText) {
        this.activity = activity;
        this.tipText = tipText;
    }

    @Override
    public void run() {
        // The view may not be created yet when this runs, so a null view skips the update.
        if (activity.unreadTextView != null) activity.unreadTextView.setText(tipText);
    }
}
