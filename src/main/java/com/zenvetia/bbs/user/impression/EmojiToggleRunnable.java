package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** After the emoji panel of the impression floor page closes: the reply box takes focus and the keyboard comes up. */
class EmojiToggleRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    EmojiToggleRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        activity.editText.setFocusableInTouchMode(true);
        activity.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
