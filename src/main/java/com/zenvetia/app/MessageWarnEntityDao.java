/*
 * Maps MessageWarnEntity objects to rows of the MESSAGE_WARN_ENTITY SQLite table for greenDAO's
 * AbstractDao. The static createTable and dropTable manage the schema, bindValues fills insert and
 * update statements, readKey and both readEntity methods turn cursor rows back into objects, and
 * updateKeyAfterInsert stores the generated row id in the entity. Column order must agree in four
 * places: Properties ordinals, the CREATE TABLE text, the 1-based bind indices and the 0-based
 * cursor offsets. Every method except the constructor, isEntityUpdateable and hasKey first asks
 * the Robust PatchProxy for a replacement result.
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
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;



import app.dao.DaoSession;

/**
 * DAO for table "MESSAGE_WARN_ENTITY".
*/
public class MessageWarnEntityDao extends AbstractDao<MessageWarnEntity, Long> {

    public static final String TABLENAME = "MESSAGE_WARN_ENTITY";
    /**
     * Shared by every PatchProxy.proxy call in this class; whenever the proxy result is not
     * supported, the method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Column metadata for building queries: each Property gives ordinal, Java type, field name,
     * primary-key flag and column name, and the ordinal equals the cursor offset used in
     * readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, long.class, "groupId", false, "GROUP_ID");
        public final static Property MsgContentType = new Property(2, int.class, "msgContentType", false, "MSG_CONTENT_TYPE");
        public final static Property MsgId = new Property(3, long.class, "msgId", false, "MSG_ID");
    }


    public MessageWarnEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false; a supported
        // result means a replacement ran, so no table is created here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 267, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id gets a fresh
        // rowid that SQLite never reuses, even after deletions.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_WARN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupId
                "\"MSG_CONTENT_TYPE\" INTEGER NOT NULL ," + // 2: msgContentType
                "\"MSG_ID\" INTEGER NOT NULL );"); // 3: msgId
        // One row per group and message content type
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MESSAGE_WARN_ENTITY_GROUP_ID_MSG_CONTENT_TYPE" +
                " ON \"MESSAGE_WARN_ENTITY\"" +
                " (\"GROUP_ID\" ASC,\"MSG_CONTENT_TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 268, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_WARN_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, MessageWarnEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 269, new Class[]{DatabaseStatement.class, MessageWarnEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Statements can be reused across entities, so clearing stops a previous entity's id from
        // lingering in slot 1 when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, which inserts NULL and lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slot 2 (GROUP_ID) takes the session id, slot 3 (MSG_CONTENT_TYPE) the warn type and slot
        // 4 (MSG_ID) the warn time; the three-argument readEntity restores them through the
        // matching setters.
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getWarnType());
        stmt.bindLong(4, entity.getWarnTime());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, MessageWarnEntity entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement; any column
        // change has to be made in both.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 270, new Class[]{SQLiteStatement.class, MessageWarnEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getWarnType());
        stmt.bindLong(4, entity.getWarnTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 271, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The column at offset holds _id; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageWarnEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 272, new Class[]{Cursor.class, Integer.TYPE}, MessageWarnEntity.class);
        if (result.isSupported) {
            return (MessageWarnEntity) result.result;
        }
        // offset is where this entity's columns begin in the row, so with offset 5 the id comes
        // from column 5 and the last value from column 8; only id is null-checked because the
        // other columns are NOT NULL.
        return new MessageWarnEntity( // 
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // groupId
            cursor.getInt(offset + 2), // msgContentType
            cursor.getLong(offset + 3) // msgId
        );
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageWarnEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 273, new Class[]{Cursor.class, MessageWarnEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills an existing instance in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.getLong(offset + 1));
        entity.setWarnType(cursor.getInt(offset + 2));
        entity.setWarnTime(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MessageWarnEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 274, new Class[]{MessageWarnEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // rowId is what the insert returned; for example 42 becomes the entity's id and is also
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageWarnEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 275, new Class[]{MessageWarnEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(MessageWarnEntity entity) {
        // Expects a non-null entity; true once an id is set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

}
