/*
 * Turns local MessageEntity records into TextMessageModel payloads for sending or revoking, and
 * implements the BaseMessageSender hooks for send and upload outcomes. Each of the three
 * handle...Failed methods marks the entity with send status 1, persists it through
 * SimpleImManager.saveAndUpdateSession and then tells the caller. Callers are told only when the
 * callback is a SimpleImManager.SendMessageCallback; other callback types receive nothing. The
 * manager given to the constructor is kept for saving and for announcing locally created notices.
 * Its application context, replaceable through setAppContext, supplies strings and the notice
 * store. Each method first defers to a Robust PatchProxy redirect when one is active.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;

import app.res2.StringRes2;

import app.router.ConsultType;

public class MessageSender extends BaseMessageSender {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owner of persistence and new-message announcements; it must be non-null, since the
     * constructor reads its context at once.
     */
    private SimpleImManager mManager;

    public MessageSender(SimpleImManager simpleImManager) {
        LogUtils.logInfo(getClass(), "MessageSender", "constructor");
        this.mManager = simpleImManager;
        // mAppContext is inherited from BaseMessageSender; seeding it here lets handleSendFailed
        // load strings without a separate setAppContext call.
        this.mAppContext = simpleImManager.getAppContext();
    }

    /**
     * Copies the entity field by field. Nullable display strings (sender name, recipient name,
     * portrait, real name) become empty strings. The creation time is the current clock in whole
     * seconds, so 1 999 ms truncates to 1. Status is fixed at 1, and the identity comes from
     * getSenderIdentity rather than from the entity. msgType is supplied by the caller, which is
     * how send and revoke share this builder.
     */
    private TextMessageModel buildIMMessageModel(MessageEntity messageEntity, int msgType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageEntity, new Integer(msgType)}, this, changeQuickRedirect, false, 34870, new Class[]{MessageEntity.class, Integer.TYPE}, TextMessageModel.class);
        if (proxy.isSupported) {
            return (TextMessageModel) proxy.result;
        }
        LogUtils.logInfo(getClass(), "buildIMMessageModel", "");
        TextMessageModel textMessageModel = new TextMessageModel();
        textMessageModel.setFromId(messageEntity.getFromImId());
        textMessageModel.setFromAppUserId(messageEntity.getFromAppUserId());
        textMessageModel.setFromName(messageEntity.getFromName() == null ? "" : messageEntity.getFromName());
        textMessageModel.setToId(messageEntity.getToImId());
        textMessageModel.setToName(messageEntity.getToName() == null ? "" : messageEntity.getToName());
        textMessageModel.setCreated((int) (System.currentTimeMillis() / 1000));
        textMessageModel.setDisplayType(messageEntity.getContentType());
        textMessageModel.setMsgType(msgType);
        textMessageModel.setStatus(1);
        textMessageModel.setContent(messageEntity.getContent());
        textMessageModel.setCommunityIdentity(getSenderIdentity());
        textMessageModel.setSingleChatType(messageEntity.getSingleChatType());
        textMessageModel.setPortrait(messageEntity.getFromPortrait() == null ? "" : messageEntity.getFromPortrait());
        textMessageModel.setRealName(messageEntity.getRealName() == null ? "" : messageEntity.getRealName());
        textMessageModel.setGroupIdentity(messageEntity.getGroupIdentity());
        return textMessageModel;
    }

    /**
     * The upload type is the entity's source value, falling back to 0 for a null entity.
     */
    @Override
    public int getImageUploadType(MessageEntity messageEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 34875, new Class[]{MessageEntity.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (messageEntity != null) {
            return messageEntity.getFromSource();
        }
        return 0;
    }

    /**
     * Revoke payloads reuse the entity's fields but compute the IM type from the fixed content
     * type 13 and the entity's message type, instead of the entity's own content type as
     * getSendMessage does.
     */
    @Override
    public BaseMessageModel getRevokeSendMessage(MessageEntity messageEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 34877, new Class[]{MessageEntity.class}, BaseMessageModel.class);
        if (proxy.isSupported) {
            return (BaseMessageModel) proxy.result;
        }
        return buildIMMessageModel(messageEntity, IMMessageHelper.getIMMsgType(13, messageEntity.getMessageType()));
    }

    /**
     * The entity must be non-null, as both type lookups read it before the builder runs.
     */
    @Override
    public BaseMessageModel getSendMessage(MessageEntity messageEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 34876, new Class[]{MessageEntity.class}, BaseMessageModel.class);
        if (proxy.isSupported) {
            return (BaseMessageModel) proxy.result;
        }
        return buildIMMessageModel(messageEntity, IMMessageHelper.getIMMsgType(messageEntity.getContentType(), messageEntity.getMessageType()));
    }

    /**
     * The order matters: the entity is marked failed and saved with an update notice first, so the
     * stored state already shows the failure when the caller's onSendFailed fires through
     * notifySendFailed.
     */
    @Override
    public void handleSendFailed(MessageEntity messageEntity, BaseMessageModel baseMessageModel, int errCode, String errMsg, SimpleImManager.BaseSendMessageCallback baseSendMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{messageEntity, baseMessageModel, new Integer(errCode), errMsg, baseSendMessageCallback}, this, changeQuickRedirect, false, 34880, new Class[]{MessageEntity.class, BaseMessageModel.class, Integer.TYPE, String.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(MessageSender.class, "sendMessage", "onSendFailed errCode=" + errCode + ", errMsg=" + errMsg);
            messageEntity.setSendStatus(1);
            saveMessage(messageEntity, true);
            // Error 22: the peer has blocked single chat, store a local notice for it
            if (errCode == 22) {
                // The notice is keyed by the model's recipient id and saved as a single-chat
                // entry, then passed to the manager so it is announced like an incoming message.
                MessageEntity notifyEntity = NotifyUtils.saveNotify(this.mAppContext, ConsultType.SINGLE, baseMessageModel.getToId(), this.mAppContext.getString(StringRes2.tip_single_shield));
                this.mManager.checkAndNotifyNewMessageReceived(notifyEntity);
            }
            notifySendFailed(messageEntity, errCode, errMsg, baseSendMessageCallback);
        }
    }

    /**
     * An audio upload failure marks and saves the entity like a send failure, then reports the
     * fixed code -8 directly rather than through notifySendFailed.
     */
    @Override
    public void handleUploadAudioFailed(MessageEntity messageEntity, SimpleImManager.BaseSendMessageCallback baseSendMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{messageEntity, baseSendMessageCallback}, this, changeQuickRedirect, false, 34873, new Class[]{MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            LogUtils.logError(getClass(), "handleUploadAudioFailed", "");
            messageEntity.setSendStatus(1);
            saveMessage(messageEntity, true);
            if (baseSendMessageCallback instanceof SimpleImManager.SendMessageCallback) {
                ((SimpleImManager.SendMessageCallback) baseSendMessageCallback).onSendFailed(messageEntity, -8, "upload file to server failed!");
            }
        }
    }

    /**
     * Same as the audio path but with code -6, letting callers tell the two upload failures apart
     * by code.
     */
    @Override
    public void handleUploadImageFailed(MessageEntity messageEntity, SimpleImManager.BaseSendMessageCallback baseSendMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{messageEntity, baseSendMessageCallback}, this, changeQuickRedirect, false, 34871, new Class[]{MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            LogUtils.logError(getClass(), "handleUploadImageFailed", "");
            messageEntity.setSendStatus(1);
            saveMessage(messageEntity, true);
            if (baseSendMessageCallback instanceof SimpleImManager.SendMessageCallback) {
                ((SimpleImManager.SendMessageCallback) baseSendMessageCallback).onSendFailed(messageEntity, -6, "upload image to server failed!");
            }
        }
    }

    /**
     * Progress is forwarded unchanged, and only to SendMessageCallback instances.
     */
    @Override
    public void handleUploadProgressChanged(float progress, SimpleImManager.BaseSendMessageCallback baseSendMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{new Float(progress), baseSendMessageCallback}, this, changeQuickRedirect, false, 34872, new Class[]{Float.TYPE, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported && (baseSendMessageCallback instanceof SimpleImManager.SendMessageCallback)) {
            ((SimpleImManager.SendMessageCallback) baseSendMessageCallback).onProgressChanged(progress);
        }
    }

    /**
     * Only reports: it neither changes the send status nor saves, so a caller that needs the
     * stored state updated goes through handleSendFailed.
     */
    @Override
    public void notifySendFailed(MessageEntity messageEntity, int errCode, String errMsg, SimpleImManager.BaseSendMessageCallback baseSendMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{messageEntity, new Integer(errCode), errMsg, baseSendMessageCallback}, this, changeQuickRedirect, false, 34879, new Class[]{MessageEntity.class, Integer.TYPE, String.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported) {
            LogUtils.logError(getClass(), "handleSendFailed", "");
            if (baseSendMessageCallback instanceof SimpleImManager.SendMessageCallback) {
                ((SimpleImManager.SendMessageCallback) baseSendMessageCallback).onSendFailed(messageEntity, errCode, errMsg);
            }
        }
    }

    /**
     * Success is only forwarded; nothing here updates or saves the entity's send status.
     */
    @Override
    public void notifySendSuccess(MessageEntity messageEntity, SimpleImManager.BaseSendMessageCallback baseSendMessageCallback) {
        if (!PatchProxy.proxy(new Object[]{messageEntity, baseSendMessageCallback}, this, changeQuickRedirect, false, 34878, new Class[]{MessageEntity.class, SimpleImManager.BaseSendMessageCallback.class}, Void.TYPE).isSupported && (baseSendMessageCallback instanceof SimpleImManager.SendMessageCallback)) {
            ((SimpleImManager.SendMessageCallback) baseSendMessageCallback).onSendSuccess(messageEntity);
        }
    }

    /**
     * Always asks the manager to save the entity and update its session with true as the second
     * flag; notifyUpdate controls only the third argument, which every failure path here sets to
     * true.
     */
    @Override
    public void saveMessage(MessageEntity messageEntity, boolean notifyUpdate) {
        if (!PatchProxy.proxy(new Object[]{messageEntity, new Byte(notifyUpdate ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 34874, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.mManager.saveAndUpdateSession(messageEntity, true, notifyUpdate);
        }
    }

    /**
     * Replaces the context that handleSendFailed uses for strings and notice storage; later calls
     * see the new one.
     */
    public void setAppContext(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 34869, new Class[]{Context.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "setAppContext", "");
            this.mAppContext = context;
        }
    }
}
