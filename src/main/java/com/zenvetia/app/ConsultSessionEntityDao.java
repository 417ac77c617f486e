/*
 * Maps ConsultSessionEntity objects to rows of the CONSULT_SESSION_ENTITY SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fifteen fields into an insert or update statement, and the
 * readEntity pair and readKey rebuild entities or keys from a cursor. Column order is the shared
 * contract: the Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes and
 * the cursor offsets must all line up. Most methods first ask PatchProxy whether the call is
 * redirected and, if it is, return that result instead of running the body below the check.
 */
package com.zenvetia.app;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;



/**
 * DAO for table "CONSULT_SESSION_ENTITY".
 */
public class ConsultSessionEntityDao extends AbstractDao<ConsultSessionEntity, Long> {
    /**
     * Session passed to the constructor and handed to each attached entity in attachEntity.
     */
    private DaoSession daoSession;

    /**
     * The same table name is also written literally into the SQL strings of createTable and
     * dropTable, so renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "CONSULT_SESSION_ENTITY";
    /**
     * Static and shared by every PatchProxy check in this class. This includes the static
     * createTable and dropTable, which pass null as the target instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity ConsultSessionEntity.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its offset in readEntity,
         * and is one less than its bind index. Id is the only property flagged as primary key, and
         * it maps to the _id column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * orderId, familyId, messageId and the two unread counters use primitive types, matching
         * their NOT NULL columns. The boxed and String properties correspond to columns that
         * accept NULL.
         */
        public final static Property OrderId = new Property(1, int.class, "orderId", false, "ORDER_ID");
        public final static Property ChatType = new Property(2, Integer.class, "chatType", false, "CHAT_TYPE");
        public final static Property FamilyName = new Property(3, String.class, "familyName", false, "FAMILY_NAME");
        public final static Property OrderName = new Property(4, String.class, "orderName", false, "ORDER_NAME");
        public final static Property FamilyId = new Property(5, int.class, "familyId", false, "FAMILY_ID");
        public final static Property MessageId = new Property(6, long.class, "messageId", false, "MESSAGE_ID");
        public final static Property UnreadMsgCnt = new Property(7, int.class, "unreadMsgCnt", false, "UNREAD_MSG_CNT");
        public final static Property UnreadNotifyCnt = new Property(8, int.class, "unreadNotifyCnt", false, "UNREAD_NOTIFY_CNT");
        public final static Property FaqUpdateTime = new Property(9, Long.class, "faqUpdateTime", false, "FAQ_UPDATE_TIME");
        public final static Property HasAskOpen = new Property(10, Integer.class, "hasAskOpen", false, "HAS_ASK_OPEN");
        public final static Property CurrentAllotImid = new Property(11, Integer.class, "currentAllotImid", false, "CURRENT_ALLOT_IMID");
        public final static Property TeacherName = new Property(12, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property TeacherUrl = new Property(13, String.class, "teacherUrl", false, "TEACHER_URL");
        public final static Property Welcome = new Property(14, String.class, "welcome", false, "WELCOME"); // 欢迎语
    };


