/*
 * When run, calls notifyDataSetChanged on the activity's message adapter, so the list view rebinds
 * its rows from the adapter's current data.
 */
package com.zenvetia.message.ui.chat.groupchat;

/** Redraws the old chat's message rows. */
class RefreshOnUiRunnable implements Runnable {
    private final SunChatActivity activity;

    RefreshOnUiRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageAdapter.notifyDataSetChanged();
    }
}
