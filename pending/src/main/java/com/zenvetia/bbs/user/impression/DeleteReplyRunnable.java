package com.zenvetia.bbs.user.impression;

import android.content.Context;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;

/** After a reply is deleted: clears a reply target that pointed at it and refreshes the floor. */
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
        activity.presenter.setReplyTo(0, 0);
        activity.editText.setHint("");
        activity.presenter.getReplyDetail(activity.postSlaveId);
    }
}
