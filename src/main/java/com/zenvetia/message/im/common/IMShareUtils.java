/*
 * Builds outgoing share messages, sends them through SimpleImManager and logs share-dialog
 * actions. The four send*ShareMsg methods first gather sender and receiver details from a friend
 * or group. They then call buildCommonShareMessage to validate the text and fill a MessageEntity,
 * adjust fields for their case, and hand the entity to sendShareMessage. sendShareMessage turns
 * the manager's send callback into ShareResultListener calls. recordActionByShareType stands
 * apart: it maps a chat kind and share type to a UserActionLogger key.
 */
package com.zenvetia.message.im.common;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

import app.router.ConsultType;

/**
 * 消息分享处理类
 */
public class IMShareUtils {
    /**
     * Shared by the PatchProxy guards of the static methods; a supported guard makes its method
     * return before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 构建通用的分享消息内容
     *
     * @param context 上下文
     * @param type 对话形式
     * @param fromName 发送人姓名
     * @param toImId 接收人imId
     * @param toAppUserId 接收人appId
     * @param toName 接收人姓名
     * @param content 内容。校验时会先进行trim操作
     * @return 分享消息，内容为空或过长时返回null
     */
    public static MessageEntity buildCommonShareMessage(Context context, ConsultType type, String fromName, int toImId, int toAppUserId, String toName, String content) {
        // When the guard is supported, its result is returned as the message in place of building
        // one here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context,type,fromName,new Integer(toImId),new Integer(toAppUserId),toName,content},null,changeQuickRedirect,true,34303,new Class[]{Context.class, ConsultType.class, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class},MessageEntity.class);
        if(result.isSupported){
            return (MessageEntity) result.result;
        }
        MessageEntity msg = null;
        // content must be non-null, since trim() is called on it directly. Checks use the trimmed
        // text, but the message stores the original content with its surrounding whitespace.
        String newContent = content.trim();
        //输入为空
        if(TextUtils.isEmpty(newContent)) {
            ToastUtils2.showShortToast(context, "分享内容为空，请检查！");
            return null;
        }
        //消息字数过多，
        if(newContent.length() > 500) {
            ToastUtils2.showShortToast(context, "分享内容太多，请检查！");
            return null;
        }
        msg = new MessageEntity();
        int imId = SimpleImManager.getInstance().getMyImId();
        long nowTime = System.currentTimeMillis();
        String messageDateTime = DateTimeUtils.formatDateTimeMillis(nowTime);
        // The message id and the local id both come from this one timestamp, so they start equal,
        // and the formatted time string uses the same moment.
        int messageId = DateTimeUtils.getTimeBasedId(nowTime);

        msg.setMessageId(messageId);
        msg.setLocalId(messageId);
        msg.setFromImId(imId);
        msg.setToImId(toImId);
        msg.setContent(content);
        msg.setMessageTime(messageDateTime);
        // The status and content type codes are fixed here; the team senders overwrite content
        // type 11 with 16 after building.
        msg.setSendStatus(2);
        // The stored type is the enum's ordinal, so reordering the constants of ConsultType
        // changes the value written into every message.
        msg.setMessageType(type.ordinal());
        msg.setSingleChatType(1);// default
        msg.setContentType(11);
        msg.setFromAppUserId(SimpleImManager.getInstance().getMyUserId());
        msg.setFromName(fromName);
        msg.setToAppUserId(toAppUserId);
        msg.setToName(toName);
        return msg;
    }

