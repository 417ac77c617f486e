/*
 * A Runnable fixed at construction to one direction: when run it calls the activity's showLoading
 * if visible is true, else hideLoading, and it holds no other state.
 */
package com.zenvetia.message.ui.chat.groupchat;

/** Shows or hides the loading indicator. */
class LoadingVisibleRunnable implements Runnable {
    private final SunChatActivity activity;
    private final boolean visible;

    LoadingVisibleRunnable(SunChatActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (visible) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
    }
}
