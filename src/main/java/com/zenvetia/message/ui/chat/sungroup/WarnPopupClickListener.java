/*
 * Handles a tap on the card notice. The pop-up is dismissed and the message is passed to the
 * activity's static warnMessage call. The activity's message list is then searched for that card's
 * row to scroll to. A row matches on both the message id and the warning type, normalized the same
 * way on both sides.
 */
package com.zenvetia.message.ui.chat.sungroup;

import android.view.View;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** The card notice itself: closes and the list shows that card's row, which counts as seen. */
class WarnPopupClickListener implements View.OnClickListener {
    private final GroupChatActivity activity;
    private final int displayType;
    private final MessageEntity message;

    WarnPopupClickListener(GroupChatActivity activity, int displayType, MessageEntity message) {
        this.activity = activity;
        this.displayType = displayType;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        activity.bulletinPopup.dismiss();
        // Runs before the row search, so the card is marked even if its row is not in the loaded
        // list.
        GroupChatActivity.warnMessage(activity, activity.sessionId, message);
        java.util.List<MessageEntity> rows = activity.chatAdapter.getMessageList();
        // Searching from the end means the newest matching row wins when the list holds the same
        // message id more than once.
        for (int i = rows.size() - 1; i >= 0; i--) {
            // Both sides go through the same normalization, so a row's content type and the
            // notice's display type match when they normalize alike. If no row matches, the list
            // does not move.
            if (rows.get(i).getMessageId() == message.getMessageId()
                    && GroupChatActivity.normalizeWarnType(rows.get(i).getContentType()) == GroupChatActivity.normalizeWarnType(displayType)) {
                activity.mChatListView.getRefreshableView().setSelection(i);
                return;
            }
        }
    }
}
