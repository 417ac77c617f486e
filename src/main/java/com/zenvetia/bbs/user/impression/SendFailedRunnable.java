package com.zenvetia.bbs.user.impression;

import android.content.Context;

import com.zenvetia.core.utils.ToastUtils;

/** A reply on the impression floor page was not sent: the progress dialog goes and the user is told; the text stays. */
class SendFailedRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    SendFailedRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        ToastUtils.showToast(context, "回复发送失败,请稍后重试");
    }
}
