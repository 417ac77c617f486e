package com.zenvetia.message.ui.chat.skynetconsult;

import android.os.Message;

import app.router.ConsultType;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.skynet.SkynetConsultManager;

/**
 * A new skynet consult message of this chat's order goes to the activity's handler (what 4097).
 * Returns -1 when ignored, the chat's session id when it belongs to another order, else its order id.
 */
class SkynetNewMessageListener implements SkynetConsultManager.OnNewConsultMessageListener {
    private final SkynetChatActivity activity;

    SkynetNewMessageListener(SkynetChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int onNewConsultMessage(MessageEntity entity) {
        if (entity == null || activity.session == null || activity.isFinishing()) {
            return -1;
        }
        if (entity.getMessageType() != ConsultType.SKYNET_CONSULT.ordinal()) {
            return -1;
        }
        if (entity.getOrderId() != activity.sessionId) {
            return activity.sessionId;
        }
        Message msg = new Message();
        msg.what = 4097;
        msg.obj = entity;
        activity.mHandler.sendMessage(msg);
        return entity.getOrderId();
    }
}
