package com.zenvetia.message.ui.chat.groupchat;

import sj.keyboard.widget.FuncLayout;

/** A keyboard panel opened (the list keeps its newest row in sight) or closed (the emoticon panel goes). */
class FuncKeyBoardListener implements FuncLayout.OnFuncKeyBoardListener {
    private final SunChatActivity activity;

    FuncKeyBoardListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFuncPop(int height) {
        activity.needsKeyboardReset = true;
        activity.relayoutChatList();
    }

    @Override
    public void OnFuncClose() {
        activity.hideEmotionKeyboard();
        activity.needsKeyboardReset = false;
    }
}
