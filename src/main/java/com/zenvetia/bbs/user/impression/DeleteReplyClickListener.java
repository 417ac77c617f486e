/*
 * Confirm button of the reply-delete dialog: it closes the dialog, then asks the activity to
 * delete the reply chosen when the dialog was built.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;

/** Confirms deleting one of my replies on the impression floor page. */
class DeleteReplyClickListener implements View.OnClickListener {
    private final ImpressionFloorActivity activity;
    private final FloorReplyEntity reply;

    DeleteReplyClickListener(ImpressionFloorActivity activity, FloorReplyEntity reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // A null dialog or one that is already hidden is skipped, so the delete runs either way.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        activity.deleteReply(reply);
    }
}
