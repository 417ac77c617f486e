/*
 * Turns locally stored consult messages into ConsultTextMessageModel objects, sends them through
 * IMConsultMessageManager, and reports the outcome to the caller's callback. getSendMessage builds
 * the model and sendMessage submits it. The asynchronous result then comes back into
 * handleSendMessageSuccess followed by notifySendSuccess, or into handleSendFailed. Failures set
 * send status 1 on the entity and persist it through the ConsultManager given at construction
 * before onSendFailed is called. Every hook here reports only to callbacks that are
 * ConsultManager.SendConsultCallback instances; any other callback type gets nothing.
 */
package com.zenvetia.message.im.consult;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.BaseMessageSender;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.ConsultTextMessageModel;

import app.router.ConsultType;

/**
 * 处理从本地保存的消息，发送消息到服务器
 */

public class ConsultMessageSendHandler extends BaseMessageSender {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Handles persistence for this sender; the constructor also reads the app context from it, so
     * it must not be null.
     */
    private ConsultManager mManager;

    /**
     * Unlike the other methods, the constructor has no PatchProxy check; the manager's context
     * becomes the default until setAppContext replaces it.
     */
    public ConsultMessageSendHandler(ConsultManager manager) {
        LogUtils.logInfo(getClass(), "ConsultMessageSendHandler", "constructor");
        mManager = manager;
        mAppContext = mManager.getAppContext();
    }

