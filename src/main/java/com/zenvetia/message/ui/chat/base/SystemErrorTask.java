package com.zenvetia.message.ui.chat.base;

import android.view.View;

/** Shows the error on the tip line and hides the emoticon input. */
class SystemErrorTask implements Runnable {
    private final BaseChatActivity activity;
    private final String error;

    SystemErrorTask(BaseChatActivity activity, String error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        activity.hideEmotionKeyboard();
        activity.messageTipsTv.setVisibility(View.VISIBLE);
        activity.messageTipsTv.setText(error);
    }
}
