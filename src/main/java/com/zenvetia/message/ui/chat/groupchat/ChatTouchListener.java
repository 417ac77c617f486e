/*
 * On the first touch of a gesture the keyboard panels reset and the soft keyboard hides.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.MotionEvent;
import android.view.View;

/** Touching the list closes the keyboard and its panels. */
class ChatTouchListener implements View.OnTouchListener {
    private final SunChatActivity activity;

    ChatTouchListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.keyboard.reset();
            activity.hideSoftInput();
        }
        // Returns false so the list still scrolls and handles the touch.
        return false;
    }
}
