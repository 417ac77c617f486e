package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** A reply was picked to answer: the reply box takes focus and the keyboard comes up. */
class ReplyClickRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    ReplyClickRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.editText.setFocusableInTouchMode(true);
        activity.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
