/*
 * Sends skynet consult messages through the IM SDK and reports the outcome back to the caller.
 * getSendMessage builds a ConsultTextMessageModel from a stored MessageEntity. sendMessage hands
 * that model to IMSkynetMessageManager, whose callback either records success and calls
 * notifySendSuccess, or goes to handleSendFailed. The failure paths set the entity's send status
 * to 1 and persist it through the SkynetConsultManager given to the constructor. A callback
 * reaches the caller only when it is a SkynetConsultManager.SendConsultCallback; other callback
 * types are skipped without notice.
 */
package com.zenvetia.message.im.skynet;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.BaseMessageSender;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.melsanor.internal.imsdk.imservice.manager.IMSkynetMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.ConsultTextMessageModel;

public class SkynetConsultMessageSendHandler extends BaseMessageSender {
    /**
     * Supplies the app context and persists messages; it must be non-null, because the constructor
     * dereferences it at once.
     */
    private  SkynetConsultManager mManager;

    public SkynetConsultMessageSendHandler(SkynetConsultManager manager) {
        LogUtils.logInfo(getClass(), "ConsultMessageSendHandler", "constructor");
        mManager = manager;
        // mAppContext is inherited, and setAppContext may replace it later with a different
        // context.
        mAppContext = manager.getAppContext();
    }

    public void setAppContext(Context context) {
        LogUtils.logInfo(getClass(), "setAppContext", "");
        mAppContext = context;
    }

    @Override
    public int getImageUploadType(MessageEntity msgEntity) {
        // A null entity yields upload type 0; otherwise the entity's single-chat type is used as
        // the upload type.
        int uploadType = 0;
        if (msgEntity != null) {
            uploadType = msgEntity.getSingleChatType();
        }
        return uploadType;
    }

    @Override
    public void saveMessage(MessageEntity msg, boolean isConsultMsg) {
        // The second argument is fixed at true here, while isConsultMsg is passed through as the
        // third.
        mManager.saveAndUpdateSession(msg, true, isConsultMsg);
    }

    @Override
    public void sendMessage(BaseMessageModel baseMessageModel, final MessageEntity msgEntity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendMessage", "msgModel=" + ((baseMessageModel == null) ? "" : baseMessageModel.toString()));
        // A null model, or any model that is not a BaseConsultMsgModel, returns without sending
        // and without invoking the callback, so the caller receives no outcome at all.
        if (!(baseMessageModel instanceof BaseConsultMsgModel)) {
            return;
        }

        BaseConsultMsgModel msgModel = (BaseConsultMsgModel) baseMessageModel;
        IMSkynetMessageManager.instance().sendConsultMsg(msgModel, new IMSkynetMessageManager.SendSkynetMessageCallback() {

            @Override
            public void onSendSuccess(BaseConsultMsgModel baseConsultMsgModel) {
                LogUtils.logInfo(SkynetConsultMessageSendHandler.class, "sendMessage", "onSendSuccess");
                // The inherited success handling runs before the caller is notified, so the entity
                // is updated by the time onSendSuccess sees it.
                handleSendMessageSuccess(msgEntity, baseConsultMsgModel);
                notifySendSuccess(msgEntity, callback);
            }

            @Override
            public void onSendFailed(BaseConsultMsgModel baseConsultMsgModel, int errCode, String errMsg) {
                LogUtils.logInfo(SkynetConsultMessageSendHandler.class, "sendMessage", "onSendFailed errCode="
                        + errCode + ", errMsg=" + errMsg);
                // SDK failures reuse handleSendFailed, so they are persisted as failed before the
                // caller hears about them.
                handleSendFailed(msgEntity, baseConsultMsgModel, errCode, errMsg, callback);
            }
        });
    }

