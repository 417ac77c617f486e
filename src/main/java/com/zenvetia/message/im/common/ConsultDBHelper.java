/*
 * Keeps consult chats in the greenDAO database: each chat is one ConsultSessionEntity found by
 * chat type and order id, and its messages are MessageEntity rows matched on message type and
 * order id. The private builders sessions and messages return null when there is no DaoSession,
 * and the public methods turn that into an early return with a fallback value. Session writes go
 * through saveConsultSession, which reuses the stored row's id and then notifies IMDBHelper.
 * Counters are clamped at zero, and updates from the server or from a message only ever raise a
 * chat's newest message id.
 */
package com.zenvetia.message.im.common;

import android.content.Context;

import app.dao.DaoSession;

import com.zenvetia.app.ConsultSessionEntityDao;
import com.zenvetia.app.MessageEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The consult chats (teacher, Skynet consult, refund) in the database: one ConsultSessionEntity
 * per chat type and order, their messages in the message table (messageType = chat type).
 * Like IMDBHelper: no DaoSession, or a failed query, gives null / 0 / false and writes nothing.
 */
public class ConsultDBHelper {
    /**
     * Values as the message table stores them: SENT marks a delivered message, SENDING one still
     * waiting for its ack, and TEACHER_IDENTITY is the FromIdentity of the teacher's messages.
     */
    private static final int SENT = 3;
    private static final int SENDING = 1;
    private static final int TEACHER_IDENTITY = 2;

