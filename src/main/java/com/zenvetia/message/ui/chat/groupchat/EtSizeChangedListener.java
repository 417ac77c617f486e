package com.zenvetia.message.ui.chat.groupchat;

import sj.keyboard.widget.EmoticonsEditText;

/** The input grew or shrank: the list keeps its newest row in sight. */
class EtSizeChangedListener implements EmoticonsEditText.OnSizeChangedListener {
    private final SunChatActivity activity;

    EtSizeChangedListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        activity.relayoutChatList();
    }
}
