/*
 * Static helpers that read and write the local greenDAO database behind the simple IM feature.
 * They cover groups and members, chat messages and their extras, sessions, user info, group
 * bulletins, message warnings, consult FAQ data, offline pull records and an older per-user
 * message table. Nearly every method first lets PatchProxy answer through changeQuickRedirect,
 * then fetches a DaoSession from DaoUtil and returns null, false or nothing when none is
 * available. Most database failures are caught, printed and turned into null or false, so a null
 * result can mean either "nothing stored" or "read failed". Message and session type columns hold
 * ConsultType ordinals, and every session write that succeeds ends in notifySessionChanged so
 * observers of the SessionListProvider URI can reload.
 */
package com.zenvetia.message.im.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.dao.DaoSession;

import app.res2.StringRes2;

import app.router.ConsultType;

import app.user.role.Role;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ChatMessageToUserEntityDao;
import com.zenvetia.app.ConsultFaqEntityDao;
import com.zenvetia.app.FaqQuestionEntityDao;
import com.zenvetia.app.GroupBulletinEntityDao;
import com.zenvetia.app.GroupEntityDao;
import com.zenvetia.app.GroupMemberEntityDao;
import com.zenvetia.app.MessageEntityDao;
import com.zenvetia.app.MessageExtraEntityDao;
import com.zenvetia.app.MessageWarnEntityDao;
import com.zenvetia.app.OffLineEntityDao;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.app.UserInfoEntityDao;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.imentity.ChatMessageEntity;
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.provider.SessionListProvider;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 简易IM-数据库逻辑类
 */

