/*
 * Maps ReadnvitationEntity objects to rows of the READNVITATION_ENTITY table through greenDAO's
 * AbstractDao. The five columns are in a fixed order, and the Properties indexes, the CREATE TABLE
 * column order, the 1-based statement positions and the cursor offsets all follow it. The key is
 * the nullable Long _id: it is left unbound on insert, then written back by updateKeyAfterInsert.
 * Except for isEntityUpdateable and hasKey, each method first consults PatchProxy and returns the
 * patch's result when it reports isSupported.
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
import com.zenvetia.core.greendao.entity.ReadnvitationEntity;



/**
 * DAO for table "READNVITATION_ENTITY".
*/
public class ReadnvitationEntityDao extends AbstractDao<ReadnvitationEntity, Long> {

    /**
     * Static hook checked by every PatchProxy call below; the static table methods pass null as
     * the instance and true as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Matches the quoted table name used in the create and drop SQL.
     */
    public static final String TABLENAME = "READNVITATION_ENTITY";

    /**
     * Properties of entity ReadnvitationEntity.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index used for cursor reads; Id is the primary key,
         * stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int-typed properties map to NOT NULL columns; userId is a String and may be NULL.
         */
        public final static Property NvitationId = new Property(1, int.class, "nvitationId", false, "NVITATION_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property IsRead = new Property(3, int.class, "isRead", false, "IS_READ");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
    }


    public ReadnvitationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] argument list.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 319, new Class[]{org.greenrobot.greendao.database.Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: true produces CREATE TABLE IF NOT EXISTS "READNVITATION_ENTITY" (...), so an
        // existing table is left in place instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READNVITATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NVITATION_ID\" INTEGER NOT NULL ," + // 1: nvitationId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"IS_READ\" INTEGER NOT NULL ," + // 3: isRead
                "\"TYPE\" INTEGER NOT NULL );"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 320, new Class[]{org.greenrobot.greendao.database.Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without IF EXISTS, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READNVITATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on this entity type.
        return true;
    }
    
    @Override
    public Long getKey(ReadnvitationEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 327, new Class[]{ReadnvitationEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public final Long updateKeyAfterInsert(ReadnvitationEntity entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 326, new Class[]{ReadnvitationEntity.class, long.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // The entity must be non-null; after this call it carries the row id, so hasKey becomes
        // true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ReadnvitationEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 321, new Class[]{DatabaseStatement.class, ReadnvitationEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null id or userId values are skipped below, so clearing first stops a value bound for an
        // earlier entity from being reused; those slots bind as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id is NULL, which lets AUTOINCREMENT choose the row id on insert.
            stmt.bindLong(1, id);
        }
        // Statement positions are the Property index plus 1: nvitationId has index 1 and binds at
        // position 2.
        stmt.bindLong(2, entity.getNvitationId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getIsRead());
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ReadnvitationEntity entity) {
        // Same bindings as the DatabaseStatement version above, for the platform SQLiteStatement.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 322, new Class[]{SQLiteStatement.class, ReadnvitationEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNvitationId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getIsRead());
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public ReadnvitationEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, offset}, this, changeQuickRedirect, false, 324, new Class[]{Cursor.class, int.class}, ReadnvitationEntity.class);
        if (proxyResult.isSupported) {
            return (ReadnvitationEntity) proxyResult.result;
        }
        // Columns are read at offset plus the Property index, so the entity can start part-way
        // through a wider row; with offset 3, id is at column 3 and type at column 7.
        ReadnvitationEntity entity = new ReadnvitationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nvitationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getInt(offset + 3), // isRead
            cursor.getInt(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadnvitationEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, offset}, this, changeQuickRedirect, false, 325, new Class[]{Cursor.class, ReadnvitationEntity.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes an existing object in place, with the same column order and null handling as
        // the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNvitationId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, offset}, this, changeQuickRedirect, false, 323, new Class[]{Cursor.class, int.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Returns only the key column; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
   
    @Override
    public boolean hasKey(ReadnvitationEntity entity) {
        // Not routed through PatchProxy; the entity must be non-null, and a null id means the
        // entity has no row yet.
        return entity.getId() != null;
    }

}
