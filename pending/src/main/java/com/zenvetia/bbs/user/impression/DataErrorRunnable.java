package com.zenvetia.bbs.user.impression;

import android.content.Context;

import com.zenvetia.core.utils.ToastUtils;

/** The floor could not be read: ends the refresh and tells the user. */
class DataErrorRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    DataErrorRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
        }
        ToastUtils.showShort(context, "数据异常，请稍后重试");
    }
}
