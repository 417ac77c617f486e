package com.zenvetia.message.ui.chat.groupchat;

import android.os.Message;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

/** A new IM message of this chat's peer is handed to the activity's handler (what 4097). Returns -1 without a message or session, the recipient IM id when taken, else the chat's session id. */
class NewMessageReceiveListener implements SimpleImManager.OnNewMsgReceiveListener {
    private final SunChatActivity activity;

    NewMessageReceiveListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int onNewMessage(MessageEntity entity) {
        if (entity == null || activity.sessionEntity == null) {
            return -1;
        }
        if (IMMessageHelper.getMessagePeerId(entity) == activity.sessionEntity.getSessionId()) {
            Message msg = new Message();
            msg.what = 4097;
            msg.obj = entity;
            activity.mHandler.sendMessage(msg);
            return entity.getToImId();
        }
        return (int) activity.sessionEntity.getSessionId();
    }
}
