package com.zenvetia.message.ui.chat.base;

import sj.keyboard.widget.FuncLayout;

/** The function panel opened or closed: the flag and the subclass follow, the list re-scrolls. */
class FuncKeyBoardListener implements FuncLayout.OnFuncKeyBoardListener {
    private final BaseChatActivity activity;

    FuncKeyBoardListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFuncPop(int height) {
        activity.keyboardShowing = true;
        activity.onKeyboardToggled(true);
        activity.scrollToBottom();
    }

    @Override
    public void OnFuncClose() {
        activity.keyboardShowing = false;
        activity.onKeyboardToggled(false);
        activity.scrollToBottom();
    }
}
