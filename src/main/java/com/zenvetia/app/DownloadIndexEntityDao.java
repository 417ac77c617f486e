/*
 * Maps DownloadIndexEntity objects to and from the DOWNLOAD_INDEX_ENTITY SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity
 * into 13 statement parameters, readEntity and readKey rebuild values from a cursor row, and
 * updateKeyAfterInsert stores the generated row id back into the entity. The Properties ordinals,
 * the CREATE TABLE column order, the bind indices and the cursor offsets all follow one column
 * order, so changing any one means changing all of them. Every method except the constructor,
 * isEntityUpdateable and hasKey first asks PatchProxy whether a replacement handles the call, and
 * if it does, returns that result without running its own body.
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
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;



/** 
 * DAO for table "DOWNLOAD_INDEX_ENTITY".
*/
public class DownloadIndexEntityDao extends AbstractDao<DownloadIndexEntity, Long> {

    /**
     * Shared by every method's PatchProxy.proxy call; while it is null or nothing claims a call,
     * isSupported is false and the local body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TABLENAME = "DOWNLOAD_INDEX_ENTITY";

    /**
     * Properties of entity DownloadIndexEntity.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its 0-based column index, matching the cursor offsets
         * used in readEntity; only Id is marked as the primary key, mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property BundleId = new Property(4, Integer.class, "bundleId", false, "BUNDLE_ID");
        public final static Property BundleName = new Property(5, String.class, "bundleName", false, "BUNDLE_NAME");
        public final static Property Dsc = new Property(6, String.class, "dsc", false, "DSC");
        public final static Property Dir = new Property(7, String.class, "dir", false, "DIR");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property EndPos = new Property(9, Long.class, "endPos", false, "END_POS");
        public final static Property AddTime = new Property(10, Long.class, "addTime", false, "ADD_TIME");
        public final static Property Size = new Property(11, Long.class, "size", false, "SIZE");
        /**
         * Booleans are stored in an INTEGER column as 1 or 0, since SQLite has no separate boolean
         * type.
         */
        public final static Property HasOpen = new Property(12, Boolean.class, "hasOpen", false, "HAS_OPEN");
    }


    /**
     * Both arguments go straight to AbstractDao; nothing specific to this table is set up here.
     */
    public DownloadIndexEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Static, so the proxy call passes null as the instance; the boolean is boxed as a Byte of
        // 1 or 0.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 113, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" lets SQLite assign ids when bindValues leaves parameter 1 unbound
        // for an entity whose id is null.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INDEX_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"FILE_PATH\" TEXT," + // 2: filePath
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"BUNDLE_ID\" INTEGER," + // 4: bundleId
                "\"BUNDLE_NAME\" TEXT," + // 5: bundleName
                "\"DSC\" TEXT," + // 6: dsc
                "\"DIR\" TEXT," + // 7: dir
                "\"STATUS\" INTEGER," + // 8: status
                "\"END_POS\" INTEGER," + // 9: endPos
                "\"ADD_TIME\" INTEGER," + // 10: addTime
                "\"SIZE\" INTEGER," + // 11: size
                "\"HAS_OPEN\" INTEGER);"); // 12: hasOpen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 114, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // For example ifExists=false gives DROP TABLE "DOWNLOAD_INDEX_ENTITY", which fails if the
        // table is absent; true adds IF EXISTS.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INDEX_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    
    
    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadIndexEntity entity) {
        // Overload for greenDAO's DatabaseStatement; the SQLiteStatement overload below binds the
        // same values and must be kept identical to it.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 115, new Class[]{DatabaseStatement.class, DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        
        // Clearing first matters because the statement is reused: a null field is simply not
        // bound, so without this it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one above the cursor offsets, so id goes to parameter 1 while
        // readEntity reads it at offset+0.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
 
        Integer bundleId = entity.getBundleId();
        if (bundleId != null) {
            // The Integer is widened to long, because the statement binds whole numbers only as
            // longs.
            stmt.bindLong(5, bundleId);
        }
 
        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(6, bundleName);
        }
 
        String dsc = entity.getDsc();
        if (dsc != null) {
            stmt.bindString(7, dsc);
        }
 
        String dir = entity.getDir();
        if (dir != null) {
            stmt.bindString(8, dir);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        Long endPos = entity.getEndPos();
        if (endPos != null) {
            stmt.bindLong(10, endPos);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(11, addTime);
        }
 
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(12, size);
        }
 
        Boolean hasOpen = entity.getHasOpen();
        if (hasOpen != null) {
            // true binds 1 and false binds 0; a null Boolean leaves parameter 13 NULL, which
            // readEntity turns back into null.
            stmt.bindLong(13, hasOpen ? 1L: 0L);
        }
    }

    
    
    /**
     * Overload taking Android's SQLiteStatement directly; it follows the same null-skipping and
     * index rules as the DatabaseStatement version.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadIndexEntity entity) {
        // Uses its own method number and parameter types, so a replacement can target this
        // overload separately from the other one.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 116, new Class[]{SQLiteStatement.class, DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
 
        Integer bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindLong(5, bundleId);
        }
 
        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(6, bundleName);
        }
 
        String dsc = entity.getDsc();
        if (dsc != null) {
            stmt.bindString(7, dsc);
        }
 
        String dir = entity.getDir();
        if (dir != null) {
            stmt.bindString(8, dir);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        Long endPos = entity.getEndPos();
        if (endPos != null) {
            stmt.bindLong(10, endPos);
        }
 
        Long addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(11, addTime);
        }
 
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(12, size);
        }
 
        Boolean hasOpen = entity.getHasOpen();
        if (hasOpen != null) {
            stmt.bindLong(13, hasOpen ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is boxed so it can travel in the Object[] argument list; a handled call
        // returns its Long result unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 117, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // The key is the first mapped column, so it sits at exactly the given offset; for example,
        // with offset 5, the key is read from cursor column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    
    
    @Override
    public DownloadIndexEntity readEntity(Cursor cursor, int offset) {
        // Creates a new entity; the three-argument readEntity below fills an existing one instead,
        // and both must read columns in the same order.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 118, new Class[]{Cursor.class, Integer.TYPE}, DownloadIndexEntity.class);
        if (proxyResult.isSupported) {
            return (DownloadIndexEntity) proxyResult.result;
        }
        // Columns are read at offset+0 through offset+12 in Properties order; each NULL becomes a
        // Java null rather than 0 or an empty string. For hasOpen, any nonzero value counts as
        // true, so a stored 2 reads as true, just like 1.
        DownloadIndexEntity entity = new DownloadIndexEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // bundleId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bundleName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dsc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dir
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // endPos
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // addTime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // size
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0 // hasOpen
        );
        // Returned without an identity-scope lookup here; any caching is left to AbstractDao.
        return entity;
    }
     
    /** @inheritdoc */
    
    
    @Override
    public void readEntity(Cursor cursor, DownloadIndexEntity entity, int offset) {
        // Overwrites every field of the given entity, including setting fields to null where the
        // row holds NULL, so no earlier value survives.
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 119, new Class[]{Cursor.class, DownloadIndexEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        
        // Reads use the same offsets as the constructor call above; with offset 0 the id comes
        // from column 0 and hasOpen from column 12.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBundleId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBundleName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDsc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDir(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setEndPos(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setAddTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setSize(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setHasOpen(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
     }
    
    /** @inheritdoc */

    
    @Override
    public final Long updateKeyAfterInsert(DownloadIndexEntity entity, long rowId) {
        // The rowId is boxed to Long for the proxy arguments; a handled call's result is returned
        // as the key.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 120, new Class[]{DownloadIndexEntity.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Copies the SQLite row id into the entity so it can later be updated or deleted by key;
        // for example, an insert that returns rowId 42 leaves getId() at 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    
    
    @Override
    public Long getKey(DownloadIndexEntity entity) {
        // Returns null both for a null entity and for an entity not yet inserted, whose id is
        // still null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 121, new Class[]{DownloadIndexEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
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
    public boolean hasKey(DownloadIndexEntity entity) {
        // Unlike getKey this dereferences entity directly, so it expects a non-null entity; it is
        // true only once an id has been set, either by the caller or after insert.
        return entity.getId() != null;
    }

}
