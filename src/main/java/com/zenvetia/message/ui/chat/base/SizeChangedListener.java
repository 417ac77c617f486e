package com.zenvetia.message.ui.chat.base;

import sj.keyboard.widget.EmoticonsEditText;

/** The input grew or shrank: the list re-scrolls to its last row. */
class SizeChangedListener implements EmoticonsEditText.OnSizeChangedListener {
    private final BaseChatActivity activity;

    SizeChangedListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        activity.scrollToBottom();
    }
}