    public void setAppContext(Context appContext) {
        if (PatchProxy.proxy(new Object[]{appContext}, this, changeQuickRedirect, false, 34438, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "setAppContext", "");
        mAppContext = appContext;
    }

    /**
     * 构建用来发送到服务器的文本消息
     */
    private ConsultTextMessageModel buildSendTextMessage(MessageEntity message) {
        // Fields are copied straight from the stored entity, except the creation time, which is
        // taken when the model is built, and the IM message type, which is derived from the
        // entity's content type and message type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 34440, new Class[]{MessageEntity.class}, ConsultTextMessageModel.class);
        if (result.isSupported) {
            return (ConsultTextMessageModel) result.result;
        }
        LogUtils.logInfo(getClass(), "buildSendTextMessage", "");
        ConsultTextMessageModel consultTextMessage = new ConsultTextMessageModel();
        final int Default_Nano = 1000;
        // Milliseconds are divided by 1000 and truncated to whole seconds as an int; for example,
        // 5999 ms becomes 5.
        int currentSecond = (int) (System.currentTimeMillis() / Default_Nano);

        consultTextMessage.setFromId(message.getFromImId());
        consultTextMessage.setToId(message.getToImId());

        consultTextMessage.setOrderId(message.getOrderId());
        consultTextMessage.setConsultId(message.getConsultId());
        consultTextMessage.setCreated(currentSecond);
        consultTextMessage.setMsgType(IMMessageHelper.getIMMsgType(message.getContentType(),
                message.getMessageType()));
        consultTextMessage.setContent(message.getContent());
        consultTextMessage.setFromSource(message.getFromSource());
        consultTextMessage.setFromName(message.getFromName());
        consultTextMessage.setPortrait(message.getFromPortrait());
        consultTextMessage.setFromIdentity(message.getFromIdentity());
        consultTextMessage.setToIdentity(message.getToIdentity());
        consultTextMessage.setStatus(1);//消息状态正常
        // Service is set only for the TEACHER and REFUND consult types, matched by enum ordinal
        // against the entity's message type; for any other type the model keeps whatever value it
        // starts with, and reordering ConsultType would change which branch matches.
        if (message.getMessageType() == ConsultType.TEACHER.ordinal()) {
            consultTextMessage.setService(0);
        } else if (message.getMessageType() == ConsultType.REFUND.ordinal()) {
            consultTextMessage.setService(1);
        }
        consultTextMessage.setExtra(message.getExtra());

        return consultTextMessage;
    }

    @Override
    public int getImageUploadType(MessageEntity message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 34445, new Class[]{MessageEntity.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null message gives upload type 0 instead of throwing; otherwise the entity's
        // single-chat type is used.
        return message != null ? message.getSingleChatType() : 0;
    }

    @Override
    public BaseMessageModel getSendMessage(MessageEntity message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 34446, new Class[]{MessageEntity.class}, BaseMessageModel.class);
        if (result.isSupported) {
            return (BaseMessageModel) result.result;
        }
        // Every message, whatever its content type, is built as a ConsultTextMessageModel.
        return buildSendTextMessage(message);
    }

    @Override
    public void notifySendSuccess(MessageEntity message, SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, callback}, this, changeQuickRedirect, false, 34447, new Class[]{MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A callback of another type, or null, fails the instanceof test and is not told of the
        // success.
        if (callback instanceof ConsultManager.SendConsultCallback) {
            ((ConsultManager.SendConsultCallback) callback).onSendSuccess(message);
        }
    }

    @Override
    public void notifySendFailed(MessageEntity message, int code, String error, SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, new Integer(code), error, callback}, this, changeQuickRedirect, false, 34448, new Class[]{MessageEntity.class, Integer.TYPE, String.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // This only forwards the failure; unlike handleSendFailed, it neither changes the send
        // status nor saves the message.
        LogUtils.logError(getClass(), "handleSendFailed", "");
        if (callback instanceof ConsultManager.SendConsultCallback) {
            ((ConsultManager.SendConsultCallback) callback).onSendFailed(message, code, error);
        }
    }

    @Override
    public void handleSendFailed(MessageEntity message, BaseMessageModel model, int code, String error, SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, model, new Integer(code), error, callback}, this, changeQuickRedirect, false, 34449, new Class[]{MessageEntity.class, BaseMessageModel.class, Integer.TYPE, String.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logError(getClass(), "notifySendFailed", "");
        //校验callback
        if (!(callback instanceof ConsultManager.SendConsultCallback)) {
            // Returning here also skips the save below, so a failure reported to a callback of
            // another type leaves the message's stored status unchanged.
            return;
        }
        ConsultManager.SendConsultCallback consultCallback = (ConsultManager.SendConsultCallback) callback;
        //错误码为40时,重新创建咨询
        if (code == 40) {
            //将咨询内存信息置空
            ConsultManager.getInstance().resetConsultInfo();
            // On code 40 the cached consult info is reset before startCreateConsult receives the
            // same message and callback; this path returns without writing a failure status or
            // calling onSendFailed.
            ConsultManager.getInstance().startCreateConsult(message, consultCallback);
            return;
        }
        //发送失败,更新消息保存到数据库
        message.setSendStatus(1);
        // The status is set before saving so the stored row records the failure, and saveMessage
        // passes failure=true on to the session update.
        saveMessage(message, true);
        //回调通知
        consultCallback.onSendFailed(message, code, error);
    }

    @Override
    public void handleUploadImageFailed(MessageEntity message, SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, callback}, this, changeQuickRedirect, false, 34441, new Class[]{MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logError(getClass(), "handleUploadImageFailed", "");
        // An image upload failure gets the same status 1 and save as a send failure, and reports
        // code -6 to the callback.
        message.setSendStatus(1);
        saveMessage(message, true);
        if (callback instanceof ConsultManager.SendConsultCallback) {
            ((ConsultManager.SendConsultCallback) callback).onSendFailed(message,
                    -6, "upload image to server failed!");
        }
    }

    @Override
    public void handleUploadProgressChanged(float progress, SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Float(progress), callback}, this, changeQuickRedirect, false, 34442, new Class[]{Float.TYPE, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Progress is forwarded exactly as received, with no range check.
        if (callback instanceof ConsultManager.SendConsultCallback) {
            ((ConsultManager.SendConsultCallback) callback).onProgressChanged(progress);
        }
    }

    @Override
    public void saveMessage(MessageEntity message, boolean failure) {
        // The boolean is boxed as a Byte of 1 or 0 for the patch proxy.
        if (PatchProxy.proxy(new Object[]{message, new Byte(failure ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34444, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every save, failed or not, goes through the manager's saveAndUpdateSession with true as
        // its second argument and the failure flag as its third.
        mManager.saveAndUpdateSession(message, true, failure);
    }

    @Override
    public void handleUploadAudioFailed(MessageEntity message, SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, callback}, this, changeQuickRedirect, false, 34443, new Class[]{MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logError(getClass(), "handleUploadAudioFailed", "");
        // Same handling as an image upload failure, but with code -8.
        message.setSendStatus(1);
        saveMessage(message, true);
        if (callback instanceof ConsultManager.SendConsultCallback) {
            ((ConsultManager.SendConsultCallback) callback).onSendFailed(message,
                    -8, "upload file to server failed!");
        }
    }


    @Override
    public void sendMessage(BaseMessageModel messageModel, final MessageEntity message, final SimpleImManager.BaseSendMessageCallback callback) {
        if (PatchProxy.proxy(new Object[]{messageModel, message, callback}, this, changeQuickRedirect, false, 34439, new Class[]{BaseMessageModel.class, MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null model is logged as an empty string; the instanceof check below is what rejects
        // it.
        LogUtils.logInfo(getClass(), "sendMessage", "msgModel=" + (messageModel == null ? "" : messageModel.toString()));
        //分发类型
        if (!(messageModel instanceof BaseConsultMsgModel)) {
            // A model that is not a BaseConsultMsgModel, including null, is dropped here with no
            // callback, so the caller never hears of the outcome.
            return;
        }
        // The anonymous callback captures the original entity and caller callback because the SDK
        // callback returns only the model; the entity is what gets saved and reported.
        IMConsultMessageManager.instance().sendConsultMsg((BaseConsultMsgModel) messageModel, new IMConsultMessageManager.SendConsultMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSendFailed(BaseConsultMsgModel msgModel,
                                     int errorCode, String error) {
                if (PatchProxy.proxy(new Object[]{msgModel, new Integer(errorCode), error}, this, changeQuickRedirect, false, 34451, new Class[]{BaseConsultMsgModel.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(ConsultMessageSendHandler.class, "sendMessage",
                        "onSendFailed errCode=" + errorCode + ", errMsg=" + error);
                // Failures go through handleSendFailed rather than notifySendFailed, so the
                // code-40 recreation and the failure save both apply.
                ConsultMessageSendHandler.this.handleSendFailed(message, msgModel, errorCode, error, callback);
            }

            @Override
            public void onSendSuccess(BaseConsultMsgModel msgModel) {
                if (PatchProxy.proxy(new Object[]{msgModel}, this, changeQuickRedirect, false, 34450, new Class[]{BaseConsultMsgModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(ConsultMessageSendHandler.class, "sendMessage", "onSendSuccess");
                // The base class's success handling runs before the caller's callback is notified.
                ConsultMessageSendHandler.this.handleSendMessageSuccess(message, msgModel);
                ConsultMessageSendHandler.this.notifySendSuccess(message, callback);
            }
        });

    }
}
