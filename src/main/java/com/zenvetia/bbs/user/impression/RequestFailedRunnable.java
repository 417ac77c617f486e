package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.utils.ToastUtils;

/** Deleting the floor failed: the user is told and the floor stays. */
class RequestFailedRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    RequestFailedRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity, "删除失败,请稍后重试");
    }
}
