/*
 * Handles the outcome of opening a consult: success keeps the returned consult info on the
 * activity and sends the queued messages, failure drops them and shows the returned error text as
 * a toast.
 */
package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;

/** The consult opened: the messages typed while waiting are sent; it failed: they are dropped. */
class ConsultCreateCallback implements ConsultManager.CreateConsultCallback {
    private final SunChatActivity activity;

    ConsultCreateCallback(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateConsultSuccess(ConsultInfoModel consultInfo) {
        // Stored before the queued messages are sent, so it is in place while they go out.
        activity.consultInfoModel = consultInfo;
        activity.sendPendingMessages();
    }

    @Override
    public void onCreateConsultFailed(int resultCode, String errorMsg) {
        activity.clearPendingConsultMessages();
        ToastUtils.show(activity, errorMsg);
    }
}