    /**
     * 记录分享操作
     * @param context
     * @param type
     * @param shareType
     * @param operate
     */
    public static void recordActionByShareType(Context context, ConsultType type, int shareType, String operate){
        if(PatchProxy.proxy(new Object[]{context,type,new Integer(shareType),operate},null,changeQuickRedirect,true,34305,new Class[]{Context.class, ConsultType.class, Integer.TYPE, String.class},Void.TYPE).isSupported){
            return;
        }
        if(context == null) return;
        // The key has two parts: a page prefix picked by chat kind, then a suffix picked by share
        // type. For example SINGLE with an ANSWER share gives myfriendpage_answer, and GROUP with
        // a POST share gives mygroupchatpage_post.
        String key = "";
        if(type == ConsultType.SINGLE){
            key = "myfriendpage";
        }else if(type == ConsultType.GROUP){
            key = "mygroupchatpage";
        }
        if (shareType == IMShareType.QUESTION.getValue()) {
            key += "_question";
        } else if (shareType == IMShareType.ANSWER.getValue()) {
            key += "_answer";
        } else if (shareType == IMShareType.MEDAL.getValue()) {
            key += "_medal";
        } else if (shareType == IMShareType.TOPIC.getValue()) {
            key += "_topic";
        } else if (shareType == IMShareType.POST.getValue()) {
            key += "_post";
        } else if (shareType == IMShareType.FORK_SCHOOL.getValue()) {
            key += "_school";
        } else if (shareType == IMShareType.TIKU.getValue()) {
            // 题库分享不加后缀
        }
        // The key is empty only when no prefix and no suffix applied, and then nothing is logged;
        // a suffix alone, such as _medal, is still logged with operate as the action.
        if (!TextUtils.isEmpty(key)) {
            UserActionLogger.logAction(context, operate, key);
        }
    }


    /**
     * 发送普通文本分享消息
     * @param friend
     * @param content
     * @param listener
     */
    public static void sendFriendShareMsg(Context context, MyfriendEntity friend, String content,ShareResultListener listener){
        if(PatchProxy.proxy(new Object[]{context,friend,content,listener},null,changeQuickRedirect,true,34300,new Class[]{Context.class, MyfriendEntity.class, String.class, ShareResultListener.class},Void.TYPE).isSupported){
            return;
        }
        // A null friend or context returns without calling the listener, and so does a message
        // rejected by buildCommonShareMessage.
        if(friend == null || context == null) return;
        String fromName = UserPrefs.getNickName(context);
        // The sender name is the stored user nickname; the receiver IM id, app user id and name
        // all come from the friend record.
        MessageEntity msg = IMShareUtils.buildCommonShareMessage(context, ConsultType.SINGLE, fromName, friend.getImId(), friend.getUserId(), friend.getUserNickName(), content);
        if (msg != null) {
            IMShareUtils.sendShareMessage(msg, listener);
        }
    }


    /**
     * 发送普通文本分享消息
     * @param group
     * @param content
     * @param listener
     */
    public static void sendGroupShareMsg(Context context, GroupEntity group, String content,ShareResultListener listener){
        if(PatchProxy.proxy(new Object[]{context,group,content,listener},null,changeQuickRedirect,true,34299,new Class[]{Context.class, GroupEntity.class, String.class, ShareResultListener.class},Void.TYPE).isSupported){
            return;
        }
        if(group == null || context == null) return;
        String fromName = "";
        // The sender's name and role are read from this user's own member row in the group; if no
        // row is found, the name stays empty and the role stays 0.
        GroupMemberEntity groupMemberEntity = IMDBHelper.getSingleMemberFromDB(context, (int) group.getGroupId(), SimpleImManager.getInstance().getMyImId());
        int groupRole = 0;
        if(groupMemberEntity != null){
            fromName = groupMemberEntity.getUserGroupNickName();
            groupRole = groupMemberEntity.getGroupRole();
        }
        // The group id, cast from long to int (keeping only its low 32 bits), serves as the
        // receiver IM id, and the receiver app user id is fixed at -1.
        MessageEntity msg = IMShareUtils.buildCommonShareMessage(context, ConsultType.GROUP, fromName, (int) group.getGroupId(), -1, group.getGroupName(), content);
        if (msg != null) {
            // Group-only fields are added only after validation passes: the real name for this
            // group, the role read above and the portrait URL from user prefs.
            msg.setRealName(IMMessageHelper.getMyRealName(context, (int)group.getGroupId()));
            msg.setGroupIdentity(groupRole);
            msg.setFromPortrait(UserPrefs.getImageUrl(context));
            IMShareUtils.sendShareMessage(msg, listener);
        }
    }


