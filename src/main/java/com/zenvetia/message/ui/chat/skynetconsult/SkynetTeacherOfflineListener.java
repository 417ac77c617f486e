/*
 * Passes a teacher-offline notice to the skynet chat screen's handler, but only when the notice is
 * not null, the activity is not finishing, and the notice's order id equals the screen's
 * sessionId.
 */
package com.zenvetia.message.ui.chat.skynetconsult;

import android.os.Message;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.skynet.SkynetConsultManager;

/**
 * The teacher-offline notice of this chat's order is shown in the chat (handler what 4097).
 */
class SkynetTeacherOfflineListener implements SkynetConsultManager.SkynetConsultTeacherOfflineListener {
    private final SkynetChatActivity activity;

    SkynetTeacherOfflineListener(SkynetChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkynetConsultTeacherOffline(MessageEntity messageEntity) {
        if (messageEntity == null || activity.isFinishing() || messageEntity.getOrderId() != activity.sessionId) {
            return;
        }
        // A new Message with what 4097 and the entity as obj is sent to the activity's handler,
        // which handles it on the handler's thread.
        Message msg = new Message();
        msg.what = 4097;
        msg.obj = messageEntity;
        activity.mHandler.sendMessage(msg);
    }
}