    /**
     * 构建消息对象文本文本消息
     */
    private ConsultTextMessageModel buildSendTextMessage(MessageEntity msgEntity) {
        LogUtils.logInfo(getClass(), "buildSendTextMessage", "");
        ConsultTextMessageModel txtMsg = new ConsultTextMessageModel() ;

        // Seconds since the epoch, truncated to int; for example 1700000000123 ms becomes
        // 1700000000.
        int curtime = (int) (System.currentTimeMillis() / 1000);

        txtMsg.setFromId(msgEntity.getFromImId());
        txtMsg.setToId(msgEntity.getToImId());
        // The entity's order id travels as the chance id; SkynetConsultNewMessageHandler copies
        // chance id back into order id on receipt, keeping the two paired.
        txtMsg.setChanceId(msgEntity.getOrderId());
        txtMsg.setCreated(curtime);
        // Only the message type follows the entity's content type, mapped by IMMessageHelper; the
        // model class is always the text model.
        txtMsg.setMsgType(IMMessageHelper.getSkynetMsgType(msgEntity.getContentType()));
        txtMsg.setContent(msgEntity.getContent());
        txtMsg.setFromSource(msgEntity.getFromSource());
        txtMsg.setFromName(msgEntity.getFromName());
        txtMsg.setPortrait(msgEntity.getFromPortrait());
        txtMsg.setFromIdentity(msgEntity.getFromIdentity());
        txtMsg.setToIdentity(msgEntity.getToIdentity());
        // Result, consult id, status and service all start at 0 for an outgoing message.
        txtMsg.setResult(0);
        txtMsg.setConsultId(0);
        txtMsg.setStatus(0);
        txtMsg.setService(0);
        return txtMsg;
    }

    @Override
    public BaseMessageModel getSendMessage(MessageEntity msgEntity) {
        return buildSendTextMessage(msgEntity);
    }

    @Override
    public void handleSendFailed(MessageEntity msgEntity, BaseMessageModel baseMessageModel, int errCode, String errMsg, SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logError(getClass(), "notifySendFailed", "");
        // Unlike handleUploadImageFailed, this returns before saving when the callback is of
        // another type, so the entity keeps its previous send status in storage.
        if (!(callback instanceof SkynetConsultManager.SendConsultCallback)) {
            return;
        }
        SkynetConsultManager.SendConsultCallback consultCallback = (SkynetConsultManager.SendConsultCallback) callback;
        // Send status 1 marks a failed send, on both the SDK failure path and the image upload
        // failure path.
        msgEntity.setSendStatus(1);
        saveMessage(msgEntity, true);
        consultCallback.onSendFailed(msgEntity, errCode, errMsg);
    }

    @Override
    public void handleUploadImageFailed(MessageEntity msgEntity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logError(getClass(), "handleUploadImageFailed", "");
        msgEntity.setSendStatus(1);
        saveMessage(msgEntity, true);

        //通知上层应用
        if (callback instanceof SkynetConsultManager.SendConsultCallback) {
            SkynetConsultManager.SendConsultCallback consultCallback = (SkynetConsultManager.SendConsultCallback) callback;
            // Image upload failures are reported with the fixed code -6 and a fixed message,
            // rather than an SDK-supplied error.
            consultCallback.onSendFailed(msgEntity, -6, "upload image to server failed!");
        }
    }

    @Override
    public void handleUploadAudioFailed(MessageEntity msgEntity, SimpleImManager.BaseSendMessageCallback callback) {
    }

    @Override
    public void handleUploadProgressChanged(float progress, SimpleImManager.BaseSendMessageCallback callback) {
        if (callback instanceof SkynetConsultManager.SendConsultCallback) {
            SkynetConsultManager.SendConsultCallback consultCallback = (SkynetConsultManager.SendConsultCallback) callback;
            consultCallback.onProgressChanged(progress);
        }
    }

    @Override
    public void notifySendFailed(MessageEntity msgEntity, int errorCode, String errorMsg, SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logError(getClass(), "handleSendFailed", "");
        // This only forwards the error; unlike handleSendFailed, it neither changes the send
        // status nor saves the entity.
        if (callback instanceof SkynetConsultManager.SendConsultCallback) {
            SkynetConsultManager.SendConsultCallback consultCallback = (SkynetConsultManager.SendConsultCallback) callback;
            consultCallback.onSendFailed(msgEntity, errorCode, errorMsg);
        }
    }

    @Override
    public void notifySendSuccess(MessageEntity msgEntity, SimpleImManager.BaseSendMessageCallback callback) {
        if (callback instanceof SkynetConsultManager.SendConsultCallback) {
            SkynetConsultManager.SendConsultCallback consultCallback = (SkynetConsultManager.SendConsultCallback) callback;
            consultCallback.onSendSuccess(msgEntity);
        }
    }
}
