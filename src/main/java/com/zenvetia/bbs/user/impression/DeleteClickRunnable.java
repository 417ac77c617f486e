package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.KeyEvent;

/** The emoji panel's delete key: the reply box deletes as the keyboard's backspace would. */
class DeleteClickRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    DeleteClickRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        activity.editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
