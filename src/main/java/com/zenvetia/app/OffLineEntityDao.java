/*
 * Maps OffLineEntity objects to rows of the OFF_LINE_ENTITY SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity into an
 * insert or update statement by position, readKey and the two readEntity methods rebuild entities
 * from cursor rows, and updateKeyAfterInsert stores the new row id. Bind index n always
 * corresponds to cursor offset n - 1, so reordering a column means editing both bindValues
 * overloads, both readEntity methods, createTable and Properties together. Every method except the
 * constructor, isEntityUpdateable and hasKey first asks the Robust PatchProxy for a replacement
 * result.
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
import com.zenvetia.core.greendao.imentity.OffLineEntity;



import app.dao.DaoSession;

/**
 * DAO for table "OFF_LINE_ENTITY".
*/
public class OffLineEntityDao extends AbstractDao<OffLineEntity, Long> {

    public static final String TABLENAME = "OFF_LINE_ENTITY";
    /**
     * Handed to each PatchProxy.proxy call; if the proxy result is not supported, the method
     * continues with its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One Property per column with ordinal, Java type, field name, primary-key flag and column
     * name; the ordinal is the offset added in readEntity, so ChatType at 6 is read from offset +
     * 6.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, int.class, "sessionId", false, "SESSION_ID");
        public final static Property CurId = new Property(2, long.class, "curId", false, "CUR_ID");
        public final static Property LastId = new Property(3, long.class, "lastId", false, "LAST_ID");
        public final static Property PullId = new Property(4, long.class, "pullId", false, "PULL_ID");
        public final static Property Count = new Property(5, int.class, "count", false, "COUNT");
        public final static Property ChatType = new Property(6, int.class, "chatType", false, "CHAT_TYPE");
    }


    public OffLineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte, 1 or 0, for the proxy's argument array; a supported
        // result returns before any SQL runs.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 287, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite picks one more than the
        // largest current rowid and can reuse the id of a deleted highest row; all six other
        // columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OFF_LINE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SESSION_ID\" INTEGER NOT NULL ," + // 1: sessionId
                "\"CUR_ID\" INTEGER NOT NULL ," + // 2: curId
                "\"LAST_ID\" INTEGER NOT NULL ," + // 3: lastId
                "\"PULL_ID\" INTEGER NOT NULL ," + // 4: pullId
                "\"COUNT\" INTEGER NOT NULL ," + // 5: count
                "\"CHAT_TYPE\" INTEGER NOT NULL );"); // 6: chatType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 288, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a table that is missing makes execSQL fail rather than do
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFF_LINE_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, OffLineEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 289, new Class[]{DatabaseStatement.class, OffLineEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because the id slot may be skipped; a reused statement would
        // otherwise keep the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so the insert stores NULL and SQLite assigns the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int session id and count are widened to long; curId, lastId and pullId are already
        // long.
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getCurId());
        stmt.bindLong(4, entity.getLastId());
        stmt.bindLong(5, entity.getPullId());
        stmt.bindLong(6, entity.getCount());
        // Slot 7 (CHAT_TYPE) takes the page size, and the three-argument readEntity puts that
        // column back through setPageSize, so the value round-trips by position.
        stmt.bindLong(7, entity.getPageSize());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, OffLineEntity entity) {
        // Same bindings as the DatabaseStatement overload for a raw Android statement; keep the
        // two in step.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 290, new Class[]{SQLiteStatement.class, OffLineEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
        stmt.bindLong(3, entity.getCurId());
        stmt.bindLong(4, entity.getLastId());
        stmt.bindLong(5, entity.getPullId());
        stmt.bindLong(6, entity.getCount());
        stmt.bindLong(7, entity.getPageSize());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 291, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The key column sits at offset; NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OffLineEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 292, new Class[]{Cursor.class, Integer.TYPE}, OffLineEntity.class);
        if (result.isSupported) {
            return (OffLineEntity) result.result;
        }
        // Constructor arguments follow table order from offset, so with offset 2 the id is column
        // 2 and the final value column 8; only the id is null-checked since the rest are NOT NULL.
        return new OffLineEntity( // 
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sessionId
            cursor.getLong(offset + 2), // curId
            cursor.getLong(offset + 3), // lastId
            cursor.getLong(offset + 4), // pullId
            cursor.getInt(offset + 5), // count
            cursor.getInt(offset + 6) // chatType
        );
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OffLineEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 293, new Class[]{Cursor.class, OffLineEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of an existing instance from the same offsets as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.getInt(offset + 1));
        entity.setCurId(cursor.getLong(offset + 2));
        entity.setLastId(cursor.getLong(offset + 3));
        entity.setPullId(cursor.getLong(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
        // Column 6 (CHAT_TYPE) goes into the page size, the same field bindValues wrote into slot
        // 7.
        entity.setPageSize(cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OffLineEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 294, new Class[]{OffLineEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The insert's row id, e.g. 15, becomes the entity's id and is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OffLineEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 295, new Class[]{OffLineEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Null input yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells the base DAO that instances may be written to, such as receiving their id after
        // insert.
        return true;
    }
    
    @Override
    public boolean hasKey(OffLineEntity entity) {
        // Expects a non-null entity; true once the id is set.
        return entity.getId() != null;
    }

}
