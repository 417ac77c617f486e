package com.zenvetia.message.ui.chat.groupchat;

import sj.keyboard.XhsEmoticonsKeyBoard;

/** A keyboard button in the teacher chat closes the FAQ questions first. */
class KbBtnClickListener implements XhsEmoticonsKeyBoard.OnKbBtnClickListener {
    private final SunChatActivity activity;

    KbBtnClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBefore() {
        activity.dismissFaqPopup();
    }
}
