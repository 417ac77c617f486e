package com.zenvetia.bbs.user.impression;

import android.content.Context;

import com.zenvetia.core.utils.ToastUtils;

/** The reply was not sent: closes the upload dialog and tells the user; the text stays. */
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
        ToastUtils.showShort(context, "发送失败，请稍后重试");
    }
}
