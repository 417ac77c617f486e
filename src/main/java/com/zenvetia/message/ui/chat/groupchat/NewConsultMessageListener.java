package com.zenvetia.message.ui.chat.groupchat;

import android.os.Message;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.consult.ConsultManager;

/** A new consult message of this chat's order goes to the activity's handler (what 4097). Returns -1 when ignored, the chat's order when it belongs to another order, else its order id. */
class NewConsultMessageListener implements ConsultManager.OnNewConsultMessageListener {
    private final SunChatActivity activity;

    NewConsultMessageListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int onNewConsultMessage(MessageEntity entity) {
        if (entity == null || activity.sessionEntity == null || activity.isFinishing()) {
            return -1;
        }
        if (entity.getOrderId() != activity.sessionEntity.getSessionId()) {
            return (int) activity.sessionEntity.getSessionId();
        }
        Message msg = new Message();
        msg.what = 4097;
        msg.obj = entity;
        activity.mHandler.sendMessage(msg);
        return entity.getOrderId();
    }
}
