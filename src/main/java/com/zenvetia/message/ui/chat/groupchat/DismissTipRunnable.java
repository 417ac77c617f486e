/*
 * Closes the new-messages pop-up if it exists and is still on screen; otherwise it does nothing,
 * so running it late is harmless.
 */
package com.zenvetia.message.ui.chat.groupchat;

/** Closes the new-messages pop-up. */
class DismissTipRunnable implements Runnable {
    private final SunChatActivity activity;

    DismissTipRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.unreadPopup != null && activity.unreadPopup.isShowing()) {
            activity.unreadPopup.dismiss();
        }
    }
}