    /**
     * Base query for the sessions of one chat type; callers add further where conditions, which
     * greenDAO joins with AND.
     */
    private static QueryBuilder<ConsultSessionEntity> sessions(Context context, int chatType) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        return daoSession == null ? null : daoSession.getConsultSessionEntityDao().queryBuilder()
                .where(ConsultSessionEntityDao.Properties.ChatType.eq(chatType));
    }

    /**
     * Base query for one chat's messages, matched on message type and order id.
     */
    private static QueryBuilder<MessageEntity> messages(Context context, int type, int orderId) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        return daoSession == null ? null : daoSession.getMessageEntityDao().queryBuilder()
                .where(MessageEntityDao.Properties.MessageType.eq(type), MessageEntityDao.Properties.OrderId.eq(orderId));
    }

    public static List<ConsultSessionEntity> getAllSessionByChatType(Context context, int chatType) {
        try {
            QueryBuilder<ConsultSessionEntity> qb = sessions(context, chatType);
            // Newest first by MessageId, so the chat with the latest message comes first.
            return qb == null ? null : qb.orderDesc(ConsultSessionEntityDao.Properties.MessageId).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ConsultSessionEntity getConsultSession(Context context, int chatType, int orderId) {
        try {
            QueryBuilder<ConsultSessionEntity> qb = sessions(context, chatType);
            if (qb == null) return null;
            // Because of limit(1), a duplicate row for the same type and order is ignored and the
            // first one found is returned.
            List<ConsultSessionEntity> list = qb.where(ConsultSessionEntityDao.Properties.OrderId.eq(orderId)).limit(1).list();
            return list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean saveConsultSession(Context context, ConsultSessionEntity session) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null || session == null) return false;
        try {
            // A null chat type is looked up as 0. Copying the stored id makes insertOrReplace
            // overwrite that row; otherwise a session built fresh, with no id, would be written as
            // a new row.
            ConsultSessionEntity old = getConsultSession(context, session.getChatType() == null ? 0 : session.getChatType(), session.getOrderId());
            if (old != null) session.setId(old.getId());
            daoSession.getConsultSessionEntityDao().insertOrReplace(session);
            // Runs only after a successful write; a failed write returns false without notifying.
            IMDBHelper.notifySessionChanged(context);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The chat of a new consult order: its name and family from the order detail, its newest message id. */
    public static void createNewConsultSession(Context context, long messageId, int orderId, String orderName,
                                               int familyId, String familyName, int chatType) {
        // An existing session is reused, so its unread counts and other stored fields survive;
        // only the order name, the family and the newest message id are replaced.
        ConsultSessionEntity session = getConsultSession(context, chatType, orderId);
        if (session == null) {
            session = new ConsultSessionEntity();
            session.setOrderId(orderId);
            session.setChatType(chatType);
        }
        session.setMessageId(messageId);
        session.setOrderName(orderName);
        session.setFamilyId(familyId);
        session.setFamilyName(familyName);
        saveConsultSession(context, session);
    }

    /** The chats the server lists with their unread counts: stored ones take the server's name, newest message and count. */
    public static void updateConsultOfflineSessions(Context context, int chatType, List<ConsultSessionEntity> list) {
        if (list == null) return;
        for (ConsultSessionEntity s : list) {
            // Looked up under the chatType passed in, not under the entry's own chat type.
            ConsultSessionEntity old = getConsultSession(context, chatType, s.getOrderId());
            if (old == null) {
                // A new entry is stored as the server sent it, tagged with the chat type.
                s.setChatType(chatType);
                saveConsultSession(context, s);
                continue;
            }
            old.setOrderName(s.getOrderName());
            old.setFamilyId(s.getFamilyId());
            old.setFamilyName(s.getFamilyName());
            // The message id only rises: a server entry with 40 when 42 is stored keeps 42. The
            // unread count is taken as sent.
            if (s.getMessageId() > old.getMessageId()) old.setMessageId(s.getMessageId());
            old.setUnreadMsgCnt(s.getUnreadMsgCnt());
            saveConsultSession(context, old);
        }
    }

    /** The chat of the message's type and order now ends with that message (created when missing). */
    public static void updateConsultSessionByMessage(Context context, MessageEntity msg) {
        if (msg == null) return;
        ConsultSessionEntity session = getConsultSession(context, msg.getMessageType(), msg.getOrderId());
        if (session == null) {
            session = new ConsultSessionEntity();
            session.setOrderId(msg.getOrderId());
            session.setChatType(msg.getMessageType());
        }
        // Equal ids also pass, so saving the same message again still writes and notifies.
        if (msg.getMessageId() >= session.getMessageId()) session.setMessageId(msg.getMessageId());
        saveConsultSession(context, session);
    }

    private static void changeCounts(Context context, int chatType, int orderId, int msgDelta, int notifyDelta, boolean reset) {
        ConsultSessionEntity session = getConsultSession(context, chatType, orderId);
        if (session == null) return;
        // reset takes precedence over msgDelta; otherwise counts are clamped, so 0 unread notices
        // with notifyDelta -1 stays 0. A chat that is not stored yet is left alone, and no row is
        // created.
        session.setUnreadMsgCnt(reset ? 0 : Math.max(0, session.getUnreadMsgCnt() + msgDelta));
        session.setUnreadNotifyCnt(Math.max(0, session.getUnreadNotifyCnt() + notifyDelta));
        saveConsultSession(context, session);
    }

    public static void addConsultUnreadMsgCount(Context context, int chatType, int orderId) {
        changeCounts(context, chatType, orderId, 1, 0, false);
    }

    public static void resetConsultSessionUnreadMsgCount(Context context, int chatType, int orderId) {
        changeCounts(context, chatType, orderId, 0, 0, true);
    }

    public static void reduceConsultSessionNotifyUnreadCnt(Context context, int chatType, int orderId) {
        changeCounts(context, chatType, orderId, 0, -1, false);
    }

    /** Unread messages plus unread notices of all chats of the type. */
    public static int getAllUnreadCount(Context context, int chatType) {
        List<ConsultSessionEntity> list = getAllSessionByChatType(context, chatType);
        int count = 0;
        // Example: chats with 3 + 1 and 0 + 2 unread give 6; no session or a failed query gives 0.
        if (list != null) for (ConsultSessionEntity s : list) count += s.getUnreadMsgCnt() + s.getUnreadNotifyCnt();
        return count;
    }

    public static void updateConsultSessionFaqSwitch(Context context, int chatType, int orderId, int status) {
        ConsultSessionEntity session = getConsultSession(context, chatType, orderId);
        if (session == null) return;
        // The status is stored as given; a missing chat is not created.
        session.setHasAskOpen(status);
        saveConsultSession(context, session);
    }

    /** Messages of the chat still marked as sending (an earlier run ended before the ack) become failed. */
    public static void updateSendingMessage(Context context, int type, int orderId) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        try {
            QueryBuilder<MessageEntity> qb = messages(context, type, orderId);
            if (qb == null) return;
            // Only rows still in SENDING are selected; all of them are set to 2 and written back
            // in one transaction.
            List<MessageEntity> list = qb.where(MessageEntityDao.Properties.SendStatus.eq(SENDING)).list();
            for (MessageEntity m : list) m.setSendStatus(2);
            daoSession.getMessageEntityDao().updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MessageEntity getConsultMessage(Context context, long messageId) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        try {
            // load looks up the primary key, so the messageId passed is used as the message row's
            // key.
            return daoSession == null ? null : daoSession.getMessageEntityDao().load(messageId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveConsultMessages(Context context, List<MessageEntity> list) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        // An empty list is skipped; existing rows with the same key are replaced.
        if (daoSession == null || list == null || list.isEmpty()) return;
        try {
            daoSession.getMessageEntityDao().insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The oldest delivered message of the order's teacher chat. */
    public static MessageEntity getValidOldestConsultMessage(Context context, int orderId) {
        try {
            // Uses the ordinal of the teacher consult type as the message type.
            QueryBuilder<MessageEntity> qb = messages(context, app.router.ConsultType.TEACHER.ordinal(), orderId);
            if (qb == null) return null;
            // Ascending by MessageId with limit 1 yields the smallest id among SENT rows; messages
            // in SENDING or any other status are skipped.
            List<MessageEntity> list = qb.where(MessageEntityDao.Properties.SendStatus.eq(SENT))
                    .orderAsc(MessageEntityDao.Properties.MessageId).limit(1).list();
            return list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The student's own messages (not the teacher's) in one consult of the order. */
    public static List<MessageEntity> getMySpecSendMessages(Context context, int type, int orderId, int consultId) {
        try {
            QueryBuilder<MessageEntity> qb = messages(context, type, orderId);
            // Unlike most lookups here, a failure yields an empty list, so callers can iterate
            // without a null check.
            if (qb == null) return new ArrayList<>();
            return qb.where(MessageEntityDao.Properties.ConsultId.eq(consultId),
                    MessageEntityDao.Properties.FromIdentity.notEq(TEACHER_IDENTITY)).list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** A consult can be rated once both the student and the teacher have written in it. */
    public static boolean isConsultNeedComment(Context context, int studentId, int orderId, int consultId) {
        try {
            QueryBuilder<MessageEntity> qb = messages(context, app.router.ConsultType.TEACHER.ordinal(), orderId);
            if (qb == null) return false;
            boolean student = false, teacher = false;
            for (MessageEntity m : qb.where(MessageEntityDao.Properties.ConsultId.eq(consultId)).list()) {
                // The teacher identity is checked first; any other message counts for the student
                // only when studentId sent it, so messages from others change neither flag.
                if (m.getFromIdentity() == TEACHER_IDENTITY) teacher = true;
                else if (m.getFromAppUserId() == studentId) student = true;
            }
            return student && teacher;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
