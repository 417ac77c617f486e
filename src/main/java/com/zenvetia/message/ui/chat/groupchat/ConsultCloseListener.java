package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultCloseNotifyModel;

/** The consult was closed: messages still queued are dropped and the chat's state is read again. */
class ConsultCloseListener implements ConsultManager.CloseConsultListener {
    private final SunChatActivity activity;

    ConsultCloseListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseConsult(ConsultCloseNotifyModel model) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.clearPendingConsultMessages();
            }
        });
        activity.onChatStateChanged();
    }
}
