package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.utils.ToastUtils;

/** A request of the floor page failed: closes any dialog, ends the refresh and tells the user. */
class RequestFailedRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    RequestFailedRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
        }
        ToastUtils.showShort(activity, "请求失败，请稍后重试");
    }
}
