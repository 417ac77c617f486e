package com.zenvetia.bbs.user.impression;

import android.graphics.Typeface;
import android.widget.TextView;

/** The author of floor zero (the impression itself) is shown in bold. */
class UserNameStyleRunnable implements Runnable {
    private final TextView tvName;

    UserNameStyleRunnable(TextView tvName) {
        this.tvName = tvName;
    }

    @Override
    public void run() {
        tvName.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
