package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Puts the keyboard of the impression floor page away (the emoji panel waits for it to go). */
class HideKeyboardRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    HideKeyboardRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
    }
}
