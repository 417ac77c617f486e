package com.zenvetia.message.ui.chat.base;

import android.view.View;

/** Clears the tip line and shows the emoticon input again. */
class NoDataTipTask implements Runnable {
    private final BaseChatActivity activity;

    NoDataTipTask(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showEmotionKeyboard();
        activity.messageTipsTv.setVisibility(View.GONE);
    }
}
