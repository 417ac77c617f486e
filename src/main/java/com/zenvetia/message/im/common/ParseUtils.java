/*
 * Converts JSON objects from IM server responses into local entities: sessions, messages, users,
 * group members, groups, consult sessions, multimedia extras and an unread-count map. All methods
 * are static and share only the changeQuickRedirect field. All but parseSingleOfflineMessage first
 * call PatchProxy.proxy and return its result when isSupported is set. Otherwise they return null
 * for null input and build a new entity with optInt/optString, so missing keys give 0 or ""
 * instead of exceptions. Several session parsers read overlapping keys such as object_id and
 * last_message_user_id, so one session item can be split into session, message, user, member and
 * group entities.
 */
package com.zenvetia.message.im.common;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.CommonOfflineNotifyModel;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.ConsultType;

/**
 * 解析工具类，将接口返回的数据，解析成本地IM实体类
 */

public class ParseUtils {
    /**
     * Never assigned in this class; each guarded method hands it to PatchProxy.proxy, and the
     * returned isSupported flag decides whether the method's own body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds a SessionEntity from one session-list item. object_id becomes the session id, and the
     * server session_type is mapped to the local type through IMMessageHelper.getLocalSessionType.
     * Null input returns null.
     */
    public static SessionEntity parseSessionItem(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34338, new Class[]{JSONObject.class}, SessionEntity.class);
        if (result.isSupported) {
            return (SessionEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            SessionEntity session = new SessionEntity();
            session.setSessionId(data.optInt("object_id"));
            session.setSessionType(IMMessageHelper.getLocalSessionType(data.optInt("session_type")));
            session.setMessageId(data.optInt("last_message_id"));
            // last_message_ts is read in seconds and multiplied by 1000 before formatting, so a
            // value of 12 becomes 12000 ms.
            long time = data.optLong("last_message_ts");
            // A missing, zero or negative timestamp falls back to the current time, so the session
            // gets a real time value rather than the zero point.
            if (time <= 0) {
                session.setLastMessageTime(DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis()));
            } else {
                session.setLastMessageTime(DateTimeUtils.formatDateTimeMillis(time * 1000));
            }
            session.setUnreadCount(data.optInt("unread_cnt"));
            // Only a value equal to TopStatus.ON_TOP's id pins the session; every other value,
            // including unexpected ones, maps to CANCEL_ON_TOP.
            session.setOnTop(data.optInt("on_top") == TopStatus.ON_TOP.getId() ? TopStatus.ON_TOP : TopStatus.CANCEL_ON_TOP);
            return session;
        }
    }

    /**
     * Builds the preview MessageEntity for a session's last message from the same session item
     * parseSessionItem reads. The sender and receiver fields depend on whether the local message
     * type is group or single. The caller gets whatever IMMessageHelper.checkMessage returns for
     * this message, not msg directly.
     */
    public static MessageEntity parseMsgFromSession(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34339, new Class[]{JSONObject.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            MessageEntity msg = new MessageEntity();
            msg.setMessageId((long) data.optInt("last_message_id"));
            msg.setToImId(data.optInt("object_id"));
            msg.setContent(data.optString("last_message_content"));
            msg.setContentType(IMMessageHelper.getLocalDisplayType(data.optInt("last_message_type")));
            // Status 3 is the same value every server-side message parser in this class assigns.
            msg.setSendStatus(3);
            // This nickname is only a default: the group branch below replaces it with
            // sender_name.
            msg.setFromName(data.optString("lastNickName"));
            msg.setFromImId(data.optInt("last_message_user_id"));
            msg.setFromAppUserId(data.optInt("lastUserId"));
            msg.setMessageType(IMMessageHelper.getLocalSessionType(data.optInt("session_type")));
            // Same seconds-to-milliseconds conversion and current-time fallback as in
            // parseSessionItem.
            long createTime = data.optLong("last_message_ts");
            if (createTime <= 0) {
                msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis()));
            } else {
                msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(createTime * 1000));
            }
            // The branch compares against ConsultType ordinals, so it depends on
            // getLocalSessionType returning ordinal values; any other type skips both branches and
            // leaves the receiver fields unset.
            if (msg.getMessageType() == ConsultType.GROUP.ordinal()) {
                msg.setToName(data.optString("group_name"));
                msg.setFromName(data.optString("sender_name"));
                msg.setGroupIdentity(data.optInt("sender_degree"));
                msg.setFromIdentity(data.optInt("lastUserIsVip"));
            } else if (msg.getMessageType() == ConsultType.SINGLE.ordinal()) {
                msg.setToName(data.optString("objectNickName"));
                msg.setToAppUserId(data.optInt("objectUserId"));
                msg.setToIdentity(data.optInt("objectIsVip"));
                // In a single chat object_id is the peer. If the last sender is also that peer,
                // the message came to the current user, so the receiver becomes our own IM id. For
                // example, object_id 42 with last_message_user_id 42 sets toImId to getMyImId(); a
                // sender of 7 keeps toImId at 42.
                if (msg.getFromImId() == msg.getToImId()) {
                    msg.setToImId(SimpleImManager.getInstance().getMyImId());
                }
            }
            // The message id was read with optInt, so the cast back to int loses nothing. The
            // extra entity is attached only when checkMultimediaMsg returns one, which leaves
            // plain text messages without extras.
            MessageExtraEntity extra = IMMessageHelper.checkMultimediaMsg(SimpleImManager.getInstance().getAppContext(), msg.getContent(), (int) msg.getMessageId(), msg.getContentType(), false);
            if (extra != null) {
                msg.setMessageExtraEntity(extra);
            }
            msg.setRealName(data.optString("lastUserName"));
            msg.setFromPortrait(data.optString("lastUserheadImg"));
            // The display mode decides the final form of the message inside checkMessage, so this
            // call must come after every field above is filled in.
            return IMMessageHelper.checkMessage(data.optInt("last_message_display_mode"), msg);
        }
    }

    /**
     * Parses one message from a message list. The type argument only chooses the receiver key:
     * group_id for GROUP, receiver_id for any other type, including null.
     */
    public static MessageEntity parseSingleMessage(JSONObject data, ConsultType type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, type}, null, changeQuickRedirect, true, 34347, new Class[]{JSONObject.class, ConsultType.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            MessageEntity msg = new MessageEntity();
            msg.setFromImId(data.optInt("sender_id"));
            if (type == ConsultType.GROUP) {
                msg.setToImId(data.optInt("group_id"));
            } else {
                msg.setToImId(data.optInt("receiver_id"));
            }
            // No fallback exists here, unlike the session parsers: a missing create_ts gives 0 *
            // 1000 = 0 ms, which is formatted as-is.
            msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(data.optLong("create_ts") * 1000));
            msg.setContent(data.optString("message_data"));
            msg.setContentType(IMMessageHelper.getLocalDisplayType(data.optInt("message_type")));
            msg.setMessageId((long) data.optInt("message_id"));
            msg.setSendStatus(3);
            msg.setFromName(data.optString("sender_name"));
            msg.setGroupIdentity(data.optInt("sender_degree"));
            // The result is whatever checkRevokeMessage returns for display_mode and this message.
            return IMMessageHelper.checkRevokeMessage(data.optInt("display_mode"), msg);
        }
    }

    /**
     * Extracts the last sender's profile from a session item, reading the same last-user keys
     * parseMsgFromSession stores on the message.
     */
    public static UserInfoEntity parseUserInfoFromSession(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34342, new Class[]{JSONObject.class}, UserInfoEntity.class);
        if (result.isSupported) {
            return (UserInfoEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            UserInfoEntity user = new UserInfoEntity();
            user.setUserId(data.optInt("lastUserId"));
            user.setAvatarUrl(data.optString("lastUserheadImg"));
            user.setIsVip(data.optInt("lastUserIsVip"));
            user.setNickName(data.optString("lastNickName"));
            user.setUserImId(data.optInt("last_message_user_id"));
            return user;
        }
    }

    /**
     * Builds a group member for the last sender of a group session. object_id is read as the group
     * id, and sender_degree as the member's role, matching the groupIdentity set in
     * parseMsgFromSession.
     */
    public static GroupMemberEntity parseMemberInfoFromSession(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34343, new Class[]{JSONObject.class}, GroupMemberEntity.class);
        if (result.isSupported) {
            return (GroupMemberEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            GroupMemberEntity member = new GroupMemberEntity();
            member.setUserImId(data.optInt("last_message_user_id"));
            member.setGroupId(data.optInt("object_id"));
            member.setGroupRole(data.optInt("sender_degree"));
            member.setUserGroupNickName(data.optString("sender_name"));
            member.setRealName(data.optString("lastUserName"));
            member.setPortrait(data.optString("lastUserheadImg"));
            return member;
        }
    }

    /**
     * Builds a GroupEntity from a group session item. object_id is the group id here; be_kicked
     * feeds setIsDismissGroup and group_disturb feeds setIsNotDisturb.
     */
    public static GroupEntity parseGroupInfoFromSession(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34340, new Class[]{JSONObject.class}, GroupEntity.class);
        if (result.isSupported) {
            return (GroupEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            GroupEntity group = new GroupEntity();
            group.setGroupId(data.optInt("object_id"));
            group.setCreatorImId(data.optInt("creator_id"));
            group.setGroupName(data.optString("group_name"));
            group.setGroupStatus(data.optInt("group_status"));
            group.setHeaderImage(data.optString("group_portrait"));
            group.setGroupType(data.optInt("group_type"));
            group.setIsNotDisturb(data.optInt("group_disturb"));
            group.setIsDismissGroup(data.optInt("be_kicked"));
            return group;
        }
    }

    /**
     * Builds the last-message preview for a Skynet consult session. chance_id is stored as the
     * order id and the message type is fixed to SKYNET_CONSULT's ordinal. The content and
     * timestamp keys differ from the plain session format, and unlike parseMsgFromSession no
     * checkMessage step runs.
     */
    public static MessageEntity parseMsgSkynetConsultSession(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34341, new Class[]{JSONObject.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            MessageEntity msg = new MessageEntity();
            msg.setOrderId(data.optInt("chance_id"));
            msg.setMessageId((long) data.optInt("last_message_id"));
            msg.setContent(data.optString("last_message_data"));
            msg.setContentType(IMMessageHelper.getLocalDisplayType(data.optInt("last_message_type")));
            msg.setSendStatus(3);
            msg.setMessageType(ConsultType.SKYNET_CONSULT.ordinal());
            // last_message_create_ts follows the same seconds-to-milliseconds rule, with the
            // current time used when it is missing or not positive.
            long createTime = data.optLong("last_message_create_ts");
            if (createTime <= 0) {
                msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis()));
            } else {
                msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(createTime * 1000));
            }
            MessageExtraEntity extra = IMMessageHelper.checkMultimediaMsg(SimpleImManager.getInstance().getAppContext(), msg.getContent(), (int) msg.getMessageId(), msg.getContentType(), false);
            if (extra != null) {
                msg.setMessageExtraEntity(extra);
            }
            msg.setRealName(data.optString("lastUserName"));
            msg.setFromPortrait(data.optString("lastUserheadImg"));
            msg.setFromImId(data.optInt("last_message_sender_id"));
            msg.setFromIdentity(data.optInt("last_message_sender_identity"));
            return msg;
        }
    }

    /**
     * Builds a Skynet consult session keyed by chance_id. Unlike parseConsultSessionItem, it also
     * reads the teacher fields and currentAllotImid, and it stores welcome as extra info.
     */
    public static ConsultSessionEntity parseSkynetSessionItem(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34345, new Class[]{JSONObject.class}, ConsultSessionEntity.class);
        if (result.isSupported) {
            return (ConsultSessionEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            ConsultSessionEntity session = new ConsultSessionEntity();
            session.setOrderId(data.optInt("chance_id"));
            session.setOrderName(data.optString("secProjName"));
            session.setFamilyId(data.optInt("familyId"));
            session.setFamilyName(data.optString("familyName"));
            session.setMessageId(data.optInt("last_message_id"));
            session.setUnreadMsgCnt(data.optInt("unread"));
            session.setTeacherName(data.optString("teacherName"));
            session.setTeacherUrl(data.optString("teacherUrl"));
            session.setCurrentAllotImid(data.optInt("currentAllotImid"));
            session.setExtraInfo(data.optString("welcome"));
            return session;
        }
    }

    /**
     * Builds the last-message preview for a teacher consult session, with the message type fixed
     * to TEACHER's ordinal.
     */
    public static MessageEntity parseMsgTeacherConsultSession(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34355, new Class[]{JSONObject.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            int messageId = data.optInt("last_message_id");
            // A session with no last message (id absent, zero or negative) yields null even for
            // non-null data, so callers must expect null in both cases.
            if (messageId <= 0) {
                return null;
            }
            MessageEntity msg = new MessageEntity();
            msg.setMessageId((long) messageId);
            msg.setOrderId(data.optInt("order_id"));
            msg.setConsultId(data.optInt("consult_id"));
            msg.setFromImId(data.optInt("last_message_sender_id"));
            msg.setFromIdentity(data.optInt("last_message_sender_identity"));
            msg.setContent(data.optString("last_message_data"));
            msg.setContentType(IMMessageHelper.getLocalDisplayType(data.optInt("last_message_type")));
            msg.setSendStatus(3);
            msg.setMessageType(ConsultType.TEACHER.ordinal());
            long createTime = data.optLong("last_message_create_ts");
            if (createTime <= 0) {
                msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(System.currentTimeMillis()));
            } else {
                msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(createTime * 1000));
            }
            // Multimedia detection uses the same call as the other session parsers; the id passed
            // is the positive messageId checked above.
            MessageExtraEntity extra = IMMessageHelper.checkMultimediaMsg(SimpleImManager.getInstance().getAppContext(), msg.getContent(), (int) msg.getMessageId(), msg.getContentType(), false);
            if (extra != null) {
                msg.setMessageExtraEntity(extra);
            }
            msg.setRealName(data.optString("lastUserName"));
            msg.setFromPortrait(data.optString("lastUserheadImg"));
            return msg;
        }
    }

    /**
     * Builds a consult session keyed by order_id instead of chance_id. currentAllotImid is forced
     * to 0 rather than read from the data, and teacher fields and extra info are left unset.
     */
    public static ConsultSessionEntity parseConsultSessionItem(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34344, new Class[]{JSONObject.class}, ConsultSessionEntity.class);
        if (result.isSupported) {
            return (ConsultSessionEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            ConsultSessionEntity session = new ConsultSessionEntity();
            session.setOrderId(data.optInt("order_id"));
            session.setOrderName(data.optString("secProjName"));
            session.setFamilyId(data.optInt("familyId"));
            session.setFamilyName(data.optString("familyName"));
            session.setMessageId(data.optInt("last_message_id"));
            session.setUnreadMsgCnt(data.optInt("unread"));
            session.setCurrentAllotImid(0);
            return session;
        }
    }

    /**
     * Maps each childOrderId to its unreadNum. A null or empty array returns null, but an array
     * holding only non-object entries returns an empty map. Duplicate ids keep the last value:
     * [{childOrderId:7, unreadNum:2}, {childOrderId:7, unreadNum:5}] gives {7=5}. Missing keys map
     * to 0.
     */
    public static Map<Integer, Integer> parseTeacherUnreadNumResp(JSONArray arr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arr}, null, changeQuickRedirect, true, 34346, new Class[]{JSONArray.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        } else if (arr == null || arr.length() == 0) {
            return null;
        } else {
            Map<Integer, Integer> map = new HashMap<>();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    map.put(Integer.valueOf(obj.optInt("childOrderId")), Integer.valueOf(obj.optInt("unreadNum")));
                }
            }
            return map;
        }
    }

    /**
     * Unlike every other parser here it skips the PatchProxy check. create_ts is kept as the raw
     * string, and the content model is attached only when message_content is a JSON object, so
     * other shapes leave content unset.
     */
    @Deprecated
    public static CommonOfflineNotifyModel parseSingleOfflineMessage(JSONObject data) {
        if (data == null) {
            return null;
        }
        CommonOfflineNotifyModel model = new CommonOfflineNotifyModel();
        model.setMsgType(data.optInt("message_type"));
        model.setCreate(data.optString("create_ts"));
        JSONObject object = data.optJSONObject("message_content");
        if (object != null) {
            CommonOfflineNotifyModel.OfflineMsgContentModel content = new CommonOfflineNotifyModel.OfflineMsgContentModel();
            content.setUserId(object.optInt("user_id"));
            content.setDegree(object.optInt("degree"));
            content.setCreatorId(object.optInt("creator_id"));
            content.setForbidden(object.optInt("forbidden"));
            content.setGroupId(object.optInt("group_id"));
            content.setUserName(object.optString("user_name"));
            model.setContent(content);
        }
        return model;
    }

    /**
     * Parses the older message format, which uses camelCase keys and passes the raw messageType
     * through without IMMessageHelper mapping.
     */
    public static ChatMessageToUserEntity parseOldSingleMessage(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34350, new Class[]{JSONObject.class}, ChatMessageToUserEntity.class);
        if (result.isSupported) {
            return (ChatMessageToUserEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            ChatMessageToUserEntity message = new ChatMessageToUserEntity();
            message.setMessageId(data.optInt("messageId"));
            message.setMessageType(data.optInt("messageType"));
            message.setContent(data.optString("content"));
            message.setFromUserId(data.optInt("fromUserId"));
            message.setFromUserAccount(data.optString("fromUserAccount"));
            message.setFromUserNickName(data.optString("fromUserNickName"));
            message.setSendTime(data.optString("sendTime"));
            message.setToUserId(data.optInt("toUserId"));
            message.setToUserAccount(data.optString("toUserAccount"));
            message.setToUserNickName(data.optString("toUserNickName"));
            // Only messageType 4 reads the file fields and only type 7 reads score; all other
            // types leave them at the entity defaults.
            if (message.getMessageType() == 4) {
                message.setFileName(data.optString("fileName"));
                message.setFileSize(data.optInt("fileSize"));
                message.setFileUrl(data.optString("fileUrl"));
            }
            if (message.getMessageType() == 7) {
                message.setScore(data.optInt("score"));
            }
            return message;
        }
    }

    /**
     * Parses the JSON payload stored in a multimedia message's content. Text that is null, empty
     * or does not start with "{" returns null. Any other text returns a non-null entity.
     */
    public static MessageExtraEntity parseMultimediaMsgExtra(String data, int messageId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(messageId)}, null, changeQuickRedirect, true, 34349, new Class[]{String.class, Integer.TYPE}, MessageExtraEntity.class);
        if (result.isSupported) {
            return (MessageExtraEntity) result.result;
        }
        MessageExtraEntity entity = null;
        if (!TextUtils.isEmpty(data) && data.startsWith("{")) {
            entity = new MessageExtraEntity();
            // If the text starts with "{" but is not valid JSON, the exception is printed and the
            // new entity is returned with none of these fields set, because the parse fails before
            // setMessageId runs.
            try {
                JSONObject object = new JSONObject(data);
                entity.setMessageId(messageId);
                entity.setFileName(object.optString("fileName"));
                entity.setFileUrl(object.optString("fileUrl"));
                entity.setFileSize(object.optInt("fileSize", 0));
                // The JSON duration value is stored as file length and imgUrl as the frame URL;
                // both integer fields default to 0 when absent.
                entity.setFileLength(object.optInt("duration", 0));
                entity.setFrameUrl(object.optString("imgUrl"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return entity;
    }

    /**
     * Parses one message from a consult history. The order id comes from the caller instead of the
     * JSON. Sender portrait and name come from the teacher fields.
     */
    public static MessageEntity parseSingleConsultMessage(JSONObject data, int orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(orderId)}, null, changeQuickRedirect, true, 34348, new Class[]{JSONObject.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            MessageEntity msg = new MessageEntity();
            msg.setOrderId(orderId);
            msg.setConsultId(data.optInt("consult_id"));
            msg.setFromImId(data.optInt("from_id"));
            msg.setFromIdentity(data.optInt("from_identity"));
            msg.setContent(data.optString("message_data"));
            // A non-empty datetime string gets ":000" appended, so "X" becomes "X:000". An empty
            // or missing value stays "" and is not replaced with the current time.
            String messageTime = data.optString("message_datetime");
            if (TextUtils.isEmpty(messageTime)) {
                messageTime = "";
            } else {
                messageTime = messageTime + ":000";
            }
            msg.setMessageTime(messageTime);
            msg.setMessageId(Long.valueOf((long) data.optInt("message_id")));
            msg.setContentType(IMMessageHelper.getLocalDisplayType(data.optInt("message_type")));
            msg.setFromPortrait(data.optString("teacherHeadImage"));
            msg.setFromName(data.optString("teacherName"));
            msg.setToImId(data.optInt("to_id"));
            msg.setToIdentity(data.optInt("to_identity"));
            msg.setSendStatus(3);
            return msg;
        }
    }

    /**
     * Builds a full user profile from camelCase keys. This is the only parser here that fills
     * birthday, user name and address.
     */
    public static UserInfoEntity parseSingleUser(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34353, new Class[]{JSONObject.class}, UserInfoEntity.class);
        if (result.isSupported) {
            return (UserInfoEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            UserInfoEntity user = new UserInfoEntity();
            user.setUserId(data.optInt("userId"));
            user.setNickName(data.optString("nickName"));
            user.setAvatarUrl(data.optString("imageUrl"));
            user.setIsVip(data.optInt("isVip"));
            user.setUserImId(data.optInt("imUserId"));
            user.setBirthday(data.optString("birthday"));
            user.setUserName(data.optString("userName"));
            user.setAddress(data.optString("address"));
            return user;
        }
    }

    /**
     * Builds a user from a group-member record. The record's id is the IM id, as in
     * parseMemberItem, so both entities parsed from one record share the same IM id.
     */
    public static UserInfoEntity parseUserFromMemberInfo(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34352, new Class[]{JSONObject.class}, UserInfoEntity.class);
        if (result.isSupported) {
            return (UserInfoEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            UserInfoEntity user = new UserInfoEntity();
            user.setUserImId(data.optInt("id"));
            user.setAvatarUrl(data.optString("headImg"));
            user.setUserId(data.optInt("userId"));
            user.setNickName(data.optString("userNickName"));
            user.setIsVip(data.optInt("isVip"));
            return user;
        }
    }

    /**
     * Builds a group member from a member-list record. The group id is the caller's argument
     * because nothing is read from the record for it; forbidden feeds the ban flag and member_type
     * the manager flag.
     */
    public static GroupMemberEntity parseMemberItem(int groupId, JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupId), data}, null, changeQuickRedirect, true, 34351, new Class[]{Integer.TYPE, JSONObject.class}, GroupMemberEntity.class);
        if (result.isSupported) {
            return (GroupMemberEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            GroupMemberEntity member = new GroupMemberEntity();
            member.setIsBaned(data.optInt("forbidden"));
            member.setUserImId(data.optInt("id"));
            member.setGroupId(groupId);
            member.setGroupRole(data.optInt("member_degree"));
            member.setIsGroupManager(data.optInt("member_type"));
            member.setUserGroupNickName(data.optString("name"));
            member.setRealName(data.optString("userName"));
            member.setPortrait(data.optString("headImg"));
            return member;
        }
    }

    /**
     * Builds a GroupEntity from a group-detail record. It reads group_id, unlike
     * parseGroupInfoFromSession, which takes object_id. allow_disturb feeds setIsNotDisturb, and
     * on_top uses the same two-way mapping as parseSessionItem.
     */
    public static GroupEntity parseGroupItem(JSONObject data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 34354, new Class[]{JSONObject.class}, GroupEntity.class);
        if (result.isSupported) {
            return (GroupEntity) result.result;
        } else if (data == null) {
            return null;
        } else {
            GroupEntity group = new GroupEntity();
            group.setCreatorImId(data.optInt("creator_id"));
            group.setIsNotDisturb(data.optInt("allow_disturb"));
            group.setDescription(data.optString("group_descrp"));
            group.setGroupId(data.optInt("group_id"));
            group.setGroupName(data.optString("group_name"));
            group.setHeaderImage(data.optString("group_portrait"));
            group.setGroupType(data.optInt("group_type"));
            group.setGroupStatus(data.optInt("group_status"));
            group.setIsBanned(data.optInt("group_forbidden"));
            group.setOnTop(data.optInt("on_top") == TopStatus.ON_TOP.getId() ? TopStatus.ON_TOP : TopStatus.CANCEL_ON_TOP);
            return group;
        }
    }
}
