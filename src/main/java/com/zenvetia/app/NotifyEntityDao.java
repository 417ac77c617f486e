/*
 * Maps NotifyEntity objects to rows of the NOTIFY_ENTITY SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity into an insert or
 * update statement, readKey and the readEntity pair rebuild objects from a cursor, and
 * updateKeyAfterInsert copies the new row id back. The table keeps at most one row per message
 * type, and REMARK is its only nullable data column, so it is the only value besides the id that
 * is null-checked on both write and read. Every method except the constructor, isEntityUpdateable
 * and hasKey first consults the Robust PatchProxy.
 */
package com.zenvetia.app;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.NotifyEntity;



import app.dao.DaoSession;

/**
 * DAO for table "NOTIFY_ENTITY".
*/
public class NotifyEntityDao extends AbstractDao<NotifyEntity, Long> {

    public static final String TABLENAME = "NOTIFY_ENTITY";
    /**
     * Passed to each PatchProxy.proxy call; when the proxy result is not supported, the method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Ordinal, Java type, field name, primary-key flag and column name per column; ordinals match
     * the cursor offsets read below, e.g. Remark is ordinal 3 and is read from offset + 3.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageType = new Property(1, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property UnReadnum = new Property(2, int.class, "unReadnum", false, "UN_READNUM");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property LastMessageSendTime = new Property(4, long.class, "lastMessageSendTime", false, "LAST_MESSAGE_SEND_TIME");
    }


    public NotifyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag is boxed as a Byte, 1 or 0, for the proxy's argument array; a supported result
        // skips table creation here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 277, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MESSAGE_TYPE is UNIQUE, so a plain insert that repeats an existing message type violates
        // the constraint; the key column uses AUTOINCREMENT, so deleted ids are never handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_TYPE\" INTEGER NOT NULL UNIQUE ," + // 1: messageType
                "\"UN_READNUM\" INTEGER NOT NULL ," + // 2: unReadnum
                "\"REMARK\" TEXT," + // 3: remark
                "\"LAST_MESSAGE_SEND_TIME\" INTEGER NOT NULL );"); // 4: lastMessageSendTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 278, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFY_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, NotifyEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 279, new Class[]{DatabaseStatement.class, NotifyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without clearing, a reused statement could keep the previous entity's remark in slot 4;
        // for example a prior remark "x" would be written again for an entity whose remark is
        // null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound slot 1 inserts NULL, and SQLite then assigns the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int message type and unread count are widened to long for binding, matching the
        // INTEGER columns.
        stmt.bindLong(2, entity.getMessageType());
        stmt.bindLong(3, entity.getUnReadnum());
 
        String remark = entity.getRemark();
        if (remark != null) {
            // A null remark leaves slot 4 unbound, which stores NULL in the nullable REMARK
            // column.
            stmt.bindString(4, remark);
        }
        stmt.bindLong(5, entity.getLastMessageSendTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, NotifyEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement; both must change
        // together when columns change.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 280, new Class[]{SQLiteStatement.class, NotifyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageType());
        stmt.bindLong(3, entity.getUnReadnum());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        stmt.bindLong(5, entity.getLastMessageSendTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 281, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Reads _id at offset; NULL gives a null key, so an unsaved row never reads as id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NotifyEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 282, new Class[]{Cursor.class, Integer.TYPE}, NotifyEntity.class);
        if (result.isSupported) {
            return (NotifyEntity) result.result;
        }
        // Columns start at offset, e.g. with offset 3 the id is column 3 and the send time column
        // 7; id and remark are null-checked because only they may be NULL.
        return new NotifyEntity( // 
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // messageType
            cursor.getInt(offset + 2), // unReadnum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.getLong(offset + 4) // lastMessageSendTime
        );
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotifyEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 283, new Class[]{Cursor.class, NotifyEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes an existing instance from the same offsets the constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageType(cursor.getInt(offset + 1));
        entity.setUnReadnum(cursor.getInt(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMessageSendTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(NotifyEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 284, new Class[]{NotifyEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The insert's row id becomes the entity's id and is returned as the key, so a rowId of 7
        // leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NotifyEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 285, new Class[]{NotifyEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Null input gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports that instances may be changed by the DAO, such as having their id set after
        // insert.
        return true;
    }
    
    @Override
    public boolean hasKey(NotifyEntity entity) {
        // Expects a non-null entity; true once an id exists.
        return entity.getId() != null;
    }

}