public class IMDBHelper {
    /**
     * Redirect handle shared by the static methods' PatchProxy.proxy calls. When no redirect
     * answers a call, the returned PatchProxyResult is unsupported and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns every GroupEntity row with no filter and no ORDER BY, so the order is whatever
     * SQLite yields. An empty table gives an empty list; null means there was no DaoSession or the
     * query threw.
     */
    public static List<GroupEntity> getAllGroupsFromDB(Context context) {
        // If a redirect registered in changeQuickRedirect handles this call, its value is returned
        // as is and nothing below runs. Every guarded method in this class opens with the same
        // check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34178, new Class[]{Context.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupEntityDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps only groups whose GroupStatus equals 1. The value is compared as stored, and this
     * class has no named constant for it.
     */
    public static List<GroupEntity> getAvailableGroupsFromDB(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34179, new Class[]{Context.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            // The empty WhereCondition array fills the varargs slot of where(), so the query has
            // exactly one condition.
            return daoSession.getGroupEntityDao().queryBuilder().where(GroupEntityDao.Properties.GroupStatus.eq(1), new WhereCondition[0]).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Chaining two where calls joins them with AND, so a group must have GroupStatus 1 and a
     * GroupType equal to pageType.getType(). A null pageType throws inside the try, and the method
     * then returns null.
     */
    public static List<GroupEntity> getAvaGroupsByType(Context context, GroupPageType pageType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, pageType}, null, changeQuickRedirect, true, 34180, new Class[]{Context.class, GroupPageType.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupEntityDao().queryBuilder().where(GroupEntityDao.Properties.GroupStatus.eq(1), new WhereCondition[0]).where(GroupEntityDao.Properties.GroupType.eq(Integer.valueOf(pageType.getType())), new WhereCondition[0]).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up one group by GroupId. unique() returns null when no row matches and throws when
     * more than one does. That throw is caught here, so duplicate rows also come back as null.
     */
    public static GroupEntity getSingleGroupFromDB(Context context, long groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId)}, null, changeQuickRedirect, true, 34177, new Class[]{Context.class, Long.TYPE}, GroupEntity.class);
        if (result.isSupported) {
            return (GroupEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupEntityDao().queryBuilder().where(GroupEntityDao.Properties.GroupId.eq(Long.valueOf(groupId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns all member rows of one group, with no ORDER BY.
     */
    public static List<GroupMemberEntity> getGroupMembersFromDB(Context context, int groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId)}, null, changeQuickRedirect, true, 34185, new Class[]{Context.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupMemberEntityDao().queryBuilder().where(GroupMemberEntityDao.Properties.GroupId.eq(Integer.valueOf(groupId)), new WhereCondition[0]).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the members of a group by ascending GroupRole, capped at limit rows. greenDAO writes
     * ORDER BY before LIMIT whatever order the builder calls are made in, so with limit 3 and
     * stored roles 5, 1, 2, 1 the rows with roles 1, 1, 2 come back.
     */
    public static List<GroupMemberEntity> getGroupMembersFromDB(Context context, int groupId, int limit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Integer(limit)}, null, changeQuickRedirect, true, 34188, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupMemberEntityDao().queryBuilder().where(GroupMemberEntityDao.Properties.GroupId.eq(Integer.valueOf(groupId)), new WhereCondition[0]).limit(limit).orderAsc(GroupMemberEntityDao.Properties.GroupRole).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both conditions must hold, so the same user's membership in another group is never returned.
     * A duplicated group/user pair makes unique() throw, which is caught and gives null.
     */
    public static GroupMemberEntity getSingleMemberFromDB(Context context, int groupId, int userImId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Integer(userImId)}, null, changeQuickRedirect, true, 34190, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, GroupMemberEntity.class);
        if (result.isSupported) {
            return (GroupMemberEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupMemberEntityDao().queryBuilder().where(GroupMemberEntityDao.Properties.UserImId.eq(Integer.valueOf(userImId)), new WhereCondition[0]).where(GroupMemberEntityDao.Properties.GroupId.eq(Integer.valueOf(groupId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads a group's members and sorts them in memory. This lets NORMAL members go last whatever
     * their numeric role value, which a plain ORDER BY on GroupRole could not guarantee. An empty
     * result falls through to the final return null, as do a missing DaoSession and a failed
     * query.
     */
    public static List<GroupMemberEntity> getSortedMemFromDB(Context context, int groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId)}, null, changeQuickRedirect, true, 34186, new Class[]{Context.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        long startQuery = System.currentTimeMillis();
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            List<GroupMemberEntity> list = daoSession.getGroupMemberEntityDao().queryBuilder().where(GroupMemberEntityDao.Properties.GroupId.eq(Integer.valueOf(groupId)), new WhereCondition[0]).list();
            if (!CollectionUtils2.isEmptyCollection(list)) {
                // Normal members go last, the other roles by ascending role value
                Collections.sort(list, new Comparator<GroupMemberEntity>() {
                    // Redirect handle for the comparator's own compare method, separate from the
                    // outer class's field.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Null entries sort after real ones, and NORMAL members after every other
                    // role. Two NORMAL members compare equal, so Collections.sort, which is
                    // stable, keeps their query order. Example, with neither 1 nor 3 being the
                    // NORMAL value: roles 3, NORMAL, 1 sort to 1, 3, NORMAL.
                    @Override
                    public int compare(GroupMemberEntity e1, GroupMemberEntity e2) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2}, this, changeQuickRedirect, false, 34262, new Class[]{GroupMemberEntity.class, GroupMemberEntity.class}, Integer.TYPE);
                        if (result.isSupported) {
                            return (Integer) result.result;
                        } else if (e1 == null && e2 == null) {
                            return 0;
                        } else {
                            if (e1 == null) {
                                return 1;
                            }
                            if (e2 == null) {
                                return -1;
                            }
                            if (e1.getGroupRole() == Role.NORMAL.getRole() && e2.getGroupRole() == Role.NORMAL.getRole()) {
                                return 0;
                            }
                            if (e1.getGroupRole() == Role.NORMAL.getRole()) {
                                return 1;
                            }
                            if (e2.getGroupRole() == Role.NORMAL.getRole()) {
                                return -1;
                            }
                            // When neither side is NORMAL, roles compare by plain numeric value,
                            // lower first.
                            if (e1.getGroupRole() > e2.getGroupRole()) {
                                return 1;
                            }
                            if (e1.getGroupRole() < e2.getGroupRole()) {
                                return -1;
                            }
                            return 0;
                        }
                    }
                });
                long endQuery = System.currentTimeMillis();
                new StringBuilder("list loaded members size is: \n").append(list.size()).append("\n and total spend time: \n").append((endQuery - startQuery) / 1000L).append(" s");
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every membership row of one user across all groups, matched on UserImId only.
     */
    public static List<GroupMemberEntity> getMembersForAllGroup(Context context, int userImId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(userImId)}, null, changeQuickRedirect, true, 34189, new Class[]{Context.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupMemberEntityDao().queryBuilder().where(GroupMemberEntityDao.Properties.UserImId.eq(Integer.valueOf(userImId)), new WhereCondition[0]).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the members of a group by ascending GroupRole. When isShowAll is false, the current
     * user's im id from SimpleImManager is excluded, so the list holds only the other members.
     */
    public static List<GroupMemberEntity> getAtGroupMemFromDB(Context context, int groupId, boolean isShowAll) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Byte(isShowAll ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 34187, new Class[]{Context.class, Integer.TYPE, Boolean.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        System.currentTimeMillis();
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            QueryBuilder<GroupMemberEntity> queryBuilder = daoSession.getGroupMemberEntityDao().queryBuilder();
            queryBuilder.where(GroupMemberEntityDao.Properties.GroupId.eq(Integer.valueOf(groupId)), new WhereCondition[0]);
            if (!isShowAll) {
                queryBuilder.where(GroupMemberEntityDao.Properties.UserImId.notEq(Integer.valueOf(SimpleImManager.getInstance().getMyImId())), new WhereCondition[0]);
            }
            // The ordering is applied after the optional exclusion, so both branches share the
            // same role order.
            queryBuilder.orderAsc(GroupMemberEntityDao.Properties.GroupRole);
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * greenDAO deletes by the entity's primary key, so the object passed in must carry the key of
     * the stored row. A null entity returns at once without touching the database.
     */
    public static void removeSingleMember(Context context, GroupMemberEntity entity) {
        if (PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34196, new Class[]{Context.class, GroupMemberEntity.class}, Void.TYPE).isSupported || entity == null) {
            return;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            try {
                daoSession.getGroupMemberEntityDao().delete(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects the user ids of the non-null entries, re-reads the matching stored rows for the
     * group of the first entry, and deletes those rows in one transaction. Because the stored rows
     * are deleted rather than the passed objects, a group/user pair is removed even when the
     * caller's entity lacks the stored primary key.
     */
    public static void removeMembers(Context context, List<GroupMemberEntity> list) {
        if (!PatchProxy.proxy(new Object[]{context, list}, null, changeQuickRedirect, true, 34195, new Class[]{Context.class, List.class}, Void.TYPE).isSupported && !CollectionUtils.isEmpty(list)) {
            List<Integer> uIds = new ArrayList<>();
            for (GroupMemberEntity entity : list) {
                if (entity != null) {
                    uIds.add(Integer.valueOf(entity.getUserImId()));
                }
            }
            // Only the first entry's group id is used, so entries from other groups in the same
            // list are left in place.
            List<GroupMemberEntity> list2 = getMembersByIDsFromDB(context, list.get(0).getGroupId(), uIds);
            if (!CollectionUtils.isEmpty(list2)) {
                DaoSession daoSession = DaoUtil.getDaoSession(context);
                if (daoSession != null) {
                    try {
                        daoSession.getGroupMemberEntityDao().deleteInTx(list2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the rows whose UserImId is any value in list and whose GroupId equals groupId. The
     * two where calls are ANDed.
     */
    public static List<GroupMemberEntity> getMembersByIDsFromDB(Context context, int groupId, List<Integer> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(groupId), list}, null, changeQuickRedirect, true, 34191, new Class[]{Context.class, Integer.TYPE, List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupMemberEntityDao().queryBuilder().where(GroupMemberEntityDao.Properties.UserImId.in(list), new WhereCondition[0]).where(GroupMemberEntityDao.Properties.GroupId.eq(Integer.valueOf(groupId)), new WhereCondition[0]).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the stored rows for these users in the first entry's group. It finds the existing
     * rows by group and user id, removes them through removeMembers, then writes the whole list
     * with insertOrReplaceInTx. The delete step stops a group/user pair from being stored twice
     * when the new entity's primary key differs from the old row's, a case insertOrReplace alone
     * would not catch.
     */
    public static void saveMembers(Context context, List<GroupMemberEntity> list) {
        if (!PatchProxy.proxy(new Object[]{context, list}, null, changeQuickRedirect, true, 34192, new Class[]{Context.class, List.class}, Void.TYPE).isSupported && !CollectionUtils.isEmpty(list)) {
            List<Integer> uIds = new ArrayList<>();
            for (GroupMemberEntity entity : list) {
                uIds.add(Integer.valueOf(entity.getUserImId()));
            }
            List<GroupMemberEntity> deletable = getMembersByIDsFromDB(context, list.get(0).getGroupId(), uIds);
            if (!CollectionUtils.isEmpty(deletable)) {
                // removeMembers queries again with the same ids, so the rows found here are looked
                // up a second time before deletion.
                removeMembers(context, deletable);
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    // Delete and insert run as separate transactions; only the insert of the list
                    // itself is atomic.
                    daoSession.getGroupMemberEntityDao().insertOrReplaceInTx(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does the same delete-then-insert as saveMembers for one member. An existing row for the same
     * group and user is deleted, then the entity is inserted or replaced. Returns true only when
     * insertOrReplace returns a row id other than -1. A missing DaoSession or an exception gives
     * false, and the two steps are not one transaction.
     */
    public static boolean saveMemberInfo(Context context, GroupMemberEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34194, new Class[]{Context.class, GroupMemberEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (entity == null) {
            return false;
        } else {
            GroupMemberEntity saved = getSingleMemberFromDB(context, entity.getGroupId(), entity.getUserImId());
            if (saved != null) {
                removeSingleMember(context, saved);
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getGroupMemberEntityDao().insertOrReplace(entity) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Upserts one group by its primary key. A returned row id of -1 is treated as failure, as is
     * any exception.
     */
    public static boolean saveGroupInfo(Context context, GroupEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34183, new Class[]{Context.class, GroupEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (entity == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getGroupEntityDao().insertOrReplace(entity) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Deletes one group by the key carried in the entity; a null entity returns at once.
     */
    public static void removeGroupInfo(Context context, GroupEntity entity) {
        if (!PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34181, new Class[]{Context.class, GroupEntity.class}, Void.TYPE).isSupported && entity != null) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getGroupEntityDao().delete(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * deleteByKey receives groupId as the primary key, so this removes the group only while
     * GroupEntity is keyed by its group id. When no row matches, the delete simply changes
     * nothing.
     */
    public static void removeGroupById(Context context, long groupId) {
        if (!PatchProxy.proxy(new Object[]{context, new Long(groupId)}, null, changeQuickRedirect, true, 34182, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getGroupEntityDao().deleteByKey(Long.valueOf(groupId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * At most one extra row per MessageId is expected. More than one makes unique() throw, which
     * is caught and returns null.
     */
    public static MessageExtraEntity getMessageExtraByID(Context context, long messageId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(messageId)}, null, changeQuickRedirect, true, 34223, new Class[]{Context.class, Long.TYPE}, MessageExtraEntity.class);
        if (result.isSupported) {
            return (MessageExtraEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getMessageExtraEntityDao().queryBuilder().where(MessageExtraEntityDao.Properties.MessageId.eq(Long.valueOf(messageId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a conversation query whose base filter is MessageType equal to consultType.ordinal().
     * Because the column stores enum ordinals, reordering ConsultType's constants would detach
     * every stored row from its type. peerId then means a user id for SINGLE, a group id for GROUP
     * and an order id for TEACHER and REFUND. Any other type keeps only the type filter. No ORDER
     * BY is applied.
     */
    public static List<MessageEntity> getAllMsgFromDB(Context context, ConsultType consultType, long peerId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(peerId)}, null, changeQuickRedirect, true, 34197, new Class[]{Context.class, ConsultType.class, Long.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            // A single chat is the union of both directions: (me to peer) OR (peer to me). With my
            // id 100 and peer 200, rows 100→200 and 200→100 match, while 100→300 does not.
            if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Long.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else if (consultType == ConsultType.GROUP) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            } else if (consultType == ConsultType.TEACHER || consultType == ConsultType.REFUND) {
                queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            }
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pages backwards from time. It selects rows of the conversation with MessageTime at or before
     * time, orders them newest first by time and then by message id, and limits them to pageSize.
     * GROUP, SINGLE, TEACHER and REFUND match as in getAllMsgFromDB, and SKYNET_CONSULT also
     * matches by order id. If the query throws, list stays null and is still passed to
     * IMMessageHelper.sortMsgList before being returned.
     */
    public static List<MessageEntity> getHistoryMsgFromDB(Context context, ConsultType consultType, long peerId, String time, int page, int pageSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(peerId), time, new Integer(page), new Integer(pageSize)}, null, changeQuickRedirect, true, 34199, new Class[]{Context.class, ConsultType.class, Long.TYPE, String.class, Integer.TYPE, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<MessageEntity> list = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            // The builder is created outside the try, so only the final list() call is covered by
            // the catch below.
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType == ConsultType.GROUP) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            } else if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Long.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else if (consultType == ConsultType.TEACHER || consultType == ConsultType.REFUND || consultType == ConsultType.SKYNET_CONSULT) {
                queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            }
            // MessageTime is compared as text, so le works character by character. It orders
            // correctly only while stored times and the argument share one fixed-width layout.
            queryBuilder.where(MessageEntityDao.Properties.MessageTime.le(time), new WhereCondition[0]);
            // page is not multiplied by pageSize. Page 0 takes the newest pageSize rows at or
            // before time. Any other value skips only the single newest such row, so later pages
            // come from passing an earlier time, and offset(1) then drops the newest row at or
            // before that time.
            if (page == 0) {
                queryBuilder.limit(pageSize);
            } else {
                queryBuilder.offset(1).limit(pageSize);
            }
            try {
                // The descending sort picks which rows fall inside the limit; the final order is
                // whatever sortMsgList leaves.
                list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime, MessageEntityDao.Properties.MessageId).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IMMessageHelper.sortMsgList(list);
        return list;
    }

    /**
     * Returns the newest message strictly earlier than messageTime whose SendStatus is 3 or 4. For
     * any type other than SINGLE it also requires ToImId to equal peerId. For SINGLE no peer
     * condition is added, so a single-chat message with any peer qualifies. The whole matching
     * list is loaded and only its first element is used.
     */
    public static MessageEntity getPreviousShowMsgFromDB(Context context, ConsultType consultType, long peerId, String messageTime) {
        List<MessageEntity> list;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(peerId), messageTime}, null, changeQuickRedirect, true, 34209, new Class[]{Context.class, ConsultType.class, Long.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType != ConsultType.SINGLE) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            }
            queryBuilder.where(MessageEntityDao.Properties.MessageTime.lt(messageTime), new WhereCondition[0]);
            // The OR of the two status values forms one condition, which is then ANDed with the
            // type, peer and time filters.
            queryBuilder.where(queryBuilder.or(MessageEntityDao.Properties.SendStatus.eq(3), MessageEntityDao.Properties.SendStatus.eq(4), new WhereCondition[0]), new WhereCondition[0]);
            list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime).list();
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Needs the group row first, because the sender filter uses its creator id; with no stored
     * group it returns null before querying messages. It then looks at group messages to groupId
     * sent by the creator or by the current user with SendStatus 3 or 4, and returns the newest by
     * MessageTime.
     */
    public static MessageEntity getMasterModeLatestMsg(Context context, long groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId)}, null, changeQuickRedirect, true, 34210, new Class[]{Context.class, Long.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        GroupEntity group = getSingleGroupFromDB(context, groupId);
        if (group == null) {
            return null;
        }
        List<MessageEntity> list = null;
        try {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(ConsultType.GROUP.ordinal())), new WhereCondition[0]);
            queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(groupId)), new WhereCondition[0]);
            // Parsed as (creator OR me) AND (status 3 OR status 4), on top of the type and group
            // conditions above.
            queryBuilder.where(queryBuilder.and(queryBuilder.or(MessageEntityDao.Properties.FromImId.eq(group.getCreatorImId()), MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(SimpleImManager.getInstance().getMyImId())), new WhereCondition[0]), queryBuilder.or(MessageEntityDao.Properties.SendStatus.eq(3), MessageEntityDao.Properties.SendStatus.eq(4), new WhereCondition[0]), new WhereCondition[0]), new WhereCondition[0]);
            list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns the newest message of the conversation with SendStatus 3, ranked by MessageId rather
     * than MessageTime. SINGLE uses the two-direction match. Every other type, including the
     * consult types, compares ToImId with peerId.
     */
    public static MessageEntity getLastValidMsgFromDB(Context context, ConsultType consultType, long peerId) {
        List<MessageEntity> list = null;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(peerId)}, null, changeQuickRedirect, true, 34206, new Class[]{Context.class, ConsultType.class, Long.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Long.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            }
            queryBuilder.where(MessageEntityDao.Properties.SendStatus.eq(3), new WhereCondition[0]);
            // Sorting by MessageId means a message with a larger id wins even if its stored time
            // is earlier.
            list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageId).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns messages between two times inclusive, with start as the upper bound and end as the
     * lower one: MessageTime ≤ start and MessageTime ≥ end. A null or empty end is replaced with
     * the empty string before it is bound. GROUP, SINGLE, TEACHER and REFUND match as in
     * getAllMsgFromDB. The result goes through IMMessageHelper.sortMsgList, even when it is null.
     */
    public static List<MessageEntity> getSectionHistoryMsgFromDB(Context context, ConsultType consultType, long peerId, String start, String end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(peerId), start, end}, null, changeQuickRedirect, true, 34203, new Class[]{Context.class, ConsultType.class, Long.TYPE, String.class, String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<MessageEntity> list = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            if (TextUtils.isEmpty(end)) {
                end = "";
            }
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType == ConsultType.GROUP) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            } else if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Long.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else if (consultType == ConsultType.TEACHER || consultType == ConsultType.REFUND) {
                queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            }
            // Both bounds form one AND condition. A caller that swaps start and end gets an empty
            // range rather than an error.
            queryBuilder.where(queryBuilder.and(MessageEntityDao.Properties.MessageTime.le(start), MessageEntityDao.Properties.MessageTime.ge(end), new WhereCondition[0]), new WhereCondition[0]);
            try {
                list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime, MessageEntityDao.Properties.MessageId).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IMMessageHelper.sortMsgList(list);
        return list;
    }

    /**
     * Returns group messages to groupId at or before messageTime, newest first. A user of -1
     * disables the sender filter; any other value keeps messages sent by that user or by the
     * current user. A page of -1 returns all matches; otherwise the offset is page*pageSize, so
     * page 2 with pageSize 20 skips 40 rows and returns rows 41 to 60.
     */
    public static List<MessageEntity> getSpecialMsgFromDB(Context context, long groupId, int user, String messageTime, int page, int pageSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId), new Integer(user), messageTime, new Integer(page), new Integer(pageSize)}, null, changeQuickRedirect, true, 34204, new Class[]{Context.class, Long.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<MessageEntity> list = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(ConsultType.GROUP.ordinal())), new WhereCondition[0]);
            queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(groupId)), new WhereCondition[0]);
            if (user != -1) {
                // in() takes both ids as separate values, so this condition covers the
                // conversation between that user and me inside the group.
                queryBuilder.where(MessageEntityDao.Properties.FromImId.in(user, SimpleImManager.getInstance().getMyImId()), new WhereCondition[0]);
            }
            queryBuilder.where(MessageEntityDao.Properties.MessageTime.le(messageTime), new WhereCondition[0]);
            if (page != -1) {
                queryBuilder.offset(page * pageSize).limit(pageSize);
            }
            try {
                list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime, MessageEntityDao.Properties.MessageId).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IMMessageHelper.sortMsgList(list);
        return list;
    }

    /**
     * Writes all groups in one transaction, replacing any row with the same key. A null or empty
     * list returns before a DaoSession is fetched.
     */
    public static void insertGroups(Context context, List<GroupEntity> list) {
        if (!PatchProxy.proxy(new Object[]{context, list}, null, changeQuickRedirect, true, 34184, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getGroupEntityDao().insertOrReplaceInTx(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A plain transactional upsert with no delete step, unlike saveMembers. A member whose key
     * differs from an existing row for the same group and user is therefore stored beside that
     * row.
     */
    public static void insertMembers(Context context, List<GroupMemberEntity> list) {
        if (!PatchProxy.proxy(new Object[]{context, list}, null, changeQuickRedirect, true, 34193, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getGroupMemberEntityDao().insertOrReplaceInTx(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resolves the session id through IMMessageHelper.getMessagePeerId and loads that session. The
     * DaoSession check returns null before the peer id is computed.
     */
    public static SessionEntity getSessionByMsg(Context context, MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34234, new Class[]{Context.class, MessageEntity.class}, SessionEntity.class);
        if (result.isSupported) {
            return (SessionEntity) result.result;
        } else if (msg == null) {
            return null;
        } else {
            if (DaoUtil.getDaoSession(context) == null) {
                return null;
            }
            return getSessionFromDB(context, IMMessageHelper.getMessagePeerId(msg));
        }
    }

    /**
     * Upserts all sessions in one transaction, then notifies session observers. The notification
     * sits inside the try, so it is skipped when the write throws.
     */
    public static void addSessionListToDB(Context context, List<SessionEntity> sessions) {
        if (!PatchProxy.proxy(new Object[]{context, sessions}, null, changeQuickRedirect, true, 34231, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(sessions)) {
                return;
            }
            try {
                DaoUtil.getDaoSession(context).getSessionEntityDao().insertOrReplaceInTx(sessions);
                notifySessionChanged(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the session by its entity key and notifies observers only after the delete returns
     * without an exception.
     */
    public static void removeSession(Context context, SessionEntity entity) {
        if (!PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34228, new Class[]{Context.class, SessionEntity.class}, Void.TYPE).isSupported && entity != null) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getSessionEntityDao().delete(entity);
                    notifySessionChanged(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the session, adds one to its unread count and saves it through saveSession, which
     * notifies observers; a count of 4 becomes 5. A missing session is not created. The read and
     * the write are separate calls, not one transaction.
     */
    public static void addUnreadCount(Context context, long sessionId) {
        if (!PatchProxy.proxy(new Object[]{context, new Long(sessionId)}, null, changeQuickRedirect, true, 34237, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SessionEntity session = getSessionFromDB(context, sessionId);
            if (session != null) {
                session.setUnreadCount(session.getUnreadCount() + 1);
                saveSession(context, session);
            }
        }
    }

    /**
     * Deletes exactly the given message entities by key in one transaction. A null or empty list
     * and a missing DaoSession both return without action.
     */
    public static void deleteAllMsgFromDB(Context context, List<MessageEntity> list) {
        if (!PatchProxy.proxy(new Object[]{context, list}, null, changeQuickRedirect, true, 34198, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return;
            }
            try {
                daoSession.getMessageEntityDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a session from a message without saving it. It copies the message's time, id, type
     * and the entity itself, and starts the unread count at 0.
     */
    public static SessionEntity createSession(Context context, MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34239, new Class[]{Context.class, MessageEntity.class}, SessionEntity.class);
        if (result.isSupported) {
            return (SessionEntity) result.result;
        }
        if (msg == null) {
            return null;
        }
        SessionEntity session = new SessionEntity();
        if (msg.getMessageType() == ConsultType.SINGLE.ordinal()) {
            // A single chat session is keyed by the peer, whichever side sent the message
            if (msg.getFromImId() == SimpleImManager.getInstance().getMyImId()) {
                // With my id 100, message 100→200 gives session 200, and 200→100 gives 200 as
                // well.
                session.setSessionId(msg.getToImId());
            } else {
                session.setSessionId(msg.getFromImId());
            }
        } else if (msg.getMessageType() == ConsultType.GROUP.ordinal()) {
            // A group session takes the group id held in ToImId. For any other type setSessionId
            // is never called, so the id stays at the entity's default.
            session.setSessionId(msg.getToImId());
        }
        session.setUnreadCount(0);
        session.setLastMessageTime(msg.getMessageTime());
        session.setMessageId(msg.getMessageId());
        session.setSessionType(msg.getMessageType());
        session.setMessageEntity(msg);
        return session;
    }

    /**
     * Inserts a new session built by createSession, then asks SimpleImManager for the peer's data:
     * user info for SINGLE, group info for GROUP. The method is static synchronized, so calls to
     * it are serialized on the class. For GROUP it returns true right after the request, and
     * observers are notified from the callback. Other types notify at once.
     */
    public static synchronized boolean createSessionByMsg(Context context, MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34236, new Class[]{Context.class, MessageEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (msg == null) {
            return false;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        SessionEntity session = createSession(context, msg);
        if (daoSession != null && session != null) {
            try {
                if (daoSession.getSessionEntityDao().insertOrReplace(session) != -1) {
                    if (msg.getMessageType() == ConsultType.SINGLE.ordinal()) {
                        // The long session id is narrowed to int for the request, matching the int
                        // id the manager API takes.
                        SimpleImManager.getInstance().requestUserInfoByImId((int) session.getSessionId(), null);
                    } else if (msg.getMessageType() == ConsultType.GROUP.ordinal()) {
                        SimpleImManager.getInstance().requestGroupInfo((int) session.getSessionId(), new SimpleImManager.RequestGroupInfoCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            // Copies the group's onTop flag into the captured session, writes it
                            // again through the DaoSession captured at insert time, then notifies.
                            // This may run after createSessionByMsg has already returned.
                            @Override
                            public void onGetGroupInfoSuccess(GroupEntity group) {
                                if (!PatchProxy.proxy(new Object[]{group}, this, changeQuickRedirect, false, 34263, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
                                    session.setOnTop(group.getOnTop());
                                    daoSession.getSessionEntityDao().insertOrReplace(session);
                                    IMDBHelper.notifySessionChanged(context);
                                }
                            }

                            // Still notifies, so the session inserted above appears in the list,
                            // only without the onTop flag from the server.
                            @Override
                            public void onGetGroupInfoFailed(int code, String msg) {
                                if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 34264, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                    IMDBHelper.notifySessionChanged(context);
                                }
                            }
                        });
                        return true;
                    }
                    notifySessionChanged(context);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Points an existing session at a newer message, or creates a session when none exists.
     * Content type 14 never updates an existing session. Content type 13 updates it only when the
     * message is the one the session already shows. These checks come after the missing-session
     * branch, so such messages can still create a session. The unread count and onTop are kept;
     * only message id, time and entity change before the upsert and notification.
     */
    public static boolean updateSessionFromMsg(Context context, MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34235, new Class[]{Context.class, MessageEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (msg == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return false;
            }
            SessionEntity session = getSessionByMsg(context, msg);
            if (session == null) {
                return createSessionByMsg(context, msg);
            }
            if (msg.getContentType() == 14 || (msg.getContentType() == 13 && session.getMessageId() != msg.getMessageId())) {
                return false;
            }
            session.setMessageId(msg.getMessageId());
            session.setLastMessageTime(msg.getMessageTime());
            session.setMessageEntity(msg);
            try {
                if (daoSession.getSessionEntityDao().insertOrReplace(session) != -1) {
                    notifySessionChanged(context);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Only signals session observers; nothing is read or written.
     */
    public static void refreshSession(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34229, new Class[]{Context.class}, Void.TYPE).isSupported) {
            notifySessionChanged(context);
        }
    }

    /**
     * Merges incoming session snapshots with the stored ones. Each incoming unread count is
     * increased by the stored count, and the stored onTop flag is kept. All sessions are then
     * upserted in one transaction. Example: incoming unread 2 with stored 5 saves 7 and the stored
     * onTop value. Sessions with no stored row are saved as given.
     */
    public static void updateUnreadSessions(Context context, List<SessionEntity> sessions) {
        if (!PatchProxy.proxy(new Object[]{context, sessions}, null, changeQuickRedirect, true, 34232, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(sessions)) {
                return;
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return;
            }
            // The query is compiled once with the first session's id, then re-bound for each
            // session through parameter 0. Every loop step therefore runs the same statement with
            // a new id.
            Query<SessionEntity> query = daoSession.getSessionEntityDao().queryBuilder().where(SessionEntityDao.Properties.SessionId.eq(sessions.get(0).getSessionId()), new WhereCondition[0]).build();
            try {
                for (SessionEntity sess : sessions) {
                    SessionEntity entity = query.setParameter(0, sess.getSessionId()).unique();
                    if (entity != null) {
                        // The caller's objects are modified in place, so after the call they hold
                        // the merged counts that were written.
                        sess.setUnreadCount(sess.getUnreadCount() + entity.getUnreadCount());
                        sess.setOnTop(entity.getOnTop());
                    }
                }
                daoSession.getSessionEntityDao().insertOrReplaceInTx(sessions);
                notifySessionChanged(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls ContentResolver.notifyChange on the session list URI with no specific observer. A null
     * context skips the call.
     */
    public static void notifySessionChanged(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34230, new Class[]{Context.class}, Void.TYPE).isSupported && context != null) {
            context.getContentResolver().notifyChange(SessionListProvider.getSessionListUri(context), null);
        }
    }

    /**
     * Sets an absolute unread count, clamping negatives to 0: -3 stores 0 and 7 stores 7.
     * saveSession then notifies. A missing session is not created.
     */
    public static void updateSessionUnreadCount(Context context, long sessionId, int unreadCount) {
        if (!PatchProxy.proxy(new Object[]{context, new Long(sessionId), new Integer(unreadCount)}, null, changeQuickRedirect, true, 34238, new Class[]{Context.class, Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            int unreadCount2 = unreadCount < 0 ? 0 : unreadCount;
            SessionEntity session = getSessionFromDB(context, sessionId);
            if (session != null) {
                session.setUnreadCount(unreadCount2);
                saveSession(context, session);
            }
        }
    }

    /**
     * Deletes one offline record by its entity key; a null record returns at once.
     */
    public static void removeOfflineInfo(Context context, OffLineEntity offLineEntity) {
        if (!PatchProxy.proxy(new Object[]{context, offLineEntity}, null, changeQuickRedirect, true, 34251, new Class[]{Context.class, OffLineEntity.class}, Void.TYPE).isSupported && offLineEntity != null) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getOffLineEntityDao().delete(offLineEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes the given offline records in one transaction; a null or empty list returns before a
     * DaoSession is fetched.
     */
    public static void removeAllOfflineInfos(Context context, List<OffLineEntity> list) {
        if (!PatchProxy.proxy(new Object[]{context, list}, null, changeQuickRedirect, true, 34252, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return;
            }
            try {
                daoSession.getOffLineEntityDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the single bulletin row of a group. A missing row, a duplicate match or a failure
     * returns null.
     */
    public static GroupBulletinEntity getAnnouncementFromDB(Context context, long groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId)}, null, changeQuickRedirect, true, 34253, new Class[]{Context.class, Long.TYPE}, GroupBulletinEntity.class);
        if (result.isSupported) {
            return (GroupBulletinEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getGroupBulletinEntityDao().queryBuilder().where(GroupBulletinEntityDao.Properties.GroupId.eq(Long.valueOf(groupId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps one bulletin per group. Any stored bulletin for the same group id is deleted first, so
     * a new entity with a different key does not add a second row. The insert then runs
     * separately.
     */
    public static boolean saveGroupAnnouncement(Context context, GroupBulletinEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34254, new Class[]{Context.class, GroupBulletinEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (entity == null) {
            return false;
        } else {
            GroupBulletinEntity bulletinEntity = getAnnouncementFromDB(context, entity.getGroupId());
            if (bulletinEntity != null) {
                removeGroupAnnouncement(context, bulletinEntity);
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getGroupBulletinEntityDao().insertOrReplace(entity) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Deletes a bulletin by its entity key; a null entity returns at once.
     */
    public static void removeGroupAnnouncement(Context context, GroupBulletinEntity entity) {
        if (!PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34255, new Class[]{Context.class, GroupBulletinEntity.class}, Void.TYPE).isSupported && entity != null) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getGroupBulletinEntityDao().delete(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the warning row for one group and content type. A missing row, a duplicate match
     * that makes unique() throw, or a failure returns null.
     */
    public static MessageWarnEntity queryMsgWarn(Context context, long groupId, int msgContentType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId), new Integer(msgContentType)}, null, changeQuickRedirect, true, 34257, new Class[]{Context.class, Long.TYPE, Integer.TYPE}, MessageWarnEntity.class);
        if (result.isSupported) {
            return (MessageWarnEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getMessageWarnEntityDao().queryBuilder().where(MessageWarnEntityDao.Properties.GroupId.eq(Long.valueOf(groupId)), new WhereCondition[0]).where(MessageWarnEntityDao.Properties.MsgContentType.eq(Integer.valueOf(msgContentType)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Upserts one warning row by its key; a row id of -1 or an exception gives false.
     */
    public static boolean saveMsgWarn(Context context, MessageWarnEntity messageWarnEntity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, messageWarnEntity}, null, changeQuickRedirect, true, 34258, new Class[]{Context.class, MessageWarnEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (messageWarnEntity == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getMessageWarnEntityDao().insertOrReplace(messageWarnEntity) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Returns the newest message by MessageId for one group and content type. Two conditions
     * passed to one where call are ANDed. A contentType of 4 also accepts content type 8 through
     * whereOr, whose OR group is ANDed with the group conditions. limit(1) keeps the result to a
     * single row.
     */
    public static MessageEntity queryLastGroupMsg(Context context, long groupId, int contentType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId), new Integer(contentType)}, null, changeQuickRedirect, true, 34259, new Class[]{Context.class, Long.TYPE, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        List<MessageEntity> list = null;
        try {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(groupId)), MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(ConsultType.GROUP.ordinal())));
            if (contentType == 4) {
                queryBuilder.whereOr(MessageEntityDao.Properties.ContentType.eq(4), MessageEntityDao.Properties.ContentType.eq(8), new WhereCondition[0]);
            } else {
                queryBuilder.where(MessageEntityDao.Properties.ContentType.eq(Integer.valueOf(contentType)), new WhereCondition[0]);
            }
            list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageId).limit(1).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!CollectionUtils2.isEmptyCollection(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns the newest message by MessageTime for orderId that was addressed to the current
     * user. MessageType is not filtered, so a message of any type carrying that order id
     * qualifies.
     */
    public static MessageEntity getNewestTeacherConsultMsg(Context context, int orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(orderId)}, null, changeQuickRedirect, true, 34208, new Class[]{Context.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            List<MessageEntity> list = daoSession.getMessageEntityDao().queryBuilder().where(MessageEntityDao.Properties.OrderId.eq(Integer.valueOf(orderId)), new WhereCondition[0]).where(MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(SimpleImManager.getInstance().getMyImId())), new WhereCondition[0]).orderDesc(MessageEntityDao.Properties.MessageTime).limit(1).list();
            if (!CollectionUtils2.isEmptyCollection(list)) {
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * z holds the outcome of insertOrReplace and is returned from inside the try. An exception
     * falls through to false.
     */
    public static boolean saveConsultFaqData(Context context, ConsultFaqEntity entity) {
        boolean z = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 34217, new Class[]{Context.class, ConsultFaqEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (entity == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getConsultFaqEntityDao().insertOrReplace(entity) != -1) {
                        z = true;
                    }
                    return z;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Returns the single FAQ row stored for an order id; duplicates and failures give null.
     */
    public static ConsultFaqEntity getConsultFaqData(Context context, int orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(orderId)}, null, changeQuickRedirect, true, 34218, new Class[]{Context.class, Integer.TYPE}, ConsultFaqEntity.class);
        if (result.isSupported) {
            return (ConsultFaqEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getConsultFaqEntityDao().queryBuilder().where(ConsultFaqEntityDao.Properties.OrderId.eq(Integer.valueOf(orderId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This query has no try, so a unique() failure, such as two rows for the same question and
     * order, propagates to the caller.
     */
    public static FaqQuestionEntity getFaqQuestionEntity(Context context, int questionId, long orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(questionId), new Long(orderId)}, null, changeQuickRedirect, true, 34215, new Class[]{Context.class, Integer.TYPE, Long.TYPE}, FaqQuestionEntity.class);
        if (result.isSupported) {
            return (FaqQuestionEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        return daoSession.getFaqQuestionEntityDao().queryBuilder().where(FaqQuestionEntityDao.Properties.QuestionId.eq(Integer.valueOf(questionId)), FaqQuestionEntityDao.Properties.OrderId.eq(Long.valueOf(orderId))).unique();
    }

    /**
     * QuestionId must be in qIds and OrderId in a one-value set, which equals a plain match on
     * orderId. This method has no catch either, so query errors reach the caller.
     */
    public static List<FaqQuestionEntity> getFaqSubQuestions(Context context, List<Integer> qIds, long orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, qIds, new Long(orderId)}, null, changeQuickRedirect, true, 34216, new Class[]{Context.class, List.class, Long.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        return daoSession.getFaqQuestionEntityDao().queryBuilder().where(FaqQuestionEntityDao.Properties.QuestionId.in(qIds), FaqQuestionEntityDao.Properties.OrderId.in(orderId)).list();
    }

    /**
     * Returns all questions of one order with no ORDER BY; query errors propagate, since there is
     * no try.
     */
    public static List<FaqQuestionEntity> getFaqAllQuestions(Context context, int orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(orderId)}, null, changeQuickRedirect, true, 34214, new Class[]{Context.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        return daoSession.getFaqQuestionEntityDao().queryBuilder().where(FaqQuestionEntityDao.Properties.OrderId.eq(Integer.valueOf(orderId)), new WhereCondition[0]).list();
    }

    /**
     * Matches on UserImId; a duplicate or a failure returns null.
     */
    public static UserInfoEntity getUserInfoFromDB(Context context, long userImId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(userImId)}, null, changeQuickRedirect, true, 34244, new Class[]{Context.class, Long.TYPE}, UserInfoEntity.class);
        if (result.isSupported) {
            return (UserInfoEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getUserInfoEntityDao().queryBuilder().where(UserInfoEntityDao.Properties.UserImId.eq(Long.valueOf(userImId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches on UserId, a different column from the im id used by getUserInfoFromDB.
     */
    public static UserInfoEntity getUserInfoByUserIdFromDB(Context context, long userId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(userId)}, null, changeQuickRedirect, true, 34245, new Class[]{Context.class, Long.TYPE}, UserInfoEntity.class);
        if (result.isSupported) {
            return (UserInfoEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getUserInfoEntityDao().queryBuilder().where(UserInfoEntityDao.Properties.UserId.eq(Long.valueOf(userId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Upserts one user by key; a row id of -1 or an exception gives false.
     */
    public static boolean saveUserInfo(Context context, UserInfoEntity user) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, user}, null, changeQuickRedirect, true, 34242, new Class[]{Context.class, UserInfoEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (user == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getUserInfoEntityDao().insertOrReplace(user) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /** Saves the users of a session list in one transaction; a null or empty list writes nothing. */
    public static void saveUserList(Context context, List<UserInfoEntity> users) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null || CollectionUtils.isEmpty(users)) {
            return;
        }
        try {
            daoSession.getUserInfoEntityDao().insertOrReplaceInTx(users);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the user by UserImId using the given userId value, changes only the nickname and
     * saves the row. An empty nick or a missing user gives false without writing.
     */
    public static boolean updateUserNick(Context context, int userId, String nick) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(userId), nick}, null, changeQuickRedirect, true, 34243, new Class[]{Context.class, Integer.TYPE, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (TextUtils.isEmpty(nick)) {
            return false;
        } else {
            UserInfoEntity user = getUserInfoFromDB(context, (long) userId);
            if (user == null) {
                return false;
            }
            user.setNickName(nick);
            if (saveUserInfo(context, user)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the users whose UserImId is in userIds. A null or empty input returns null before
     * any database access, not an empty list.
     */
    public static List<UserInfoEntity> getUserInfoByIds(Context context, List<Integer> userIds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, userIds}, null, changeQuickRedirect, true, 34247, new Class[]{Context.class, List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else if (CollectionUtils.isEmpty(userIds)) {
            return null;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return null;
            }
            try {
                return daoSession.getUserInfoEntityDao().queryBuilder().where(UserInfoEntityDao.Properties.UserImId.in(userIds), new WhereCondition[0]).list();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Maps each stored user to its UserImId narrowed to int. Members without a user row are left
     * out, and when none are found the result is null.
     */
    public static SparseArray<UserInfoEntity> getUserInfoByMembers(Context context, List<GroupMemberEntity> group) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, group}, null, changeQuickRedirect, true, 34246, new Class[]{Context.class, List.class}, SparseArray.class);
        if (result.isSupported) {
            return (SparseArray) result.result;
        } else if (CollectionUtils.isEmpty(group)) {
            return null;
        } else {
            List<Integer> uIds = new ArrayList<>();
            for (GroupMemberEntity mem : group) {
                uIds.add(Integer.valueOf(mem.getUserImId()));
            }
            List<UserInfoEntity> users = getUserInfoByIds(context, uIds);
            if (CollectionUtils.isEmpty(users)) {
                return null;
            }
            SparseArray<UserInfoEntity> array = new SparseArray<>();
            for (UserInfoEntity user : users) {
                // put overwrites, so a member id listed twice ends up as one entry.
                array.put((int) user.getUserImId(), user);
            }
            return array;
        }
    }

    /**
     * Rewrites every message of a conversation whose SendStatus is 2 to status 1 and saves them in
     * one transaction. SINGLE and GROUP both match on ToImId only, so for a single chat only
     * messages addressed to peerId are changed. TEACHER and REFUND match on order id, and other
     * types on type alone.
     */
    public static void refreshSendingMsgFromDb(Context context, ConsultType messageType, long peerId) {
        if (!PatchProxy.proxy(new Object[]{context, messageType, new Long(peerId)}, null, changeQuickRedirect, true, 34211, new Class[]{Context.class, ConsultType.class, Long.TYPE}, Void.TYPE).isSupported) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
                    queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(messageType.ordinal())), new WhereCondition[0]);
                    if (messageType == ConsultType.SINGLE || messageType == ConsultType.GROUP) {
                        queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
                    } else if (messageType == ConsultType.TEACHER || messageType == ConsultType.REFUND) {
                        queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
                    }
                    queryBuilder.where(MessageEntityDao.Properties.SendStatus.eq(2), new WhereCondition[0]);
                    List<MessageEntity> sendingList = queryBuilder.list();
                    if (!CollectionUtils.isEmpty(sendingList)) {
                        for (MessageEntity msg : sendingList) {
                            msg.setSendStatus(1);
                        }
                        daoSession.getMessageEntityDao().insertOrReplaceInTx(sendingList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Upserts messages in one transaction; a null or empty list writes nothing.
     */
    public static void saveMsgListToDB(Context context, List<MessageEntity> messages) {
        if (!PatchProxy.proxy(new Object[]{context, messages}, null, changeQuickRedirect, true, 34212, new Class[]{Context.class, List.class}, Void.TYPE).isSupported && !CollectionUtils.isEmpty(messages)) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getMessageEntityDao().insertOrReplaceInTx(messages);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the newest message by MessageId among those with this order id and consult id whose
     * FromIdentity is 6.
     */
    public static MessageEntity getNewestRobotConsultMsg(Context context, int orderId, int consultId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(orderId), new Integer(consultId)}, null, changeQuickRedirect, true, 34260, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            List<MessageEntity> list = daoSession.getMessageEntityDao().queryBuilder().where(MessageEntityDao.Properties.OrderId.eq(Integer.valueOf(orderId)), new WhereCondition[0]).where(MessageEntityDao.Properties.ConsultId.eq(Integer.valueOf(consultId)), new WhereCondition[0]).where(MessageEntityDao.Properties.FromIdentity.eq(6), new WhereCondition[0]).orderDesc(MessageEntityDao.Properties.MessageId).limit(1).list();
            if (!CollectionUtils2.isEmptyCollection(list)) {
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches messages whose Content equals the ai_welcome string resource exactly. The text is
     * resolved in the device's current locale, so a message stored with another locale's text is
     * not found. consultId is compared with the OrderId column, only FromIdentity 6 rows count,
     * and the newest by MessageTime wins.
     */
    public static MessageEntity getLastWelcomeMsg(Context context, int consultId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(consultId)}, null, changeQuickRedirect, true, 34261, new Class[]{Context.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            List<MessageEntity> list = daoSession.getMessageEntityDao().queryBuilder().where(MessageEntityDao.Properties.OrderId.eq(Integer.valueOf(consultId)), new WhereCondition[0]).where(MessageEntityDao.Properties.Content.eq(context.getResources().getString(StringRes2.ai_welcome)), new WhereCondition[0]).where(MessageEntityDao.Properties.FromIdentity.eq(6), new WhereCondition[0]).orderDesc(MessageEntityDao.Properties.MessageTime).limit(1).list();
            if (!CollectionUtils2.isEmptyCollection(list)) {
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * type is compared with MessageType as a raw int, so it must be in the same ordinal form the
     * other queries store. Among SendStatus 3 rows of that order, the largest MessageId wins.
     */
    public static MessageEntity getValidNewestConsultMessage(Context context, int type, int orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(type), new Integer(orderId)}, null, changeQuickRedirect, true, 34207, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            List<MessageEntity> list = daoSession.getMessageEntityDao().queryBuilder().where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(type)), new WhereCondition[0]).where(MessageEntityDao.Properties.OrderId.eq(Integer.valueOf(orderId)), new WhereCondition[0]).where(MessageEntityDao.Properties.SendStatus.eq(3), new WhereCondition[0]).orderDesc(MessageEntityDao.Properties.MessageId).limit(1).list();
            if (!CollectionUtils2.isEmptyCollection(list)) {
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rejects a null extra or one with a negative message id before writing; ids of 0 and above
     * are accepted.
     */
    public static boolean saveMessageExtra(Context context, MessageExtraEntity msgExtra) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msgExtra}, null, changeQuickRedirect, true, 34219, new Class[]{Context.class, MessageExtraEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (msgExtra == null || msgExtra.getMessageId() < 0) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getMessageExtraEntityDao().insertOrReplace(msgExtra) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Upserts message extras in one transaction; a null or empty list writes nothing.
     */
    public static void saveMsgExtraListToDB(Context context, List<MessageExtraEntity> messages) {
        if (!PatchProxy.proxy(new Object[]{context, messages}, null, changeQuickRedirect, true, 34220, new Class[]{Context.class, List.class}, Void.TYPE).isSupported && !CollectionUtils.isEmpty(messages)) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getMessageExtraEntityDao().insertOrReplaceInTx(messages);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Upserts one message. The row id is checked against -1, and an exception also gives false.
     */
    public static boolean saveMsgToDB(Context context, MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34213, new Class[]{Context.class, MessageEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (msg == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getMessageEntityDao().insertOrReplace(msg) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new StringBuilder("===================").append(e.toString());
                }
            }
            return false;
        }
    }

    /**
     * Looks up one message by MessageId; a duplicate or a failure returns null.
     */
    public static MessageEntity getMsgFromDB(Context context, long messageId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(messageId)}, null, changeQuickRedirect, true, 34205, new Class[]{Context.class, Long.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getMessageEntityDao().queryBuilder().where(MessageEntityDao.Properties.MessageId.eq(Long.valueOf(messageId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes one message by its entity key; a null message returns at once.
     */
    public static void removeMsgFromDB(Context context, MessageEntity msg) {
        if (!PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 34221, new Class[]{Context.class, MessageEntity.class}, Void.TYPE).isSupported && msg != null) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getMessageEntityDao().delete(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts an SDK message model into a MessageEntity, stores it and returns it, or returns
     * null when nothing was written. The content type is mapped through
     * IMMessageHelper.getLocalDisplayType. The local id and the recipient app user id start at 0,
     * and the local path starts empty.
     */
    public static MessageEntity saveRawMsgToDB(Context context, BaseMessageModel message, int msgType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, message, new Integer(msgType)}, null, changeQuickRedirect, true, 34222, new Class[]{Context.class, BaseMessageModel.class, Integer.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        } else if (message == null) {
            return null;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return null;
            }
            int contentType = IMMessageHelper.getLocalDisplayType(message.getDisplayType());
            MessageEntity msg = new MessageEntity();
            msg.setFromImId(message.getFromId());
            msg.setToImId(message.getToId());
            msg.setContent(message.getContent());
            msg.setContentType(contentType);
            msg.setSendStatus(message.getStatus());
            msg.setMessageType(msgType);
            msg.setMessageId(message.getMsgId());
            msg.setLocalId(0);
            // created is in seconds and is widened to long before multiplying. The millisecond
            // value therefore cannot overflow int: 90 becomes 90000 ms, and values past 2,147,483
            // seconds stay correct.
            msg.setMessageTime(DateTimeUtils.formatDateTimeMillis(((long) message.getCreated()) * 1000));
            msg.setLocalPath("");
            msg.setFromAppUserId(message.getFromAppUserId());
            msg.setToAppUserId(0);
            msg.setFromName(message.getFromName());
            msg.setToName(message.getToName());
            msg.setSingleChatType(message.getSingleChatType());
            msg.setRealName(message.getRealName());
            msg.setFromPortrait(message.getPortrait());
            msg.setFromIdentity(message.getCommunityIdentity());
            msg.setGroupIdentity(message.getGroupIdentity());
            msg.setExtra(message.getExtra());
            // Consult models add order, consult, source and recipient identity. Their own
            // FromIdentity replaces the community identity set above.
            if (message instanceof BaseConsultMsgModel) {
                BaseConsultMsgModel consultMsgModel = (BaseConsultMsgModel) message;
                msg.setOrderId(consultMsgModel.getOrderId());
                msg.setConsultId(consultMsgModel.getConsultId());
                msg.setFromSource(consultMsgModel.getFromSource());
                msg.setToIdentity(consultMsgModel.getToIdentity());
                msg.setFromIdentity(consultMsgModel.getFromIdentity());
            }
            // The extra is only attached to the entity here; this method writes no separate extra
            // row.
            MessageExtraEntity extra = IMMessageHelper.checkMultimediaMsg(context, message.getContent(), message.getMsgId(), msg.getContentType(), true);
            if (extra != null) {
                msg.setMessageExtraEntity(extra);
            }
            try {
                if (daoSession.getMessageEntityDao().insertOrReplace(msg) != -1) {
                    return msg;
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Converts server chat records into MessageEntity rows. Records with empty content are
     * skipped. Each row starts with SendStatus 3 and the record's time plus ":000". The passed
     * ChatMessageEntity objects are changed too: their content is replaced with display text when
     * an extra is found or when their status is "3".
     */
    public static void saveSessionMsg(Context context, List<ChatMessageEntity> msgList) {
        if (!PatchProxy.proxy(new Object[]{context, msgList}, null, changeQuickRedirect, true, 34233, new Class[]{Context.class, List.class}, Void.TYPE).isSupported && !CollectionUtils.isEmpty(msgList)) {
            List<MessageEntity> msgList2 = new ArrayList<>();
            List<MessageExtraEntity> msgExtra = new ArrayList<>();
            for (ChatMessageEntity entity : msgList) {
                if (!TextUtils.isEmpty(entity.getContent())) {
                    MessageEntity messageEntity = new MessageEntity();
                    messageEntity.setMessageId(entity.getMessageId());
                    messageEntity.setToImId(entity.getToImId());
                    messageEntity.setContent(entity.getContent());
                    messageEntity.setToName(entity.getToName());
                    messageEntity.setMessageTime(entity.getMessageTime() + ":000");
                    messageEntity.setSendStatus(3);
                    // In a SINGLE record whose sender and receiver ids are equal, the row is
                    // rewritten as coming from that id to the current user. Otherwise the sender
                    // is copied unchanged. With my id 100, a record 200→200 is stored as 200→100.
                    if (entity.getMessageType() != ConsultType.SINGLE.ordinal() || entity.getFromImId() != entity.getToImId()) {
                        messageEntity.setFromImId(entity.getFromImId());
                    } else {
                        messageEntity.setToImId(SimpleImManager.getInstance().getMyImId());
                        messageEntity.setFromImId(entity.getToImId());
                    }
                    messageEntity.setContentType(entity.getContentType());
                    messageEntity.setMessageType(entity.getMessageType());
                    messageEntity.setFromName(entity.getFromName());
                    messageEntity.setRealName(entity.getRealName());
                    messageEntity.setFromPortrait(entity.getPortrait());
                    // Both identities are parsed in one try. A non-numeric FromIdentity therefore
                    // also skips the GroupIdentity assignment, leaving that field at its default.
                    try {
                        if (TextUtils.isEmpty(entity.getFromIdentity())) {
                            messageEntity.setFromIdentity(0);
                        } else {
                            messageEntity.setFromIdentity(Integer.parseInt(entity.getFromIdentity()));
                        }
                        if (TextUtils.isEmpty(entity.getGroupIdentity())) {
                            messageEntity.setGroupIdentity(0);
                        } else {
                            messageEntity.setGroupIdentity(Integer.parseInt(entity.getGroupIdentity()));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // When an extra is found, the stored row keeps the raw content, and only the
                    // caller's record receives the text from getRealContent.
                    MessageExtraEntity extra = IMMessageHelper.checkMultimediaMsg(context, entity.getContent(), entity.getMessageId(), entity.getContentType(), false);
                    if (extra != null) {
                        msgExtra.add(extra);
                        messageEntity.setMessageExtraEntity(extra);
                        entity.setContent(IMMessageHelper.getRealContent(context, entity.getFromImId(), entity.getContentType(), entity.getContent(), entity.getFromName()));
                    }
                    // A record whose status string is "3" is stored with content type 13,
                    // SendStatus 4 and content rebuilt by getRealContent from the row's own sender
                    // and name. This runs after the extra step and overrides the content type set
                    // earlier.
                    if (TextUtils.equals(entity.getStatus(), String.valueOf(3))) {
                        String content = IMMessageHelper.getRealContent(context, messageEntity.getFromImId(), 13, messageEntity.getContent(), messageEntity.getFromName());
                        messageEntity.setContentType(13);
                        messageEntity.setContent(content);
                        messageEntity.setSendStatus(4);
                        entity.setContent(content);
                    }
                    msgList2.add(messageEntity);
                }
            }
            // Messages are written before their extras, as two separate transactions.
            saveMsgListToDB(context, msgList2);
            saveMsgExtraListToDB(context, msgExtra);
        }
    }

    /**
     * Returns an unsaved group session that carries only the group id and the GROUP type ordinal.
     * Message, time and unread count stay at their defaults until a message updates the session.
     */
    public static SessionEntity createEmptyGroupSession(Context context, GroupEntity groupEntity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, groupEntity}, null, changeQuickRedirect, true, 34240, new Class[]{Context.class, GroupEntity.class}, SessionEntity.class);
        if (result.isSupported) {
            return (SessionEntity) result.result;
        } else if (groupEntity == null) {
            return null;
        } else {
            SessionEntity session = new SessionEntity();
            session.setSessionId(groupEntity.getGroupId());
            session.setSessionType(ConsultType.GROUP.ordinal());
            return session;
        }
    }

    /**
     * Returns sessions whose SessionType is the GROUP ordinal, with no ORDER BY.
     */
    public static List<SessionEntity> getAllGroupSessionFromDB(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34225, new Class[]{Context.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getSessionEntityDao().queryBuilder().where(SessionEntityDao.Properties.SessionType.eq(ConsultType.GROUP.ordinal()), new WhereCondition[0]).list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every stored session with no ORDER BY; any sorting is left to the caller.
     */
    public static List<SessionEntity> getAllSessionFromDB(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34226, new Class[]{Context.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getSessionEntityDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up one session by id. A duplicate id makes unique() throw, which is caught and returns
     * null, just like a missing session.
     */
    public static SessionEntity getSessionFromDB(Context context, long sessionId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(sessionId)}, null, changeQuickRedirect, true, 34224, new Class[]{Context.class, Long.TYPE}, SessionEntity.class);
        if (result.isSupported) {
            return (SessionEntity) result.result;
        }
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            return daoSession.getSessionEntityDao().queryBuilder().where(SessionEntityDao.Properties.SessionId.eq(Long.valueOf(sessionId)), new WhereCondition[0]).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The session upsert used by addUnreadCount and updateSessionUnreadCount. It notifies
     * observers only when the write returns a row id other than -1.
     */
    public static boolean saveSession(Context context, SessionEntity session) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, session}, null, changeQuickRedirect, true, 34227, new Class[]{Context.class, SessionEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (session == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return false;
            }
            try {
                if (daoSession.getSessionEntityDao().insertOrReplace(session) != -1) {
                    notifySessionChanged(context);
                    return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Among SendStatus 3 messages of the conversation with MessageTime at or after startTime,
     * returns the first by descending time and then id, that is, the newest of them. Returns null
     * when none match. peerId is an int here and is bound as Integer.
     */
    public static MessageEntity getClosestAndGeDesMsgId(Context context, ConsultType consultType, int peerId, String startTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Integer(peerId), startTime}, null, changeQuickRedirect, true, 34200, new Class[]{Context.class, ConsultType.class, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity entity = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType == ConsultType.GROUP) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(peerId)), new WhereCondition[0]);
            } else if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else if (consultType == ConsultType.TEACHER || consultType == ConsultType.REFUND || consultType == ConsultType.SKYNET_CONSULT) {
                queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Integer.valueOf(peerId)), new WhereCondition[0]);
            }
            queryBuilder.where(MessageEntityDao.Properties.MessageTime.ge(startTime), new WhereCondition[0]);
            queryBuilder.where(MessageEntityDao.Properties.SendStatus.eq(3), new WhereCondition[0]);
            // limit(1) makes the database return a single row, and list() still wraps it in a
            // list.
            queryBuilder.limit(1);
            try {
                List<MessageEntity> list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime, MessageEntityDao.Properties.MessageId).list();
                if (!CollectionUtils2.isEmptyCollection(list)) {
                    entity = list.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entity;
    }

    /**
     * Matches messages at or before startTime, so the descending order puts the SendStatus 3
     * message nearest to startTime first.
     */
    public static MessageEntity getClosestAndLeDesMsgId(Context context, ConsultType consultType, int peerId, String startTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Integer(peerId), startTime}, null, changeQuickRedirect, true, 34201, new Class[]{Context.class, ConsultType.class, Integer.TYPE, String.class}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity entity = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType == ConsultType.GROUP) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(peerId)), new WhereCondition[0]);
            } else if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else if (consultType == ConsultType.TEACHER || consultType == ConsultType.REFUND || consultType == ConsultType.SKYNET_CONSULT) {
                queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Integer.valueOf(peerId)), new WhereCondition[0]);
            }
            queryBuilder.where(MessageEntityDao.Properties.MessageTime.le(startTime), new WhereCondition[0]);
            queryBuilder.where(MessageEntityDao.Properties.SendStatus.eq(3), new WhereCondition[0]);
            queryBuilder.limit(1);
            try {
                List<MessageEntity> list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime, MessageEntityDao.Properties.MessageId).list();
                if (!CollectionUtils2.isEmptyCollection(list)) {
                    entity = list.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entity;
    }

    /**
     * Uses the same peer rules as the other overload, but the bound is MessageId strictly below
     * messageId. The winner is still chosen by descending MessageTime and then MessageId. TEACHER
     * and REFUND match by order id; SKYNET_CONSULT keeps only the type filter here.
     */
    public static MessageEntity getClosestAndLeDesMsgId(Context context, ConsultType consultType, long peerId, long messageId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(peerId), new Long(messageId)}, null, changeQuickRedirect, true, 34202, new Class[]{Context.class, ConsultType.class, Long.TYPE, Long.TYPE}, MessageEntity.class);
        if (result.isSupported) {
            return (MessageEntity) result.result;
        }
        MessageEntity entity = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            QueryBuilder<MessageEntity> queryBuilder = daoSession.getMessageEntityDao().queryBuilder();
            queryBuilder.where(MessageEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            if (consultType == ConsultType.GROUP) {
                queryBuilder.where(MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            } else if (consultType == ConsultType.SINGLE) {
                int myImId = SimpleImManager.getInstance().getMyImId();
                queryBuilder.where(queryBuilder.or(queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Integer.valueOf(myImId)), MessageEntityDao.Properties.ToImId.eq(Long.valueOf(peerId))), queryBuilder.and(MessageEntityDao.Properties.FromImId.eq(Long.valueOf(peerId)), MessageEntityDao.Properties.ToImId.eq(Integer.valueOf(myImId))), new WhereCondition[0]), new WhereCondition[0]);
            } else if (consultType == ConsultType.TEACHER || consultType == ConsultType.REFUND) {
                queryBuilder.where(MessageEntityDao.Properties.OrderId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            }
            queryBuilder.where(MessageEntityDao.Properties.MessageId.lt(Long.valueOf(messageId)), new WhereCondition[0]);
            queryBuilder.where(MessageEntityDao.Properties.SendStatus.eq(3), new WhereCondition[0]);
            queryBuilder.limit(1);
            try {
                List<MessageEntity> list = queryBuilder.orderDesc(MessageEntityDao.Properties.MessageTime, MessageEntityDao.Properties.MessageId).list();
                if (!CollectionUtils2.isEmptyCollection(list)) {
                    entity = list.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entity;
    }

    /**
     * Reads the older ChatMessageToUserEntity table without a PatchProxy guard. It selects rows of
     * one type sent to peerId with SendTime at or before startTime, pages them newest first, then
     * sorts them oldest first in memory. A page of -1 returns all rows; otherwise the offset is
     * page*pageSize.
     */
    @Deprecated
    public static List<ChatMessageToUserEntity> getOldSingleHistoryMsgFromDB(Context context, ConsultType consultType, long peerId, String startTime, int page, int pageSize) {
        List<ChatMessageToUserEntity> list = null;
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession != null) {
            QueryBuilder<ChatMessageToUserEntity> queryBuilder = daoSession.getChatMessageToUserEntityDao().queryBuilder();
            queryBuilder.where(ChatMessageToUserEntityDao.Properties.MessageType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
            queryBuilder.where(ChatMessageToUserEntityDao.Properties.ToUserId.eq(Long.valueOf(peerId)), new WhereCondition[0]);
            queryBuilder.where(ChatMessageToUserEntityDao.Properties.SendTime.le(startTime), new WhereCondition[0]);
            if (page != -1) {
                queryBuilder.offset(page * pageSize).limit(pageSize);
            }
            try {
                list = queryBuilder.orderDesc(ChatMessageToUserEntityDao.Properties.SendTime).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            Collections.sort(list, new Comparator<ChatMessageToUserEntity>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Orders by SendTime text, ascending, with missing times last. Times B, null, A
                // become A, B, null when A sorts before B.
                @Override
                public int compare(ChatMessageToUserEntity o1, ChatMessageToUserEntity o2) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 34265, new Class[]{ChatMessageToUserEntity.class, ChatMessageToUserEntity.class}, Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    } else if (o1 == null && o2 == null) {
                        return 0;
                    } else {
                        if (o1.getSendTime() == null && o2.getSendTime() == null) {
                            return 0;
                        }
                        if (o1.getSendTime() == null) {
                            return 1;
                        }
                        if (o2 == null || o2.getSendTime() == null) {
                            return -1;
                        }
                        return o1.getSendTime().compareTo(o2.getSendTime());
                    }
                }
            });
        }
        return list;
    }

    /**
     * Upserts rows of the older per-user table in one transaction; a null or empty list writes
     * nothing.
     */
    public static void saveOldSingleMsgListToDB(Context context, List<ChatMessageToUserEntity> msgList) {
        if (!PatchProxy.proxy(new Object[]{context, msgList}, null, changeQuickRedirect, true, 34256, new Class[]{Context.class, List.class}, Void.TYPE).isSupported && !CollectionUtils.isEmpty(msgList)) {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    daoSession.getChatMessageToUserEntityDao().insertOrReplaceInTx(msgList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns offline pull records for a chat type, newest CurId first and then PullId. A
     * sessionId of 0 or less drops the session filter and returns records of all sessions of that
     * type. For GROUP, records with a null ChatType are included as well.
     */
    public static List<OffLineEntity> getSessionOfflineInfos(Context context, ConsultType consultType, long sessionId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, consultType, new Long(sessionId)}, null, changeQuickRedirect, true, 34248, new Class[]{Context.class, ConsultType.class, Long.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return null;
            }
            try {
                QueryBuilder<OffLineEntity> queryBuilder = daoSession.getOffLineEntityDao().queryBuilder();
                if (sessionId > 0) {
                    queryBuilder.where(OffLineEntityDao.Properties.SessionId.eq(Long.valueOf(sessionId)), new WhereCondition[0]);
                }
                if (consultType == ConsultType.GROUP) {
                    queryBuilder.where(queryBuilder.or(OffLineEntityDao.Properties.ChatType.eq(Integer.valueOf(consultType.ordinal())), OffLineEntityDao.Properties.ChatType.isNull(), new WhereCondition[0]), new WhereCondition[0]);
                } else {
                    queryBuilder.where(OffLineEntityDao.Properties.ChatType.eq(Integer.valueOf(consultType.ordinal())), new WhereCondition[0]);
                }
                return queryBuilder.orderDesc(OffLineEntityDao.Properties.CurId, OffLineEntityDao.Properties.PullId).list();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Upserts offline records in one transaction; a null or empty list returns before a DaoSession
     * is fetched.
     */
    public static void saveOfflineInfoList(Context context, List<OffLineEntity> offlineEntities) {
        if (!PatchProxy.proxy(new Object[]{context, offlineEntities}, null, changeQuickRedirect, true, 34250, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (CollectionUtils.isEmpty(offlineEntities)) {
                return;
            }
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession == null) {
                return;
            }
            try {
                daoSession.getOffLineEntityDao().insertOrReplaceInTx(offlineEntities);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Upserts one offline record; a row id of -1 or an exception gives false.
     */
    public static boolean saveOfflineInfo(Context context, OffLineEntity offlineEntity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, offlineEntity}, null, changeQuickRedirect, true, 34249, new Class[]{Context.class, OffLineEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (offlineEntity == null) {
            return false;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            if (daoSession != null) {
                try {
                    if (daoSession.getOffLineEntityDao().insertOrReplace(offlineEntity) != -1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }
}
