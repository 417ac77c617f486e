/*
 * Stores DownloadCoursewareEntity objects as rows of the SQLite table DOWNLOAD_COURSEWARE_ENTITY
 * by filling in greenDAO's AbstractDao hooks. The static createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity's 24 fields into statement parameters 1 to
 * 24, and readEntity and readKey copy cursor columns offset+0 to offset+23 back out, so Properties
 * ordinals, the CREATE TABLE column order, bind indexes and cursor offsets must stay aligned. Most
 * methods first hand their arguments to PatchProxy with the shared static changeQuickRedirect, and
 * return the proxy's result instead of running their own body when it reports isSupported. After
 * an insert, updateKeyAfterInsert writes the new row id into the entity, so getKey and hasKey then
 * see it.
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
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;



/**
 * DAO for table "DOWNLOAD_COURSEWARE_ENTITY".
*/
public class DownloadCoursewareEntityDao extends AbstractDao<DownloadCoursewareEntity, Long> {

    /**
     * Shared by every instance and by the static methods, because every PatchProxy.proxy call
     * receives it; the proxy's isSupported answer decides whether a method body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The createTable and dropTable SQL repeat this name as a quoted literal instead of reading
     * the constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DOWNLOAD_COURSEWARE_ENTITY";

    /**
     * Properties of entity DownloadCoursewareEntity.
    */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the cursor offset used in readEntity and is one less than the
         * parameter index used in bindValues. Id, with ordinal 0, is the only primary key and maps
         * to column "_id".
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
         * Boolean properties have no SQL boolean type behind them: the column is INTEGER holding 1
         * or 0, and bindValues and readEntity convert in each direction.
         */
        public final static Property HasOpen = new Property(12, Boolean.class, "hasOpen", false, "HAS_OPEN");
        public final static Property CourseType = new Property(13, String.class, "courseType", false, "COURSE_TYPE");
        public final static Property LiveProvider = new Property(14, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property IsMakeUp = new Property(15, Boolean.class, "isMakeUp", false, "IS_MAKE_UP");
        public final static Property FileSize = new Property(16, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property SubjectName = new Property(17, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property SubjectId = new Property(18, Integer.class, "subjectId", false, "SUBJECT_ID");
        public final static Property IsShowSelect = new Property(19, Integer.class, "isShowSelect", false, "IS_SHOW_SELECT");
        public final static Property LikeType = new Property(20, String.class, "likeType", false, "LIKE_TYPE");
        public final static Property Type = new Property(21, String.class, "type", false, "TYPE");
        public final static Property TeachUnitId = new Property(22, Integer.class, "teachUnitId", false, "TEACH_UNIT_ID");
        public final static Property CourseOnShowId = new Property(23, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
    }


    /**
     * Hands configuration and session straight to AbstractDao; this class keeps no instance state
     * of its own.
     */
    public DownloadCoursewareEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 in the proxy's argument array, while the
        // declared parameter type stays Boolean.TYPE. If the proxy reports isSupported, no SQL
        // runs here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 103, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "DOWNLOAD_COURSEWARE_ENTITY" (...), so calling it on an existing table does nothing
        // instead of making execSQL fail. Column order in the statement follows the Property
        // ordinals. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets a new
        // row id above any used before in this table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_COURSEWARE_ENTITY\" (" +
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
                "\"HAS_OPEN\" INTEGER," + // 12: hasOpen
                "\"COURSE_TYPE\" TEXT," + // 13: courseType
                "\"LIVE_PROVIDER\" TEXT," + // 14: liveProvider
                "\"IS_MAKE_UP\" INTEGER," + // 15: isMakeUp
                "\"FILE_SIZE\" TEXT," + // 16: fileSize
                "\"SUBJECT_NAME\" TEXT," + // 17: subjectName
                "\"SUBJECT_ID\" INTEGER," + // 18: subjectId
                "\"IS_SHOW_SELECT\" INTEGER," + // 19: isShowSelect
                "\"LIKE_TYPE\" TEXT," + // 20: likeType
                "\"TYPE\" TEXT," + // 21: type
                "\"TEACH_UNIT_ID\" INTEGER," + // 22: teachUnitId
                "\"COURSE_ON_SHOW_ID\" TEXT);"); // 23: courseOnShowId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same proxy pattern as createTable: the flag travels as a Byte, and a supported proxy
        // result skips the DROP.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 104, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // ifExists true yields DROP TABLE IF EXISTS "DOWNLOAD_COURSEWARE_ENTITY". With false,
        // dropping a table that does not exist makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_COURSEWARE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binding for the Android SQLiteStatement. Parameter index is the property ordinal plus one,
     * because SQLite parameters count from 1 and ordinals from 0. The DatabaseStatement overload
     * below binds the same values at the same indexes, so a column change must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 106, new Class[]{SQLiteStatement.class, DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // clearBindings sets every parameter back to NULL. A null field on this entity is then
        // simply not bound and is written as NULL, rather than keeping a value left from an
        // earlier bind of the same statement.
        stmt.clearBindings();

        // A null id stays NULL, so the AUTOINCREMENT key column assigns the row id; a non-null id
        // is written as the key itself.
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
 
        // Integer fields reach bindLong by widening, for example bundleId 7 binds as 7L;
        // readEntity narrows them back with getInt.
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
 
        // True binds 1L and false binds 0L, while null stays NULL, so the column has three states:
        // true, false and unset.
        Boolean hasOpen = entity.getHasOpen();
        if (hasOpen != null) {
            stmt.bindLong(13, hasOpen ? 1L: 0L);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(14, courseType);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(15, liveProvider);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(16, isMakeUp ? 1L: 0L);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(17, fileSize);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(18, subjectName);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(19, subjectId);
        }
 
        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(20, isShowSelect);
        }
 
        String likeType = entity.getLikeType();
        if (likeType != null) {
            stmt.bindString(21, likeType);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(22, type);
        }
 
        Integer teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindLong(23, teachUnitId);
        }
 
        // The last field binds at index 24, matching the 24 columns of createTable. A new column
        // needs a Property, a column in createTable, a bind here and in the other overload, and a
        // read in both readEntity methods and the constructor order.
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(24, courseOnShowId);
        }
    }

    /**
     * Same binding as the SQLiteStatement version, written against greenDAO's DatabaseStatement
     * wrapper. Indexes, null skipping and the 1L/0L booleans must stay identical to the overload
     * above.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 105, new Class[]{DatabaseStatement.class, DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resets all parameters to NULL first, for the same reason as in the other overload.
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
 
        // Booleans again become 1L or 0L, matching index 13 in the SQLiteStatement version.
        Boolean hasOpen = entity.getHasOpen();
        if (hasOpen != null) {
            stmt.bindLong(13, hasOpen ? 1L: 0L);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(14, courseType);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(15, liveProvider);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(16, isMakeUp ? 1L: 0L);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(17, fileSize);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(18, subjectName);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(19, subjectId);
        }
 
        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(20, isShowSelect);
        }
 
        String likeType = entity.getLikeType();
        if (likeType != null) {
            stmt.bindString(21, likeType);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(22, type);
        }
 
        Integer teachUnitId = entity.getTeachUnitId();
        if (teachUnitId != null) {
            stmt.bindLong(23, teachUnitId);
        }
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(24, courseOnShowId);
        }
    }

    /**
     * Returns the entity's id. It yields null when the entity is null or has no id yet, for
     * example before its first insert.
     */
    @Override
    public Long getKey(DownloadCoursewareEntity entity) {
        // Unlike the void methods, the proxy result is kept here so its value can be returned as
        // the key.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 111, new Class[]{DownloadCoursewareEntity.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

    /**
     * Builds a new entity from one cursor row. offset is the column where this entity's columns
     * start: with offset 0, "_id" is column 0 and COURSE_ON_SHOW_ID column 23; with offset 5 they
     * are columns 5 and 28. This lets the entity's columns sit after other columns in the same
     * cursor.
     */
    @Override
    public DownloadCoursewareEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 108, new Class[]{Cursor.class, Integer.TYPE}, DownloadCoursewareEntity.class);
        if (proxy.isSupported) {
            return (DownloadCoursewareEntity) proxy.result;
        }
        // Every column is tested with isNull first, so a NULL becomes a null field instead of
        // whatever a primitive getter yields for NULL. The argument order must match the entity
        // constructor's parameter order, which follows the ordinals. Boolean columns are read with
        // getShort and compared to 0.
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity(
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
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // hasOpen
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // courseType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // liveProvider
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isMakeUp
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fileSize
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // subjectName
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // subjectId
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // isShowSelect
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // likeType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // type
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // teachUnitId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // courseOnShowId
        );
        // A fresh object is returned on each call; the three-argument readEntity is the variant
        // that reuses an existing object.
        return entity;
    }     

    /**
     * Refills an existing entity in place from a cursor row, with the same offsets and null checks
     * as the other readEntity, so callers holding this object see the new values. Every setter
     * runs, so a NULL column overwrites the old field with null.
     */
    @Override
    public void readEntity(Cursor cursor, DownloadCoursewareEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 109, new Class[]{Cursor.class, DownloadCoursewareEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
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
        // Any nonzero stored value reads back as true: 1 or 2 both give true, and 0 gives false.
        // bindValues itself only ever writes 1 or 0.
        entity.setHasOpen(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setCourseType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLiveProvider(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsMakeUp(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setFileSize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSubjectName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSubjectId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setIsShowSelect(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setLikeType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTeachUnitId(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setCourseOnShowId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    /**
     * Receives the row id SQLite assigned to the inserted row. For example, inserting an entity
     * with a null id into a table whose largest id so far is 41 gives rowId 42, and the entity's
     * id becomes 42.
     */
    @Override
    public final Long updateKeyAfterInsert(DownloadCoursewareEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 110, new Class[]{DownloadCoursewareEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Storing the id on the entity is what makes getKey non-null and hasKey true for later
        // update or delete calls on the same object.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column. It is the first of the entity's columns, so the same offset as
     * readEntity locates it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 107, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // A NULL key column gives null rather than a primitive default.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Returning true lets AbstractDao write into existing entity objects, for example storing the
     * row id through updateKeyAfterInsert and refilling fields through the three-argument
     * readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    /**
     * True once the entity holds an id, whether the caller set it or updateKeyAfterInsert did.
     * This method does not go through PatchProxy.
     */
    @Override
    public boolean hasKey(DownloadCoursewareEntity entity) {
        return entity.getId() != null;
    }

}
