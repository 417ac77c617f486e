package com.zenvetia.bbs.user.impression;

import android.view.View;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;

/** Confirmed deletion of one reply: closes the dialog and deletes the reply. */
class DeleteReplyClickListener implements View.OnClickListener {
    private final ImpressionFloorActivity activity;
    private final FloorReplyEntity reply;

    DeleteReplyClickListener(ImpressionFloorActivity activity, FloorReplyEntity reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.deleteReply(reply);
    }
}