    /**
     * Keeps its own reference to the session because attachEntity needs it after the base class is
     * set up.
     */
    public ConsultSessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When PatchProxy reports the call as supported, nothing is created here. The boolean flag
        // is passed to it boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{db,new Byte(ifNotExists?(byte)1:(byte)0)},null,changeQuickRedirect,true,41,new Class[]{Database.class,Boolean.TYPE},Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true, the same prefix guards both the table and the index, so running
        // this on an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on (ORDER_ID, CHAT_TYPE) makes a second insert with, say, order 7 and
        // chat type 2 fail. SQLite treats NULLs as distinct in unique indexes, so two rows with
        // order 7 and a NULL chat type do not conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSULT_SESSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"CHAT_TYPE\" INTEGER," + // 2: chatType
                "\"FAMILY_NAME\" TEXT," + // 3: familyName
                "\"ORDER_NAME\" TEXT," + // 4: orderName
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 5: familyId
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 6: messageId
                "\"UNREAD_MSG_CNT\" INTEGER NOT NULL ," + // 7: unreadMsgCnt
                "\"UNREAD_NOTIFY_CNT\" INTEGER NOT NULL ," + // 8: unreadNotifyCnt
                "\"FAQ_UPDATE_TIME\" INTEGER," + // 9: faqUpdateTime
                "\"HAS_ASK_OPEN\" INTEGER," + // 10: hasAskOpen
                "\"CURRENT_ALLOT_IMID\" INTEGER," + // 11: currentAllotImid
                "\"TEACHER_NAME\" TEXT," + // 12: teacherName
                "\"TEACHER_URL\" TEXT," + // 13: teacherUrl
                "\"WELCOME\" TEXT);"); // 14: welcome
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CONSULT_SESSION_ENTITY_ORDER_ID_CHAT_TYPE ON \"CONSULT_SESSION_ENTITY\"" +
                " (\"ORDER_ID\" ASC,\"CHAT_TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db,new Byte(ifExists?(byte)1:(byte)0)},null,changeQuickRedirect,true,42,new Class[]{Database.class,Boolean.TYPE},Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a table that is absent makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSULT_SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ConsultSessionEntity entity) {
        // Binds the same slots as the DatabaseStatement overload below, but on Android's
        // SQLiteStatement directly.
        if (PatchProxy.proxy(new Object[]{stmt,entity},this,changeQuickRedirect,false,44,new Class[]{SQLiteStatement.class,ConsultSessionEntity.class},Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because statements are reused. A null field is skipped rather
        // than bound, so only this reset makes it NULL instead of leaving the previous entity's
        // value in place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column receives a
        // fresh rowid from SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters are bound unconditionally, which satisfies the NOT NULL constraint on
        // these columns.
        stmt.bindLong(2, entity.getOrderId());
 
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindLong(3, chatType);
        }
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(4, familyName);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(5, orderName);
        }
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getUnreadMsgCnt());
        stmt.bindLong(9, entity.getUnreadNotifyCnt());
 
        Long faqUpdateTime = entity.getFaqUpdateTime();
        if (faqUpdateTime != null) {
            stmt.bindLong(10, faqUpdateTime);
        }
 
        Integer hasAskOpen = entity.getHasAskOpen();
        if (hasAskOpen != null) {
            stmt.bindLong(11, hasAskOpen);
        }
 
        Integer currentAllotImid = entity.getCurrentAllotImid();
        if (currentAllotImid != null) {
            stmt.bindLong(12, currentAllotImid);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(13, teacherName);
        }
 
        String teacherUrl = entity.getTeacherUrl();
        if (teacherUrl != null) {
            stmt.bindString(14, teacherUrl);
        }
 
        // Slot 15 is the WELCOME column, filled from getExtraInfo. readEntity reads it back
        // through setExtraInfo.
        String welcome = entity.getExtraInfo();
        if (welcome != null) {
            stmt.bindString(15, welcome);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConsultSessionEntity entity) {
        // Mirrors the SQLiteStatement overload slot for slot, so any column change has to be made
        // in both methods.
        if (PatchProxy.proxy(new Object[]{stmt,entity},this,changeQuickRedirect,false,43,new Class[]{DatabaseStatement.class,ConsultSessionEntity.class},Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the property ordinal plus one: orderId has ordinal 1 and goes to slot
        // 2, and teacherUrl has ordinal 13 and goes to slot 14.
        stmt.bindLong(2, entity.getOrderId());
 
        Integer chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindLong(3, chatType);
        }
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(4, familyName);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(5, orderName);
        }
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getMessageId());
        stmt.bindLong(8, entity.getUnreadMsgCnt());
        stmt.bindLong(9, entity.getUnreadNotifyCnt());
 
        Long faqUpdateTime = entity.getFaqUpdateTime();
        if (faqUpdateTime != null) {
            stmt.bindLong(10, faqUpdateTime);
        }
 
        Integer hasAskOpen = entity.getHasAskOpen();
        if (hasAskOpen != null) {
            stmt.bindLong(11, hasAskOpen);
        }
 
        Integer currentAllotImid = entity.getCurrentAllotImid();
        if (currentAllotImid != null) {
            stmt.bindLong(12, currentAllotImid);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(13, teacherName);
        }
 
        String teacherUrl = entity.getTeacherUrl();
        if (teacherUrl != null) {
            stmt.bindString(14, teacherUrl);
        }
 
        // Same WELCOME-to-getExtraInfo pairing as in the other overload.
        String welcome = entity.getExtraInfo();
        if (welcome != null) {
            stmt.bindString(15, welcome);
        }
    }

    @Override
    public Long getKey(ConsultSessionEntity entity) {
        // Returns the id as stored on the entity. The result is null both for a null entity and
        // for one that has not been inserted yet.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity},this,changeQuickRedirect,false,50,new Class[]{ConsultSessionEntity.class},Long.class);
        if(result.isSupported){
            return (Long)result.result;
        }
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // A constant true that lets the base class treat these entities as updatable.
        return true;
    }
    
    @Override
    public final void attachEntity(ConsultSessionEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity},this,changeQuickRedirect,false,45,new Class[]{ConsultSessionEntity.class},Void.TYPE).isSupported) {
            return;
        }
        // The base attach runs first, and only then is the stored session handed to the entity
        // through attachDao.
        super.attachEntity(entity);
        entity.attachDao(daoSession);
    }

    @Override
    public ConsultSessionEntity readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so the same code works when this entity's columns
        // begin partway through a wider cursor row. For example, with offset 3, teacherName
        // (ordinal 12) is read from column 15.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor,new Integer(offset)},this,changeQuickRedirect,false,47,new Class[]{Cursor.class,Integer.TYPE},ConsultSessionEntity.class);
        if (result.isSupported) {
            return (ConsultSessionEntity)result.result;
        }
        // Nullable columns are checked with isNull so they become null objects. The NOT NULL
        // columns are read straight into primitives without a check.
        ConsultSessionEntity entity = new ConsultSessionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // chatType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // familyName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderName
            cursor.getInt(offset + 5), // familyId
            cursor.getLong(offset + 6), // messageId
            cursor.getInt(offset + 7), // unreadMsgCnt
            cursor.getInt(offset + 8), // unreadNotifyCnt
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // faqUpdateTime
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // hasAskOpen
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // currentAllotImid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // teacherName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // teacherUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // welcome
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConsultSessionEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor,entity,new Integer(offset)},this,changeQuickRedirect,false,48,new Class[]{Cursor.class,ConsultSessionEntity.class,Integer.TYPE},Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of an existing entity in place, in the same column order as the
        // constructor call above. This includes setting the id back to null if the key column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getInt(offset + 1));
        entity.setChatType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFamilyName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFamilyId(cursor.getInt(offset + 5));
        entity.setMessageId(cursor.getLong(offset + 6));
        entity.setUnreadMsgCnt(cursor.getInt(offset + 7));
        entity.setUnreadNotifyCnt(cursor.getInt(offset + 8));
        entity.setFaqUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setHasAskOpen(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCurrentAllotImid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTeacherName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTeacherUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtraInfo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor,new Integer(offset)},this,changeQuickRedirect,false,46,new Class[]{Cursor.class,Integer.TYPE},Long.class);
        if(result.isSupported){
            return (Long)result.result;
        }
        // Reads only the key column at offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public final Long updateKeyAfterInsert(ConsultSessionEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity,new Long(rowId)},this,changeQuickRedirect,false,49,new Class[]{ConsultSessionEntity.class,Long.TYPE},Long.class);
        if(result.isSupported){
            return (Long)result.result;
        }
        // Writes the rowid SQLite assigned back into the entity so that later updates, getKey and
        // hasKey see it. For example, a rowId of 42 sets id to 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public boolean hasKey(ConsultSessionEntity entity) {
        // An entity counts as keyed only once its id is non-null, whether the caller set it or
        // updateKeyAfterInsert filled it in.
        return entity.getId() != null;
    }

}
