/*
 * Routes taps on the title bar's right image by chat type; any other chat type does nothing.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;
import com.zenvetia.core.ChatType;
import com.zenvetia.message.ui.chat.singlechat.SingleDetailActivity;
import com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity;

/** The title bar's right image: the group's page, the peer's chat details, or the teacher's notices. */
class HeaderRightClickListener implements View.OnClickListener {
    private final SunChatActivity activity;

    HeaderRightClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.chatType == ChatType.GROUP) {
            activity.openGroupDetail();
        } else if (activity.chatType == ChatType.SINGLE) {
            // Without loaded peer info, the detail page gets user id 0 and an empty nickname.
            int userId = activity.userInfo != null ? activity.userInfo.getUserId() : 0;
            String nickname = activity.userInfo != null ? activity.userInfo.getNickName() : "";
            // The session id is narrowed to int for both the detail page and the notice page.
            SingleDetailActivity.start(activity, (int) activity.sessionEntity.getSessionId(), userId, nickname);
        } else if (activity.chatType == ChatType.TEACHER) {
            TeacherNoticeActivity.start(activity, (int) activity.sessionEntity.getSessionId());
        }
    }
}
