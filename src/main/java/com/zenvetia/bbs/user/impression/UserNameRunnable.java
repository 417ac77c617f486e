/*
 * Deferred step that sets the author's name on a TextView when run() is called.
 */
package com.zenvetia.bbs.user.impression;

import android.widget.TextView;

/** Shows the floor author's name. */
class UserNameRunnable implements Runnable {
    private final TextView tvName;
    private final String userName;

    UserNameRunnable(TextView tvName, String userName) {
        this.tvName = tvName;
        this.userName = userName;
    }

    @Override
    public void run() {
        tvName.setText(userName);
    }
}
