/*
 * Base class for message senders. It holds the shared send flow, while subclasses supply
 * persistence, model building, upload type and notifications. A text message is saved locally,
 * turned into an IMSDK model by getSendMessage and sent through IMMessageManager. On success the
 * local row is replaced with the server id, the server time and status 3; on failure
 * handleSendFailed is called. Audio and image messages are saved and uploaded first, and the
 * upload success handlers put the uploaded link into the content and continue with
 * sendTextMessage. Revocation sends the model from getRevokeSendMessage and, on success, replaces
 * the stored message with a revoke tip.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.TimeFormatException;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.MainThreadPostUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.manager.FileUploadManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.upload.AudioUploadTask;
import com.zenvetia.message.im.modules.upload.model.AudioLinkModel;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.utils.NetworkUtil;

import app.image.TaskExecutor;
import app.image.ImageUploadTask;

import app.res2.StringRes2;

import app.router.ConsultType;

public abstract class BaseMessageSender {
    /**
     * Context for every IMDBHelper call, the network check and the resource lookup. This class
     * does not assign it.
     */
    protected Context mAppContext;

    /**
     * 处理发送失败
     */
    public abstract void handleSendFailed(MessageEntity entity, BaseMessageModel model, int errCode, String errMsg, SimpleImManager.BaseSendMessageCallback callback);

    /**
     * 通知发送成功
     */
    public abstract void notifySendSuccess(MessageEntity entity, SimpleImManager.BaseSendMessageCallback callback);

    /**
     * 通知发送失败
     */
    public abstract void notifySendFailed(MessageEntity entity, int errCode, String errMsg, SimpleImManager.BaseSendMessageCallback callback);

    /**
     * 获取图片上传类型
     */
    public abstract int getImageUploadType(MessageEntity entity);

    /**
     * 处理音频上传失败
     */
    public abstract void handleUploadAudioFailed(MessageEntity entity, SimpleImManager.BaseSendMessageCallback callback);

    /**
     * 处理图片上传失败
     */
    public abstract void handleUploadImageFailed(MessageEntity entity, SimpleImManager.BaseSendMessageCallback callback);

    /**
     * 处理上传进度改变
     */
    public abstract void handleUploadProgressChanged(float progress, SimpleImManager.BaseSendMessageCallback callback);

    /**
     * 保存消息
     */
    public abstract void saveMessage(MessageEntity entity, boolean isSend);

    /**
     * 获取SendMessage
     */
    public abstract BaseMessageModel getSendMessage(MessageEntity entity);

    /**
     * 获取revoke
     */
    public BaseMessageModel getRevokeSendMessage(MessageEntity entity) {
        // Returning null makes sendRevokeMessage return without sending anything. A subclass must
        // override this method for revocation to work.
        return null;
    }

    /**
     * 处理发送成功
     */
    public void handleSendMessageSuccess(MessageEntity localMessage, BaseMessageModel messageModel) {
        LogUtils.logInfo(getClass(), "handleSendMessageSuccess", "");
        // The stored row is removed before the server-assigned id replaces the local one.
        // saveMessage below then writes the message again with the new id and status 3.
        IMDBHelper.removeMsgFromDB(mAppContext, localMessage);
        localMessage.setSendStatus(3);
        localMessage.setMessageId(messageModel.getMsgId());
        try {
            long created = messageModel.getCreated();
            // created is in seconds and is scaled to milliseconds, so 1500 becomes 1500000. An
            // empty formatted string, or a TimeFormatException, leaves the existing message time
            // unchanged.
            String time = DateTimeUtils.formatDateTimeMillis(created * 1000);
            if (!TextUtils.isEmpty(time)) {
                localMessage.setMessageTime(time);
            }
        } catch (TimeFormatException e) {
        }
        saveMessage(localMessage, true);
        // 处理扩展信息
        if(localMessage.getContentType() == 5) {
            MessageExtraEntity messageExtraEntity = ParseUtils.parseMultimediaMsgExtra(localMessage.getContent(), (int)localMessage.getMessageId());
            if(messageExtraEntity != null) {
                MessageExtraEntity oldExtra = localMessage.getMessageExtraEntity();
                if(oldExtra != null) {
                    if(!TextUtils.isEmpty(oldExtra.getLocalPath())) {
                        messageExtraEntity.setLocalPath(oldExtra.getLocalPath());
                    }
                    if(oldExtra.getFileLength() > 0) {
                        messageExtraEntity.setFileLength(oldExtra.getFileLength());
                    }
                }
                IMDBHelper.saveMessageExtra(mAppContext, messageExtraEntity);
            }
        }
    }

    /**
     * 处理音频上传成功
     */
    public void handleUploadAudioSuccess(MessageEntity entity, AudioLinkModel linkModel, SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "handleUploadAudioSuccess", "");
        // A null link model returns without sending and without notifying the callback.
        if(linkModel == null) return;
        String audioContent = IMMessageHelper.buildAudioContent(linkModel);
        entity.setContent(audioContent);
        sendTextMessage(entity, callback);
    }

    /**
     * 处理图片上传成功
     */
    public void handleUploadImageSuccess(MessageEntity entity, ImageLinkEntity entity1, SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "handleUploadImageSuccess", "");
        if(entity1 == null) return;
        entity.setContent(entity1.getLinkUrl());
        // Only for GROUP messages with image type 1 is the content type switched to 12; every
        // other case keeps its existing content type.
        if(entity1.getImageType() == 1 && entity.getMessageType() == ConsultType.GROUP.ordinal()) {
            entity.setContentType(12);
        }
        sendTextMessage(entity, callback);
    }

    /**
     * 验证消息
     */
    private boolean verifyMessage(MessageEntity entity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "verifyMessage", "");
        // A null entity or an empty local path fails with code -7. Note that notifySendFailed can
        // receive a null entity here.
        if(entity == null || TextUtils.isEmpty(entity.getLocalPath())) {
            notifySendFailed(entity, -7, "File Not Exists", callback);
            return false;
        }
        // Empty content means nothing has been uploaded yet, so the caller goes on to upload.
        // Non-empty content is treated as an upload link that already exists: the message is sent
        // as text right away, and false is returned so the caller skips the upload.
        if(TextUtils.isEmpty(entity.getContent())) {
            return true;
        }
        sendTextMessage(entity, callback);
        return false;
    }

    /**
     * 发送音频消息
     */
    public void sendAudioMessage(MessageEntity entity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendAudioMessage", "audioPath=" + (entity == null ? "" : entity.getLocalPath()));
        if(!verifyMessage(entity, callback)) {
            return;
        }
        // The message is saved before the upload starts, so it exists locally while the upload
        // runs.
        saveMessage(entity, true);
        UploadAudioCallbackImpl audioCallback = new UploadAudioCallbackImpl(entity, this, callback);
        FileUploadManager.getInstance().addUploadTask(new AudioUploadTask(entity.getLocalPath(), audioCallback));
    }

    /**
     * 发送图片消息
     */
    public void sendImageMessage(MessageEntity entity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendImageMessage", "imagePath=" + (entity == null ? "" : entity.getLocalPath()));
        if(!verifyMessage(entity, callback)) {
            return;
        }
        saveMessage(entity, true);
        UploadImageCallbackImpl imageCallback = new UploadImageCallbackImpl(entity, this, callback);
        // The upload type comes from the subclass and can depend on the entity.
        ImageUploadTask imageTask = new ImageUploadTask(getImageUploadType(entity), entity.getLocalPath(), imageCallback);
        TaskExecutor.getInstance().execute(imageTask);
    }

    /**
     * 发送文本消息
     */
    public void sendTextMessage(MessageEntity entity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendTextMessage", "entity=" + (entity == null ? "" : entity.toString()));
        if(entity == null) return;
        saveMessage(entity, true);
        BaseMessageModel sendMessage = getSendMessage(entity);
        // If getSendMessage returns null, sendMessage returns silently, leaving the entity saved
        // but unsent.
        sendMessage(sendMessage, entity, callback);
    }

    /**
     * 发送消息
     */
    public void sendMessage(BaseMessageModel sendMessage, final MessageEntity entity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendMessage", "entity=" + (entity == null ? "" : entity.toString()));
        if(sendMessage == null) return;

        // 判断网络是否可用
        if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
            LogUtils.logInfo(getClass(), "sendMessage", "network is not available!");
            MainThreadPostUtils.toast(StringRes2.txt_network_not_available);
            handleSendFailed(entity, sendMessage, -4, "", callback);
            return;
        }

        IMMessageManager.instance().sendMessage(sendMessage, new IMMessageManager.MessageDeliveryListener() {
            @Override
            public void onSendSuccess(BaseMessageModel messageModel) {
                LogUtils.logInfo(BaseMessageSender.class, "sendMessage", "onSendSuccess");
                // Success handling runs before notifySendSuccess, so the callback already sees the
                // server id and status.
                handleSendMessageSuccess(entity, messageModel);
                notifySendSuccess(entity, callback);
            }

            @Override
            public void onSendFailed(BaseMessageModel messageModel, int errCode, String errMsg) {
                LogUtils.logInfo(BaseMessageSender.class, "sendMessage", "onSendFailed errCode="+errCode+", errMsg="+errMsg);
                handleSendFailed(entity, messageModel, errCode, errMsg, callback);
            }
        });
    }

    /**
     * 发送撤销消息
     * @param entity 撤销的消息
     */
    public void sendRevokeMessage(MessageEntity entity, final SimpleImManager.BaseSendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendRevokeMessage", "entity=" + (entity == null ? "" : entity.toString()));
        if(entity == null) return;
        BaseMessageModel sendMessage = getRevokeSendMessage(entity);
        if(sendMessage == null) return;
        // The revoke model carries the id of the message being revoked.
        sendMessage.setMsgId((int)entity.getMessageId());
        IMMessageManager.instance().sendMessage(sendMessage, new IMMessageManager.MessageDeliveryListener() {
            @Override
            public void onSendSuccess(BaseMessageModel messageModel) {
                LogUtils.logInfo(BaseMessageSender.class, "sendRevokeMessage", "onSendSuccess");
                handleRevokeSuccess(entity);
                notifySendSuccess(entity, callback);
            }

            @Override
            public void onSendFailed(BaseMessageModel messageModel, int errCode, String errMsg) {
                LogUtils.logInfo(BaseMessageSender.class, "sendRevokeMessage", "onSendFailed errCode="+errCode+", errMsg="+errMsg);
                // A revoke failure goes straight to notifySendFailed rather than handleSendFailed,
                // so this class leaves the stored message unchanged.
                notifySendFailed(entity, errCode, errMsg, callback);
            }
        });
    }

    /**
     * 处理发送撤销信息成功
     */
    public void handleRevokeSuccess(MessageEntity entity) {
        LogUtils.logInfo(getClass(), "handleRevokeSuccess", "");
        // The message is removed and then saved again with the revoke tip text and content type
        // 13. The session is then refreshed from the changed message.
        IMDBHelper.removeMsgFromDB(mAppContext, entity);
        entity.setContent(mAppContext.getResources().getString(StringRes2.txt_tip_revoke_message));
        entity.setContentType(13);
        IMDBHelper.saveMsgToDB(mAppContext, entity);
        IMDBHelper.updateSessionFromMsg(mAppContext, entity);
    }

    /**
     * 获取发送者身份
     */
    public int getSenderIdentity() {
        // The first status flag gives 3, otherwise the second flag gives 2, otherwise the result
        // is 1. When both flags are set, the result is 3.
        int senderIdentity = 1;
        if(UserPrefs.isUserStatusFlag(mAppContext)) {
            senderIdentity = 3;
        } else if(UserPrefs.isUserStatusFlagB(mAppContext)) {
            senderIdentity = 2;
        }
        return senderIdentity;
    }
}
