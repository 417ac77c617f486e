/*
 * Converts IM message, session and service type codes between the local and protocol numbering,
 * and applies revoke and shield handling to message entities. Every method except the four type
 * tables at the end first hands its arguments to PatchProxy with changeQuickRedirect; when the
 * proxy reports isSupported, the proxy's result is returned and the method's own body is skipped.
 * Mapping methods come in pairs that translate a code and back: getIMSessionType with
 * getLocalSessionType, getServiceBySessionType with getSessionTypeByService, and getIMMsgType with
 * getLocalDisplayType. Message handlers change the passed MessageEntity in place, and
 * handleRevokeMsg and handleShieldMsg also write the result through IMDBHelper. The only state
 * held here is the static changeQuickRedirect fields.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.upload.model.AudioLinkModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.res2.AttrIds;
import app.res2.StringRes2;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.ConsultType;

/**
 * IM消息处理工具类
 */
public class IMMessageHelper {
    /**
     * Read by every proxied static method here, each passing it to PatchProxy.proxy with a null
     * receiver and the static flag true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 构建语音消息内容
     */
    public static String buildAudioContent(AudioLinkModel linkModel) {
        // The same guard opens each proxied method: arguments are boxed into an Object array next
        // to their declared classes, and a supported result replaces the rest of the method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{linkModel}, null, changeQuickRedirect, true, 34852, new Class[]{AudioLinkModel.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LogUtils.logInfo(IMMessageHelper.class, "buildAudioContent", "");
        // Builds the audio message body as JSON; linkModel must be non-null because its getters
        // are called directly. The tip field always holds a fixed Chinese notice asking the reader
        // to install a newer app version to view this message type.
        JSONObject msgObj = new JSONObject();
        try {
            msgObj.put("tip", "此版本不支持该类型消息，请下载最新版本App查看");
            msgObj.put("fileName", linkModel.getFileName());
            msgObj.put("fileSize", linkModel.getSize());
            // fileUrl and mp3FileUrl both take the MP3 link, and the AMR link goes only into
            // amrFileUrl.
            msgObj.put("fileUrl", linkModel.getMp3LinkUrl());
            msgObj.put("amrFileUrl", linkModel.getAmrLinkUrl());
            msgObj.put("mp3FileUrl", linkModel.getMp3LinkUrl());
            // A duration of 0 is written as 1; any other value, negatives included, is written as
            // given.
            msgObj.put("duration", linkModel.getDuration() != 0 ? linkModel.getDuration() : 1);
        } catch (JSONException e) {
            // On a JSONException the fields already put stay in the object, and that partial JSON
            // is still returned.
            e.printStackTrace();
        }
        return msgObj.toString();
    }

