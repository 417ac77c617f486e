/*
 * Listens for incoming skynet consult messages from the IM SDK and stores them.
 * onReceiveConsultMsg copies the chance id into the order id and saves the message through the
 * inherited saveNewMessage, tagged with the SKYNET_CONSULT ordinal. Only when saving returns an
 * entity does it update the consult session and offline info, then let SkynetConsultManager decide
 * whether to announce the message.
 */
package com.zenvetia.message.im.skynet;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.modules.message.BaseNewMessageHandler;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;

import app.router.ConsultType;

public class SkynetConsultNewMessageHandler extends BaseNewMessageHandler implements ReceiveMessageListener {
    private  SkynetConsultManager mConsultManager;

    public SkynetConsultNewMessageHandler(Context context, SkynetConsultManager consultManager, OfflineInfoHandler offlineInfoHandler) {
        super(context, offlineInfoHandler);
        LogUtils.logInfo(getClass(), "ConsultNewMessageHandler", "constructor");
        mConsultManager = consultManager;
    }

    @Override
    public void onReceiveConsultMsg(BaseConsultMsgModel msgModel) {
        LogUtils.logInfo(getClass(), "onReceiveConsultMsg", "msgModel=" + ((msgModel == null) ? "" : msgModel.toString()));
        if (msgModel == null) {
            return;
        }

        // This must happen before saving so that the stored entity carries the order id, mirroring
        // the sender, which puts the order id into chance id.
        msgModel.setOrderId(msgModel.getChanceId());

        MessageEntity msgEntity = saveNewMessage(msgModel, ConsultType.SKYNET_CONSULT.ordinal());
        // A null result from saveNewMessage skips the session update, the offline info update and
        // the notification.
        if (msgEntity != null) {
            ConsultDBHelper.updateConsultSessionByMessage(mAppContext, msgEntity);

            updateOfflineInfo(msgEntity);

            mConsultManager.checkAndNotifyNewConsultMessage(msgEntity);
        }
    }
}
