/*
 * On a click, only dismisses the activity's teacher notice dialog; unlike the detail listener it
 * starts no other page.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;

/** Closes the teacher's notice. */
class TeacherNoticeCancelListener implements View.OnClickListener {
    private final SunChatActivity activity;

    TeacherNoticeCancelListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.teacherNoticeDialog.dismiss();
    }
}
