package com.zenvetia.message.ui.chat.base;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the chat list closes an open function panel; the list still gets the touch. */
class TouchListener implements View.OnTouchListener {
    private final BaseChatActivity activity;

    TouchListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.keyboardShowing) {
            activity.mSunEkBar.reset();
        }
        return false;
    }
}