    /**
     * 检查当前用户是否为会话所属群的群主
     */
    public static boolean checkIsMasterModeBySession(Context context, SessionEntity session) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, session}, null, changeQuickRedirect, true, 34860, new Class[]{Context.class, SessionEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Stays false for a null context or session, for any non-group session, and when the group
        // row is not in the local DB.
        boolean isMaster = false;
        if (context != null && session != null) {
            if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
                GroupEntity groupInfo = IMDBHelper.getSingleGroupFromDB(context, session.getSessionId());
                // The user counts as master only when the group's creator IM id equals the current
                // IM id from SimpleImManager.
                if (groupInfo != null && groupInfo.getCreatorImId() == SimpleImManager.getInstance().getMyImId()) {
                    isMaster = true;
                }
            }
        }
        return isMaster;
    }

    /**
     * 处理撤回和屏蔽消息
     */
    public static MessageEntity checkMessage(int msgType, MessageEntity message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(msgType), message}, null, changeQuickRedirect, true, 34853, new Class[]{Integer.TYPE, MessageEntity.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        // msgType 3 rewrites the message in place as a revoke tip and returns it. msgType 4 keeps
        // the message only if the current user sent it and otherwise returns null, so callers must
        // handle null. Any other type returns the message untouched.
        if (msgType == 3) {
            convertRevokeMessage(message);
        } else if (msgType == 4) {
            return convertSheldMessage(message);
        }
        return message;
    }

    /**
     * 处理文件、音频、视频等多媒体消息
     */
    public static MessageExtraEntity checkMultimediaMsg(Context context, String content, int sessionType, int msgType, boolean isRecent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, content, new Integer(sessionType), new Integer(msgType), Byte.valueOf(isRecent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 34849, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, MessageExtraEntity.class);
        if (result.isSupported) {
            return (MessageExtraEntity) result.result;
        }
        // Only codes 4, 5 and 8 are parsed, the same three codes getRealContent replaces with
        // file, audio and video tips; any other code returns null without reading content.
        if (msgType != 4
            && msgType != 5
             && msgType != 8) {
            return null;
        }
        MessageExtraEntity multimediaMsg = ParseUtils.parseMultimediaMsgExtra(content, sessionType);
        // The parsed extra is written to the DB only when isRecent is true; otherwise it is only
        // returned.
        if (isRecent) {
            IMDBHelper.saveMessageExtra(context, multimediaMsg);
        }
        return multimediaMsg;
    }

    /**
     * 处理撤回消息
     */
    public static MessageEntity checkRevokeMessage(int msgType, MessageEntity message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(msgType), message}, null, changeQuickRedirect, true, 34854, new Class[]{Integer.TYPE, MessageEntity.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        // Matches the type 3 branch of checkMessage without the shield filter, so a non-null
        // message is never turned into null here.
        if (msgType == 3) {
            convertRevokeMessage(message);
        }
        return message;
    }

    //撤回消息
    private static MessageEntity convertRevokeMessage(@NonNull MessageEntity message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 34855, new Class[]{MessageEntity.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        // The type is set to 13 before the context check, so without an app context the message
        // still becomes a revoke entry but keeps its old content.
        message.setMessageType(13);
        Context appContext = SimpleImManager.getInstance().getAppContext();
        if (appContext == null) {
            return message;
        }
        // The user's own messages get the plain revoke tip; other senders get the formatted tip
        // with their name. getRealContent builds the same text for type 13.
        String content = message.getFromImId() == SimpleImManager.getInstance().getMyImId()
                ? appContext.getResources().getString(StringRes2.txt_tip_revoke_message)
                : appContext.getResources()
                        .getString(StringRes2.format_msg_revoke, message.getFromName());
        message.setContent(content);
        // Tip type 4 is the same value handleRevokeMsg sets on revoked messages.
        message.setTipType(4);
        return message;
    }

    //屏蔽消息
    private static MessageEntity convertSheldMessage(@NonNull MessageEntity message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 34856, new Class[]{MessageEntity.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        // A null return tells checkMessage to drop the message, so of the shielded messages only
        // the user's own are kept.
        if (message.getFromImId() != SimpleImManager.getInstance().getMyImId()) {
            return null;
        }
        //只保留自己发送的屏蔽消息
        return message;
    }

    /**
     * 获取IM消息类型
     * @param type 本地消息类型
     * @param sessionType 本地会话类型
     * */
    public static int getIMMsgType(int type, int sessionType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type), new Integer(sessionType)}, null, changeQuickRedirect, true, 34843, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // SINGLE, TEACHER and REFUND sessions share the single-chat table, and GROUP uses the
        // group table. For example, local type 5 becomes 2 in a single chat and 18 in a group. Any
        // other session type returns the code unchanged.
        if (sessionType == ConsultType.SINGLE.ordinal() || sessionType == ConsultType.TEACHER.ordinal() || sessionType == ConsultType.REFUND.ordinal()) {
            return getIMSingleMsgType(type);
        } else if (sessionType == ConsultType.GROUP.ordinal()) {
            return getIMGroupMsgType(type);
        } else {
            return type;
        }
    }

    /**
     * 获取IM会话类型
     * @param localSessionType 本地会话类型
     * */
    public static int getIMSessionType(int localSessionType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localSessionType)}, null, changeQuickRedirect, true, 34845, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        LogUtils.logInfo(IMMessageHelper.class, "getIMSessionType", "localSessionType=" + localSessionType);
        // values()[localSessionType] throws ArrayIndexOutOfBoundsException for a negative code or
        // one not below the number of ConsultType constants, so callers must pass a valid ordinal.
        ConsultType sessionType = ConsultType.values()[localSessionType];
        switch (sessionType) {
            case SINGLE:
                return 1;
            case GROUP:
                return 2;
        }
        // Valid ordinals other than SINGLE and GROUP, such as TEACHER or REFUND, map to -1.
        return -1;
    }

    /**
     * 获取label
     */
    public static String getLabelByDegree(Context context, int degree) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(degree)}, null, changeQuickRedirect, true, 34857, new Class[]{Context.class, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LogUtils.logInfo(IMMessageHelper.class, "getLabelByDegree", "degree=" + degree);
        // A null context yields an empty label instead of reading resources.
        if (context == null) {
            return "";
        }
        // Degree 1 reads index 0 and degrees 4 to 13 read indexes 1 to 10 (degree 5 reads index
        // 2), so the array needs at least 11 entries. Degrees 2 and 3, and anything outside these
        // ranges, give an empty string.
        String[] labelArray = context.getResources().getStringArray(AttrIds.array_label_group_identity);
        if (degree == 1) {
            return labelArray[0];
        } else if (degree >= 4 &&
                degree <= 13) {
            return labelArray[degree - 3];
        }
        return "";
    }

    /**
     * 获取本地会话类型
     * */
    public static int getLocalSessionType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 34844, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Inverse of getIMSessionType: protocol code 1 gives the SINGLE ordinal, 2 gives GROUP,
        // and any other code gives -1.
        switch (type) {
            case 1:
                return ConsultType.SINGLE.ordinal();
            case 2:
                return ConsultType.GROUP.ordinal();
        }
        return -1;
    }

    /**
     * 获取消息对端id
     */
    public static long getMessagePeerId(MessageEntity messageEntity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{messageEntity}, null, changeQuickRedirect, true, 34851, new Class[]{MessageEntity.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // A null message gives -1.
        if (messageEntity == null) {
            return -1;
        }
        // The message type is compared against session ordinals. A SINGLE message addressed to the
        // current user resolves to its sender, TEACHER and REFUND resolve to the order id, and
        // everything else, including SINGLE messages the user sent, resolves to the recipient id.
        if (messageEntity.getMessageType() == ConsultType.SINGLE.ordinal()
            && messageEntity.getToImId() == SimpleImManager.getInstance().getMyImId()) {
            return messageEntity.getFromImId();
        } else if (messageEntity.getMessageType() == ConsultType.TEACHER.ordinal()
                || messageEntity.getMessageType() == ConsultType.REFUND.ordinal()) {
            return messageEntity.getOrderId();
        }
        return messageEntity.getToImId();
    }

    /**
     * 根据messageId获取MessageEntity
     */
    public static MessageEntity getMsgByMsgIdStr(Context context, String idStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, idStr}, null, changeQuickRedirect, true, 34859, new Class[]{Context.class, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        // A null context returns null before the id is parsed.
        if (context == null) {
            return null;
        }
        int senderId;
        // idStr must parse as a positive int. Null, non-numeric or out-of-int-range text, zero and
        // negatives all return null without a DB lookup.
        try {
            senderId = Integer.parseInt(idStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return senderId > 0 ? IMDBHelper.getMsgFromDB(context, senderId) : null;
    }

    /**
     * 获取自己的真实姓名
     */
    public static String getMyRealName(Context context, int groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId)}, null, changeQuickRedirect, true, 34858, new Class[]{Context.class, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (context == null) {
            return "";
        }
        // The stored user name wins. The group member row for the current user in groupId is read
        // only when that name is empty, and if no row exists the empty prefs value is returned as
        // it is.
        String realName = UserPrefs.getUserName(context);
        if (TextUtils.isEmpty(realName)) {
            GroupMemberEntity memberEntity = IMDBHelper.getSingleMemberFromDB(context, groupId, SimpleImManager.getInstance().getMyImId());
            if (memberEntity != null) {
                realName = memberEntity.getRealName();
            }
        }
        return realName;
    }

    /**
     * 获取真实消息内容
     */
    public static String getRealContent(Context context, int senderId, int msgType, String msgContent, String showName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(senderId), new Integer(msgType), msgContent, showName}, null, changeQuickRedirect, true, 34848, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Types 5, 4 and 8 become fixed audio, file and video tips, and type 13 becomes a revoke
        // tip. With a null context these types return msgContent unchanged, and every other type
        // always returns msgContent.
        if (msgType == 5) {
            return context == null ? msgContent : context.getResources().getString(StringRes2.format_audio_msg_tip);
        } else if (msgType == 4) {
            return context == null ? msgContent : context.getResources().getString(StringRes2.format_file_msg_tip);
        } else if (msgType == 8) {
            return context == null ? msgContent : context.getResources().getString(StringRes2.format_video_msg_tip);
        } else if (msgType == 13) {
            if (senderId == SimpleImManager.getInstance().getMyImId()) {
                return context == null ? msgContent : context.getResources().getString(StringRes2.txt_tip_revoke_message);
            } else {
                // A null showName is formatted as an empty name.
                return context == null ? msgContent : context.getResources().getString(StringRes2.format_msg_revoke, showName == null ? "" : showName);
            }
        }
        return msgContent;
    }

    /**
     * 根据会话类型获取客服类型
     * */
    public static int getServiceBySessionType(int chatType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(chatType)}, null, changeQuickRedirect, true, 34847, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        LogUtils.logInfo(IMMessageHelper.class, "getServiceBySessionType", "chatType=" + chatType);
        // TEACHER maps to service 0 and REFUND to service 1; any other chat type returns the value
        // of ConsultType.TEACHER.ordinal().
        if (chatType == ConsultType.TEACHER.ordinal()) {
            return 0;
        }
        else if (chatType == ConsultType.REFUND.ordinal()) {
            return 1;
        }
        return ConsultType.TEACHER.ordinal();
    }

    /**
     * 获取会话类型
     * */
    public static int getSessionTypeByService(int serviceType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(serviceType)}, null, changeQuickRedirect, true, 34846, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        LogUtils.logInfo(IMMessageHelper.class, "getSessionTypeByService", "serviceType=" + serviceType);
        // Inverse of getServiceBySessionType: 0 gives TEACHER, 1 gives REFUND, and any other
        // service code also gives TEACHER.
        if (serviceType == 0) {
            return ConsultType.TEACHER.ordinal();
        }
        else if (serviceType == 1) {
            return ConsultType.REFUND.ordinal();
        }
        return ConsultType.TEACHER.ordinal();
    }

    /**
     * 获取分享本内容信息
     */
    public static String getShareMessageContent(String title, String content, int shareType, String params, String avatarAddress, String remark) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, content, new Integer(shareType), params, avatarAddress, remark}, null, changeQuickRedirect, true, 34850, new Class[]{String.class, String.class, Integer.TYPE, String.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LogUtils.logInfo(IMMessageHelper.class, "getShareMessageContent", "title=" + title + ", content=" + content
                + ", shareType=" + shareType + ", params=" + params + ", logo="
                + avatarAddress + ", remark=" + remark);
        // tip and type are always written, and each other field only when it is non-empty. For
        // example, a null title and remark with shareType 2 give an object holding tip, type and
        // only those of content, params and logo that are set.
        JSONObject msgObj = new JSONObject();
        try {
            msgObj.put("tip", "此版本不支持该类型消息，请下载最新版本App查看");
            if (!TextUtils.isEmpty(title)) {
                msgObj.put("title", title);
            }
            if (!TextUtils.isEmpty(content)) {
                msgObj.put("content", content);
            }
            msgObj.put("type", shareType);
            if (!TextUtils.isEmpty(params)) {
                msgObj.put("params", params);
            }
            if (!TextUtils.isEmpty(avatarAddress)) {
                msgObj.put("logo", avatarAddress);
            }
            if (!TextUtils.isEmpty(remark)) {
                msgObj.put("remark", remark);
            }
        } catch (JSONException e) {
            // A JSONException keeps whatever was already put, and that partial JSON is returned.
            e.printStackTrace();
        }
        return msgObj.toString();
    }

    /**
     * 处理撤回消息
     */
    public static void handleRevokeMsg(Context context, MessageEntity msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34861, new Class[]{Context.class, MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null message is ignored; any other message becomes a type 13 revoke tip and is saved.
        if (msg == null) {
            return;
        }
        msg.setMessageType(13);
        msg.setTipType(4);
        // Without a context the existing content is kept. With one, the content becomes the revoke
        // tip with the sender's name, whoever the sender is.
        if (context == null) {
            msg.setContent(msg.getContent());
        } else {
            msg.setContent(context.getResources().getString(StringRes2.format_msg_revoke, msg.getFromName()));
        }
        // The save runs even when context is null and passes that null on to IMDBHelper.
        IMDBHelper.saveMsgToDB(context, msg);
    }

    /**
     * 处理屏蔽消息
     */
    public static void handleShieldMsg(Context context, MessageEntity msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34862, new Class[]{Context.class, MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg == null) {
            return;
        }
        //如果是自己的屏蔽信息就不在本地删除，否则在本地删除
        if (msg.getFromImId() != SimpleImManager.getInstance().getMyImId()) {
            // Shielded messages the current user sent are left as they are; any other is removed
            // from the DB, and the session summary is then repaired.
            IMDBHelper.removeMsgFromDB(context, msg);
            // The session is looked up by the message's recipient id; if no session is found,
            // processing stops after the removal.
            SessionEntity session = IMDBHelper.
                    getSessionFromDB(context, msg.getToImId());
            if (null == session) {
                return;
            }

            // The unread count drops only while it is positive, so it never goes below zero: 1
            // becomes 0, and 0 stays 0.
            if (session.getUnreadCount() > 0) {
                session.setUnreadCount(session.getUnreadCount() - 1);
                IMDBHelper.saveSession(context, session);
            }

            // The summary needs a replacement only when the removed message was the session's
            // latest one.
            if (session.getMessageId() != msg.getMessageId()) { //不是会话最新消息
                return;
            }

            List<OffLineEntity> offLineEntityList = IMDBHelper.getSessionOfflineInfos(
                    context, ConsultType.GROUP, msg.getToImId());
            // Only the first offline entry is checked. If its curId equals the session's latest
            // message id, the session's message id is cleared to 0 and no earlier message is
            // searched.
            if ((!CollectionUtils.isEmpty(offLineEntityList))) {
                OffLineEntity offLineEntity = offLineEntityList.get(0);

                //屏蔽的消息最新消息一致才更新最新消息的显示
                if (offLineEntity != null && offLineEntity.getCurId() == session.getMessageId()) {
                    session.setMessageId(0);
                    IMDBHelper.saveSession(context, session);
                    return;
                }
            }

            // Otherwise the latest visible group message before the removed message's time becomes
            // the new summary. The session id is cast to int for this lookup, and when no such
            // message exists the message id is cleared to 0.
            MessageEntity previousShowMessage = IMDBHelper
                    .getPreviousShowMsgFromDB(
                            context,
                            ConsultType.GROUP,
                            (int) session.getSessionId(),
                            msg.getMessageTime());
            if (null != previousShowMessage) {
                IMDBHelper.updateSessionFromMsg(context, previousShowMessage);
            } else {
                session.setMessageId(0);
                IMDBHelper.saveSession(context, session);
            }
        }
    }

    /**
     * 排序
     */
    public static void sortMsgList(List<MessageEntity> messageList) {
        if (PatchProxy.proxy(new Object[]{messageList}, null, changeQuickRedirect, true, 34863, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty lists are left as they are; any other list is sorted in place.
        if (CollectionUtils.isEmpty(messageList)) {
            return;
        }
        Collections.sort(messageList, new Comparator<MessageEntity>() {
            // The anonymous comparator has its own proxy field, which it passes with this as the
            // receiver and the static flag false.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int compare(MessageEntity lhs, MessageEntity rhs) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 34864, new Class[]{MessageEntity.class, MessageEntity.class}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                // Null entries and entries with no message time sort before timed entries, and two
                // such entries compare as equal.
                if ((lhs == null || TextUtils.isEmpty(lhs.getMessageTime())) && (rhs == null || TextUtils.isEmpty(rhs.getMessageTime()))) {
                    return 0;
                } else if (lhs == null || TextUtils.isEmpty(lhs.getMessageTime())) {
                    return -1;
                } else if (rhs == null || TextUtils.isEmpty(rhs.getMessageTime())) {
                    return 1;
                } else {
                    // Equal time strings fall back to messageId ascending; for example, ids 7 and
                    // 9 with the same time put 7 first.
                    if (lhs.getMessageTime().equals(rhs.getMessageTime())) {  //兼容全部是本地id
                        if (lhs.getMessageId() == rhs.getMessageId()) {
                            return 0;
                        } else {
                            return lhs.getMessageId() > rhs.getMessageId() ? 1 : -1;
                        }
                    } else if (TextUtils.isEmpty(lhs.getMessageTime()) && TextUtils.isEmpty(rhs.getMessageTime())) {
                        return 0;
                    }
                    // Times are compared as strings, so the order is chronological only when every
                    // time uses the same fixed-width format.
                    return lhs.getMessageTime().compareTo(rhs.getMessageTime());
                }
            }
        });
    }

    /**
     * Local to group table: 1 to 17, 2 to 19, 5 to 18, 8 to 21, 4 to 20, 11 to 22, 12 to 23, 13 to
     * 32, 14 to 33 and 16 to 112. 64 stays 64, and unlisted codes pass through.
     */
    private static int getIMGroupMsgType(int type) {
        if (type == 1) {
            return 17;
        } else if (type == 2) {
            return 19;
        } else if (type == 5) {
            return 18;
        } else if (type == 8) {
            return 21;
        } else if (type == 4) {
            return 20;
        } else if (type == 11) {
            return 22;
        } else if (type == 12) {
            return 23;
        } else if (type == 13) {
            return 32;  //撤回消息
        } else if (type == 14) {
            return 33; //屏蔽消息
        } else if (type == 64) {
            return 64;
        } else if (type == 16) {
            return 112;
        }
        return type;
    }

    /**
     * Local to single table: 1 to 1, 2 to 3, 5 to 2, 8 to 5, 4 to 4, 11 to 6 and 16 to 7. Codes
     * 12, 13 and 14 have no entry and pass through unchanged.
     */
    private static int getIMSingleMsgType(int type) {
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 3;
        } else if (type == 5) {
            return 2;
        } else if (type == 8) {
            return 5;
        } else if (type == 4) {
            return 4;
        } else if (type == 11) {
            return 6;
        } else if (type == 16) {
            return 7;
        }
        return type;
    }

    /**
     * 将IM单聊和群聊消息类型转换为本地显示类型
     */
    public static int getLocalDisplayType(int type) {
        // Accepts codes from either table. Single codes 1 to 7 and group codes 17 to 23, 32, 33
        // and 112 map back to local types, so group 18 and single 2 both give local 5. Unlisted
        // codes, including 64 and the pass-through single codes 12 to 14, come back as they are.
        if (type == 17
            || type == 1) {
            return 1;
        } else if (type == 18
            || type == 2) {
            return 5;
        } else if (type == 19
            || type == 3) {
            return 2;
        } else if (type == 21
            || type == 5) {
            return 8;
        } else if (type == 20
            || type == 4) {
            return 4;
        } else if (type == 22
            || type == 6) {
            return 11;
        } else if (type == 23) {
            return 12;
        } else if (type == 112
                || type == 7) {
            return 16;
        } else if (type == 32) {
            return 13;
        } else if (type == 33) {
            return 14;
        }
        return type;
    }

    /**
     * Maps 1 to 1 and 2 to 3, the same as the first two entries of the single-chat table; every
     * other code is returned unchanged.
     */
    public static int getSkynetMsgType(int type) {
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 3;
        }
        return type;
    }
}
