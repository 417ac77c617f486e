/*
 * Handles incoming IM messages. onReceiveMsg saves each model through saveNewMessage, then updates
 * the session list and the offline info (except for content types 13 and 14), and asks the
 * SimpleImManager to notify the user when checkNotifyNew allows it. Revoke (display type 32) and
 * shield (33) models skip the normal save and go to handleReceiveOperateMsg, which looks up the
 * original message by the id carried in the model's content. A revoke returns that original
 * entity, so the session is refreshed from it. A shield returns null, which ends processing in
 * onReceiveMsg.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;

import app.router.ConsultType;

/**
 * Describe: 新消息处理
 */
public class NewMessageHandler extends BaseNewMessageHandler implements IMMessageManager.OnMessageReceiveListener {
    /**
     * Each PatchProxy.proxy call in this class is given this field; when the call reports
     * isSupported, its result is returned instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor and used only to raise the new-message notification.
     */
    private SimpleImManager mManager;

    public NewMessageHandler(Context appContext, SimpleImManager mManager,
                             OfflineInfoHandler offlineInfoHandler) {
        super(appContext, offlineInfoHandler);
        LogUtils.logInfo(NewMessageHandler.this.getClass(), "NewMessageHandler", "constructor");
        this.mManager = mManager;
    }

    /**
     * Only group messages can be silenced: the group is looked up by the message's target id, and
     * if its onlyShowTeacher is 1 and the sender is not its creator, the result is false. Example:
     * creator 100, onlyShowTeacher 1, sender 200 gives false, while sender 100 gives true. If the
     * group is not in the database, both flags stay false and the message notifies. A null message
     * never notifies.
     */
    private boolean checkNotifyNew(MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 34889, new Class[]{MessageEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        LogUtils.logInfo(NewMessageHandler.this.getClass(), "checkNotifyNew", "");
        if (msg == null) {
            return false;
        }
        boolean flag = true;
        //群组消息，如果onlyShowTeacher==1，则非群主不收到通知
        if (msg.getMessageType() == ConsultType.GROUP.ordinal()) {
            GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(mAppContext, msg.getToImId());
            boolean onlyShowTeacher = groupEntity != null && groupEntity.getOnlyShowTeacher() == 1;
            boolean fromCreator = groupEntity != null && msg.getFromImId() == groupEntity.getCreatorImId();
            if (onlyShowTeacher && !fromCreator) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 处理撤回消息或者屏蔽消息
     *
     * @param msgModel
     * @return /撤回或屏蔽原始消息的实体
     */
    public MessageEntity handleReceiveOperateMsg(Context appContext, BaseMessageModel msgModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{appContext, msgModel}, this, changeQuickRedirect, false, 34891, new Class[]{Context.class, BaseMessageModel.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        LogUtils.logInfo(NewMessageHandler.this.getClass(), "handleReceiveOperateMsg", "");
        //根据原消息ID拿到原始消息的实体
        MessageEntity uncheckedMsg = IMMessageHelper.getMsgByMsgIdStr(appContext, msgModel.getContent());
        if (msgModel.getDisplayType() == 32) {//撤回消息
            IMMessageHelper.handleRevokeMsg(appContext, uncheckedMsg);
            //返回原始消息的实体，用来更新会话缓存
            return uncheckedMsg;
        } else if (msgModel.getDisplayType() == 33) { //屏蔽消息
            IMMessageHelper.handleShieldMsg(appContext, uncheckedMsg);
            return null;
        }
        return uncheckedMsg;
    }

    /**
     * 实现 OnMessageReceiveListener 接口方法
     *
     * @param msgModel
     */
    @Override
    public void onReceiveMsg(BaseMessageModel msgModel) {

        if (PatchProxy.proxy(new Object[]{msgModel}, this, changeQuickRedirect, false, 34890, new Class[]{BaseMessageModel.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(NewMessageHandler.this.getClass(), "onReceiveMsg", "msgModel=" + (msgModel == null ? "" : msgModel.toString()));

        //如果消息体为空，则返回
        if (msgModel == null) {
            return;
        }
        // A null result, such as from a shield message, skips the session update, the offline
        // update and the notification.
        MessageEntity msg = saveNewMessage(msgModel, IMMessageHelper.getLocalSessionType(msgModel.getMsgType()));

        if (msg != null) {
            //更新会话列表
            IMDBHelper.updateSessionFromMsg(mAppContext, msg);
            //更新离线消息列表（内容类型13、14除外）
            if (msg.getContentType() != 13 && msg.getContentType() != 14) {
                // Content types 13 and 14 skip only this step; the session list is still updated
                // and the notification still checked.
                updateOfflineInfo(msg);
            }
            //需要时向用户提示有新消息
            if (checkNotifyNew(msg)) {
                mManager.checkAndNotifyNewMessageReceived(msg);
            }
        }
    }

    /**
     * Save receiving message to database
     *
     * @param msgModel    消息体
     * @param localChatTo 会话类型
     * @return 已保存的消息实体（消息体的数据库映射）
     */
    @Override
    public MessageEntity saveNewMessage(BaseMessageModel msgModel, int localChatTo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msgModel, localChatTo}, this, changeQuickRedirect, false, 34888, new Class[]{BaseMessageModel.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        LogUtils.logInfo(NewMessageHandler.this.getClass(), "saveNewMessage", "");
        if (msgModel != null
                && (msgModel.getDisplayType() == 32 || msgModel.getDisplayType() == 33)) { //撤回或屏蔽消息
            return handleReceiveOperateMsg(mAppContext, msgModel);
        } else {
            return super.saveNewMessage(msgModel, localChatTo);
        }

    }
}
