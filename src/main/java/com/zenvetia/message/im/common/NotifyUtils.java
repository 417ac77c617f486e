/*
 * Static factories that build MessageEntity records locally instead of receiving them from the
 * server: system notices, consult tips, robot FAQ and welcome messages, and a pending outgoing
 * consult message. Each factory reads the clock once, formats that instant as messageTime and
 * derives the int message id from it, so the time and id of one entity always match. saveNotify is
 * the only method that persists: it builds a notice, writes it through IMDBHelper.saveMsgToDB,
 * then refreshes the session from it. Every method first asks the Robust PatchProxy for a
 * replacement result and returns that result when it is supported.
 */
package com.zenvetia.message.im.common;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultFaqExtraEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

import app.res2.DrawableRes2;
import app.res2.StringRes2;

import app.router.ConsultType;

import com.facebook.common.util.UriUtil;

public class NotifyUtils {
    /**
     * Robust patch redirect shared by all static methods here; each method passes its own numeric
     * key to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds a notice with content type 6 for a consult of the given type, or returns null when
     * content is null or empty. The sender is the current user's IM id only for ConsultType.SINGLE
     * and -1 for every other type. The consult type's ordinal is stored as the message type.
     */
    public static MessageEntity buildNotifyMessage(Context context, ConsultType consultType, long consultTargetId, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(consultTargetId), content}, null, changeQuickRedirect, true, 34331, new Class[]{Context.class, ConsultType.class, Long.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.setContentType(6);
            messageEntity.setContent(content);
            // One clock reading feeds both the formatted time and the time-based id, so the two
            // can never drift apart.
            long timeBasedId = System.currentTimeMillis();
            String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
            int messageId = DateTimeUtils.getTimeBasedId(timeBasedId);
            messageEntity.setMessageId(messageId);
            if (consultType == ConsultType.SINGLE) {
                messageEntity.setFromImId(SimpleImManager.getInstance().getMyImId());
            } else {
                messageEntity.setFromImId(-1);
            }
            messageEntity.setMessageType(consultType.ordinal());
            // localId reuses the generated id, so the local and server-side ids of a locally made
            // message are the same value.
            messageEntity.setLocalId(messageId);
            // Every notice builder in this class uses send status 4, while buildShowListMsg uses 2
            // for a message the user sends.
            messageEntity.setSendStatus(4);
            messageEntity.setMessageTime(messageTime);
            // The cast keeps only the low 32 bits of the long target id, so a value above
            // Integer.MAX_VALUE wraps.
            messageEntity.setToImId((int) consultTargetId);
            return messageEntity;
        }
    }

    /**
     * Like buildNotifyMessage, but the service type is mapped to a session type through
     * IMMessageHelper, the sender is always the current user, and targetImId fills both toImId and
     * orderId. Empty content yields null.
     */
    public static MessageEntity buildConsultNotifyMessage(Context context, int messageType, int targetImId, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(messageType), new Integer(targetImId), content}, null, changeQuickRedirect, true, 34333, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            MessageEntity mesEntity = new MessageEntity();
            mesEntity.setMessageType(IMMessageHelper.getSessionTypeByService(messageType));
            mesEntity.setContentType(6);
            mesEntity.setContent(content);
            long timeBasedId = System.currentTimeMillis();
            String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
            int messageId = DateTimeUtils.getTimeBasedId(timeBasedId);
            mesEntity.setMessageId(messageId);
            mesEntity.setFromImId(SimpleImManager.getInstance().getMyImId());
            mesEntity.setLocalId(messageId);
            mesEntity.setSendStatus(4);
            mesEntity.setMessageTime(messageTime);
            mesEntity.setToImId(targetImId);
            mesEntity.setOrderId(targetImId);
            return mesEntity;
        }
    }

    /**
     * Builds an incoming consult message (content type 1) from the given sender to the current
     * user. The service type goes into orderId. There is no empty-content check, so null or empty
     * content still produces an entity.
     */
    public static MessageEntity buildSkynetConsultNotifyMessage(int serviceType, String content, int fromImId, String fromName, String fromAvatar) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(serviceType), content, new Integer(fromImId), fromName, fromAvatar}, null, changeQuickRedirect, true, 34334, new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setMessageType(ConsultType.SKYNET_CONSULT.ordinal());
        messageEntity.setContentType(1);
        messageEntity.setContent(content);
        long timeBasedId = System.currentTimeMillis();
        String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
        int messageId = DateTimeUtils.getTimeBasedId(timeBasedId);
        messageEntity.setMessageId(messageId);
        messageEntity.setFromImId(fromImId);
        messageEntity.setLocalId(messageId);
        messageEntity.setSendStatus(4);
        messageEntity.setMessageTime(messageTime);
        messageEntity.setToImId(SimpleImManager.getInstance().getMyImId());
        messageEntity.setOrderId(serviceType);
        messageEntity.setFromName(fromName);
        messageEntity.setFromPortrait(fromAvatar);
        return messageEntity;
    }

    /**
     * Builds a content type 6 notice for a consult status change, or returns null for empty
     * content. The message type is fixed to SKYNET_CONSULT's ordinal and serviceType is kept in
     * orderId.
     */
    public static MessageEntity buildSkynetConsultStatusChangeNotifyMessage(int targetImId, int serviceType, int sessionType, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(targetImId), new Integer(serviceType), new Integer(sessionType), content}, null, changeQuickRedirect, true, 34337, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            MessageEntity mesEntity = new MessageEntity();
            mesEntity.setMessageType(ConsultType.SKYNET_CONSULT.ordinal());
            mesEntity.setContentType(6);
            mesEntity.setContent(content);
            long timeBasedId = System.currentTimeMillis();
            String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
            int messageId = DateTimeUtils.getTimeBasedId(timeBasedId);
            mesEntity.setMessageId(messageId);
            // The sender field receives the sessionType argument, not an IM id.
            mesEntity.setFromImId(sessionType);
            mesEntity.setLocalId(messageId);
            mesEntity.setSendStatus(4);
            mesEntity.setMessageTime(messageTime);
            mesEntity.setToImId(targetImId);
            mesEntity.setOrderId(serviceType);
            return mesEntity;
        }
    }

    /**
     * Builds a content type 1 tip that appears to come from targetImId, carrying that sender's
     * identity, name and avatar URL. It returns null when content is empty.
     */
    public static MessageEntity buildConsultTipsMessage(Context context, int messageType, int targetImId, int targetIdentity, String name, String imgUrl, int messageId, int serviceType, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(messageType), new Integer(targetImId), new Integer(targetIdentity), name, imgUrl, new Integer(messageId), new Integer(serviceType), content}, null, changeQuickRedirect, true, 34336, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            MessageEntity mesEntity = new MessageEntity();
            mesEntity.setMessageType(IMMessageHelper.getSessionTypeByService(messageType));
            mesEntity.setContentType(1);
            mesEntity.setContent(content);
            long timeBasedId = System.currentTimeMillis();
            String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
            // The generated time-based id becomes the message and local id. The messageId
            // parameter is used separately, as the recipient on toImId below.
            int toId = DateTimeUtils.getTimeBasedId(timeBasedId);
            mesEntity.setMessageId(toId);
            mesEntity.setFromImId(targetImId);
            mesEntity.setFromIdentity(targetIdentity);
            mesEntity.setLocalId(toId);
            mesEntity.setSendStatus(4);
            mesEntity.setMessageTime(messageTime);
            mesEntity.setToImId(messageId);
            mesEntity.setOrderId(serviceType);
            mesEntity.setFromName(name);
            mesEntity.setFromPortrait(imgUrl);
            return mesEntity;
        }
    }

    /**
     * Delegates to buildConsultNotifyMessage and then relabels the result with content type -1,
     * storing imgUrl in toName. A null result for empty content is passed straight through.
     */
    public static MessageEntity buildConsultActiveNotifyMessage(Context context, int messageType, int targetImId, String content, String imgUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(messageType), new Integer(targetImId), content, imgUrl}, null, changeQuickRedirect, true, 34335, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity entity = buildConsultNotifyMessage(context, messageType, targetImId, content);
        if (entity != null) {
            entity.setContentType(-1);
            entity.setToName(imgUrl);
        }
        return entity;
    }

    /**
     * Builds a notice and persists it. The message row is written before the session is updated
     * from it, so the session reflects a stored message. For empty content the null from
     * buildNotifyMessage is handed to IMDBHelper unchanged and then returned.
     */
    public static MessageEntity saveNotify(Context context, ConsultType consultType, long consultTargetId, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(consultTargetId), content}, null, changeQuickRedirect, true, 34332, new Class[]{Context.class, ConsultType.class, Long.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity messageEntity = buildNotifyMessage(context, consultType, consultTargetId, content);
        // The message must be saved before updateSessionFromMsg runs on the next line.
        IMDBHelper.saveMsgToDB(context, messageEntity);
        IMDBHelper.updateSessionFromMsg(context, messageEntity);
        return messageEntity;
    }

    /**
     * Builds a robot FAQ answer addressed to the current user under the teacher consult type, with
     * consultTargetId stored in orderId. It returns null for empty answer text. Unlike the other
     * builders, it leaves localId, fromImId and contentType at MessageEntity's defaults.
     */
    public static MessageEntity buildFaqMsg(Context context, String ansCont, int consultTargetId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, ansCont, new Integer(consultTargetId)}, null, changeQuickRedirect, true, 34328, new Class[]{Context.class, String.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (TextUtils.isEmpty(ansCont)) {
            return null;
        } else {
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.setContent(ansCont);
            // The robot's display name is read from string resources, so it follows the device
            // locale.
            messageEntity.setFromName(context.getResources().getString(StringRes2.im_consult_robot_name));
            long timeBasedId = System.currentTimeMillis();
            String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
            messageEntity.setMessageId(DateTimeUtils.getTimeBasedId(timeBasedId));
            messageEntity.setSendStatus(4);
            messageEntity.setMessageType(ConsultType.TEACHER.ordinal());
            messageEntity.setMessageTime(messageTime);
            messageEntity.setToImId(SimpleImManager.getInstance().getMyImId());
            messageEntity.setOrderId(consultTargetId);
            // The avatar is a resource URI built by Fresco's UriUtil from a bundled drawable, not
            // a network URL.
            messageEntity.setFromPortrait(UriUtil.getUriForResourceId(DrawableRes2.ic_robot_avatar).toString());
            return messageEntity;
        }
    }

    /**
     * Builds the fixed AI welcome message from string resources. It never returns null, because no
     * caller input can be empty. The sender is -1 with identity 6, and the message is shown as
     * content type 1 to the current user.
     */
    public static MessageEntity buildAiWelcomeMsg(Context context, int consultTargetId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(consultTargetId)}, null, changeQuickRedirect, true, 34329, new Class[]{Context.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent(context.getResources().getString(StringRes2.ai_welcome));
        messageEntity.setFromName(context.getResources().getString(StringRes2.ai_robot_name));
        long timeBasedId = System.currentTimeMillis();
        String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
        messageEntity.setMessageId(DateTimeUtils.getTimeBasedId(timeBasedId));
        messageEntity.setSendStatus(4);
        messageEntity.setMessageType(ConsultType.TEACHER.ordinal());
        messageEntity.setMessageTime(messageTime);
        messageEntity.setToImId(SimpleImManager.getInstance().getMyImId());
        messageEntity.setOrderId(consultTargetId);
        messageEntity.setContentType(1);
        messageEntity.setFromImId(-1);
        messageEntity.setFromIdentity(6);
        messageEntity.setFromPortrait(UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd).toString());
        return messageEntity;
    }

    /**
     * Builds a message that the current user sends to contactId, with send status 2 rather than
     * the notice status 4. Sender name and app user id come from UserPrefs. contactId fills both
     * toImId and orderId.
     */
    public static MessageEntity buildShowListMsg(Context context, int contactId, String consultText, int msgID) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(contactId), consultText, new Integer(msgID)}, null, changeQuickRedirect, true, 34330, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity messageEntity = new MessageEntity();
        long timeBasedId = System.currentTimeMillis();
        String messageTime = DateTimeUtils.formatDateTimeMillis(timeBasedId);
        int messageId = DateTimeUtils.getTimeBasedId(timeBasedId);
        messageEntity.setMessageId(messageId);
        messageEntity.setLocalId(messageId);
        messageEntity.setFromImId(SimpleImManager.getInstance().getMyImId());
        messageEntity.setToImId(contactId);
        messageEntity.setMessageTime(messageTime);
        messageEntity.setFromAppUserId(UserPrefs.getUserId(context));
        messageEntity.setContent(consultText);
        messageEntity.setMessageType(ConsultType.TEACHER.ordinal());
        messageEntity.setSendStatus(2);
        messageEntity.setContentType(1);
        messageEntity.setOrderId(contactId);
        messageEntity.setFromName(UserPrefs.getNickName(context));
        messageEntity.setFromPortrait(UserPrefs.getCurrentUserId(context));
        // The attached FAQ extra records enter type 100 and links to msgID, the message this one
        // was chosen from.
        ConsultFaqExtraEntity entity = new ConsultFaqExtraEntity();
        entity.setEnterType(100);
        entity.setMsgId(msgID);
        messageEntity.setConsultFaqExtraEntity(entity);
        return messageEntity;
    }
}
