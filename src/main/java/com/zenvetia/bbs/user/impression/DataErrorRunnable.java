package com.zenvetia.bbs.user.impression;

import android.content.Context;

import com.zenvetia.core.utils.ToastUtils;

/** The impression floor could not be read: the pull-down ends and the user is told. */
class DataErrorRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final Context context;

    DataErrorRunnable(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        activity.listView.onRefreshComplete();
        ToastUtils.showToast(context, "数据加载失败");
    }
}
