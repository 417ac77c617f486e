/*
 * On a click, dismisses the activity's teacher notice dialog first and then starts
 * TeacherNoticeActivity for the chat's session id, so the notices page opens with the dialog
 * already closed.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity;

/** The teacher's notice in full: the notices page of this order. */
class TeacherDetailListener implements View.OnClickListener {
    private final SunChatActivity activity;
    private final TeacherNotifyEntity notify;

    TeacherDetailListener(SunChatActivity activity, TeacherNotifyEntity notify) {
        this.activity = activity;
        this.notify = notify;
    }

    @Override
    public void onClick(View v) {
        activity.teacherNoticeDialog.dismiss();
        // The long session id is cast to int, which keeps only its low 32 bits.
        TeacherNoticeActivity.start(activity, (int) activity.sessionEntity.getSessionId());
    }
}
