/*
 * Maps SessionEntity objects to rows of the SESSION_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls bindValues to write a row and readEntity or readKey to build objects
 * back from a cursor. One column order runs through the whole class: the Properties ordinals, the
 * CREATE TABLE column list, the 1-based bind indexes and the cursor offsets all follow it, so a
 * column added or moved must change in every place. The onTop value passes through a
 * TopStatusConverter both ways, and each entity this DAO attaches is given the DaoSession the DAO
 * was built with.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.conver.TopStatusConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION_ENTITY".
 */
public class SessionEntityDao extends AbstractDao<SessionEntity, Long> {

    public static final String TABLENAME = "SESSION_ENTITY";

    /**
     * Properties of entity SessionEntity.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column's position, so a cursor reads it at offset plus ordinal
         * and a statement binds it at ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, long.class, "sessionId", false, "SESSION_ID");
        public final static Property SessionType = new Property(2, int.class, "sessionType", false, "SESSION_TYPE");
        public final static Property LastMessageTime = new Property(3, String.class, "lastMessageTime", false, "LAST_MESSAGE_TIME");
        public final static Property UnreadCount = new Property(4, int.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property MessageId = new Property(6, long.class, "messageId", false, "MESSAGE_ID");
        /**
         * Integer is the stored type, not TopStatus: the entity holds a TopStatus and the
         * converter turns it into this number and back.
         */
        public final static Property OnTop = new Property(7, Integer.class, "onTop", false, "ON_TOP");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Used by both bindValues overloads and both readEntity methods, so it is the one place in
     * this class where TopStatus and its stored number are mapped.
     */
    private final TopStatusConverter onTopConverter = new TopStatusConverter();
    private DaoSession daoSession;

    public SessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "SESSION_ENTITY",
        // so running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SESSION_ID is UNIQUE, so a second row with the same sessionId breaks the constraint: a
        // plain INSERT fails, while INSERT OR REPLACE deletes the older row first. _id is
        // AUTOINCREMENT, so a row inserted without an id gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" INTEGER NOT NULL UNIQUE ," + // 1: sessionId
                "\"SESSION_TYPE\" INTEGER NOT NULL ," + // 2: sessionType
                "\"LAST_MESSAGE_TIME\" TEXT," + // 3: lastMessageTime
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 4: unreadCount
                "\"REMARK\" TEXT," + // 5: remark
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 6: messageId
                "\"ON_TOP\" INTEGER," + // 7: onTop
                "\"UPDATE_TIME\" TEXT);"); // 8: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionEntity entity) {
        // A statement can be bound again for the next entity, and nullable fields are bound only
        // when set, so clearing first keeps a null field from carrying the previous entity's value
        // instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getSessionType());

        String lastMessageTime = entity.getLastMessageTime();
        if (lastMessageTime != null) {
            stmt.bindString(4, lastMessageTime);
        }
        stmt.bindLong(5, entity.getUnreadCount());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindLong(7, entity.getMessageId());

        // A null TopStatus leaves ON_TOP as NULL; otherwise the converter's number is stored at
        // index 8.
        TopStatus onTop = entity.getOnTop();
        if (onTop != null) {
            stmt.bindLong(8, onTopConverter.toValue(onTop));
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, over Android's SQLiteStatement; the
     * two must change together or rows written through each path would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getSessionType());

        String lastMessageTime = entity.getLastMessageTime();
        if (lastMessageTime != null) {
            stmt.bindString(4, lastMessageTime);
        }
        stmt.bindLong(5, entity.getUnreadCount());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindLong(7, entity.getMessageId());

        TopStatus onTop = entity.getOnTop();
        if (onTop != null) {
            stmt.bindLong(8, onTopConverter.toValue(onTop));
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
    }

    /**
     * After the base class attaches the entity, it is handed this DAO's DaoSession;
     * TeacherEntityDao and VodDownLoadMyEntityDao do not override this step.
     */
    @Override
    protected final void attachEntity(SessionEntity entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SessionEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset + 8; nullable columns become null when
        // NULL, while NOT NULL columns are read straight as primitives. With offset 9, sessionId
        // comes from column 10.
        SessionEntity entity = new SessionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sessionId
            cursor.getInt(offset + 2), // sessionType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastMessageTime
            cursor.getInt(offset + 4), // unreadCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.getLong(offset + 6), // messageId
            cursor.isNull(offset + 7) ? null : onTopConverter.fromValue(cursor.getInt(offset + 7)), // onTop
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        // Overwrites every field of an existing entity, setting null where a column is NULL, so
        // nothing of its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.getLong(offset + 1));
        entity.setSessionType(cursor.getInt(offset + 2));
        entity.setLastMessageTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnreadCount(cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessageId(cursor.getLong(offset + 6));
        entity.setOnTop(cursor.isNull(offset + 7) ? null : onTopConverter.fromValue(cursor.getInt(offset + 7)));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /**
     * Called after an insert with the row id SQLite assigned, which becomes the entity's id and so
     * its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SessionEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SessionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class the entity has setters it may use, as
     * updateKeyAfterInsert does to store the new id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
