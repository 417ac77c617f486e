package com.zenvetia.bbs.user.impression;

import android.content.Context;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;

/** After a reply's delete request: the floor is read again, so the list shows the replies that are left. */
class DeleteReplyRunnable implements Runnable {
    private final ImpressionFloorActivity activity;
    private final FloorReplyEntity reply;
    private final Context context;

    DeleteReplyRunnable(ImpressionFloorActivity activity, FloorReplyEntity reply, Context context) {
        this.activity = activity;
        this.reply = reply;
        this.context = context;
    }

    @Override
    public void run() {
        activity.presenter.getReplyDetail(activity.postSlaveId);
    }
}
