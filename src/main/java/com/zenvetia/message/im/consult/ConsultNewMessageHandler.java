/*
 * Receives incoming consult messages from the SDK listener and stores each one through the base
 * class's saveNewMessage, using a session type derived from the message's service. The stored
 * entity is then passed on in order. The sender's name and portrait are cached on the
 * ConsultManager singleton, the consult session row and offline info are updated, and finally the
 * manager passed to the constructor is notified. None of this runs when saving returns null.
 */
package com.zenvetia.message.im.consult;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.modules.message.BaseNewMessageHandler;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;

/**
 * 处理接收的咨询消息
 */

public class ConsultNewMessageHandler extends BaseNewMessageHandler implements
        ReceiveMessageListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ConsultManager mConsultManager;

    public ConsultNewMessageHandler(Context context, ConsultManager manager,
                                    OfflineInfoHandler offlineInfoHandler) {
        super(context, offlineInfoHandler);
        LogUtils.logInfo(getClass(), "ConsultNewMessageHandler", "constructor");
        mConsultManager = manager;
    }

    @Override
    public void onReceiveConsultMsg(BaseConsultMsgModel msgModel) {
        if (PatchProxy.proxy(new Object[]{msgModel}, this, changeQuickRedirect, false, 34452, new Class[]{BaseConsultMsgModel.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "onReceiveConsultMsg", "msgModel=" + (msgModel == null ? "" : msgModel.toString()));
        // A null model is logged as an empty string above and then dropped here.
        if (msgModel == null) {
            return;
        }
        MessageEntity msgEntity = saveNewMessage(msgModel,
                IMMessageHelper.getSessionTypeByService(msgModel.getService()));
        // Every later step uses the stored entity, so a null result from saveNewMessage skips
        // caching, the session update, the offline info and the notification.
        if (msgEntity != null) {
            //缓存老师昵称和头像
            ConsultManager.getInstance()
                    .updateConsultInfo(msgEntity.getFromName(), msgEntity.getFromPortrait());
            //更新会话
            ConsultDBHelper.updateConsultSessionByMessage(mAppContext, msgEntity);
            updateOfflineInfo(msgEntity);
            //消息回调
            mConsultManager.checkAndNotifyNewConsultMessage(msgEntity);
        }
    }
}