    /**
     * Works like sendFriendShareMsg, except that the built message is switched to content type 16
     * before sending.
     */
    public static void sendTeamFriendShareMsg(Context context, MyfriendEntity friend, String content,ShareResultListener listener){
        if(PatchProxy.proxy(new Object[]{context,friend,content,listener},null,changeQuickRedirect,true,34302,new Class[]{Context.class, MyfriendEntity.class, String.class, ShareResultListener.class},Void.TYPE).isSupported){
            return;
        }
        if(friend == null || context == null) return;
        String fromName = UserPrefs.getNickName(context);
        MessageEntity msg = IMShareUtils.buildCommonShareMessage(context, ConsultType.SINGLE, fromName, friend.getImId(), friend.getUserId(), friend.getUserNickName(), content);
        if (msg != null) {
            msg.setContentType(16);
            IMShareUtils.sendShareMessage(msg, listener);
        }
    }


    /**
     * 发送普通文本分享消息
     * @param group
     * @param content
     * @param listener
     */
    public static void sendTeamGroupShareMsg(Context context, GroupEntity group, String content,ShareResultListener listener){
        // Group counterpart with content type 16; everything else matches sendGroupShareMsg,
        // including the empty name and role 0 when no member row exists.
        if(PatchProxy.proxy(new Object[]{context,group,content,listener},null,changeQuickRedirect,true,34301,new Class[]{Context.class, GroupEntity.class, String.class, ShareResultListener.class},Void.TYPE).isSupported){
            return;
        }
        if(group == null || context == null) return;
        String fromName = "";
        GroupMemberEntity groupMemberEntity = IMDBHelper.getSingleMemberFromDB(context, (int) group.getGroupId(), SimpleImManager.getInstance().getMyImId());
        int groupRole = 0;
        if(groupMemberEntity != null){
            fromName = groupMemberEntity.getUserGroupNickName();
            groupRole = groupMemberEntity.getGroupRole();
        }
        MessageEntity msg = IMShareUtils.buildCommonShareMessage(context, ConsultType.GROUP, fromName, (int) group.getGroupId(), -1, group.getGroupName(), content);
        if (msg != null) {
            msg.setContentType(16);
            msg.setRealName(IMMessageHelper.getMyRealName(context, (int)group.getGroupId()));
            msg.setGroupIdentity(groupRole);
            msg.setFromPortrait(UserPrefs.getImageUrl(context));
            IMShareUtils.sendShareMessage(msg, listener);
        }
    }


    /**
     * 发送消息
     * @param shareMsg
     */
    public static void sendShareMessage(MessageEntity shareMsg, final ShareResultListener callback){
        if(PatchProxy.proxy(new Object[]{shareMsg,callback},null,changeQuickRedirect,true,34304,new Class[]{MessageEntity.class, ShareResultListener.class},Void.TYPE).isSupported){
            return;
        }
        // The senders above never pass null, but a null message from another caller is ignored
        // without any callback.
        if (shareMsg == null) {
            return;
        }
        // The result arrives later through the manager's callback; this method returns right after
        // handing the message over.
        SimpleImManager.getInstance().sendTextMessage(shareMsg, new SimpleImManager.SendMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSendSuccess(MessageEntity msg) {
                if(PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,34306,new Class[]{MessageEntity.class},Void.TYPE).isSupported){
                    return;
                }
                // Success is forwarded only when a listener was given; with a null listener,
                // results are dropped.
                if(callback != null) {
                    callback.onShareSuccess();
                }
            }

            @Override
            public void onSendFailed(MessageEntity msg, int errorCode, String message) {
                if(PatchProxy.proxy(new Object[]{msg,new Integer(errorCode),message},this,changeQuickRedirect,false,34307,new Class[]{MessageEntity.class, Integer.TYPE, String.class},Void.TYPE).isSupported){
                    return;
                }
                if(callback != null) {
                    // The manager's error code and message are passed through unchanged.
                    callback.onShareFailed(errorCode, message);
                }
            }

            @Override
            public void onProgressChanged(float progress) {

            }
        });
    }

}
