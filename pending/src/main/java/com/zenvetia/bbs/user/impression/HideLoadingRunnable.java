package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Puts the keyboard of the floor page away, so that a pending emoji panel can open. */
class HideLoadingRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    HideLoadingRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
    }
}
