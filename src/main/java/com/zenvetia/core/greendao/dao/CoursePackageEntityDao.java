/*
 * Maps CoursePackageEntity objects to the COURSE_PACKAGE_ENTITY table for greenDAO's AbstractDao,
 * which calls these hooks when inserting, loading and updating rows. Properties ordinals, the
 * createTable column order, the 1-based bind indices and the cursor offsets share one order: id,
 * packageId, orderDetailId, hasDatum, packageName, then the five counters. The DatabaseStatement
 * binder forwards to the SQLiteStatement binder, so the binding logic exists once. The _id column
 * holds the key, which is copied back onto the entity after insert; hasKey tells the base class
 * whether an entity has one.
 */
package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_PACKAGE_ENTITY".
*/
public class CoursePackageEntityDao extends AbstractDao<CoursePackageEntity, Long> {

    public static final String TABLENAME = "COURSE_PACKAGE_ENTITY";

    /**
     * Properties of entity CoursePackageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The _id column name and the true flag make this the primary key; ordinals 0 to 9 double
         * as cursor offsets in both readEntity forms.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int type matches the NOT NULL column, and the same holds for every int property
         * here. Only id, hasDatum and packageName may be null.
         */
        public final static Property PackageId = new Property(1, int.class, "packageId", false, "PACKAGE_ID");
        public final static Property OrderDetailId = new Property(2, int.class, "orderDetailId", false, "ORDER_DETAIL_ID");
        public final static Property HasDatum = new Property(3, Boolean.class, "hasDatum", false, "HAS_DATUM");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property TotalCount = new Property(5, int.class, "totalCount", false, "TOTAL_COUNT");
        public final static Property TeafinishedCount = new Property(6, int.class, "teafinishedCount", false, "TEAFINISHED_COUNT");
        public final static Property StuFinishedCount = new Property(7, int.class, "stuFinishedCount", false, "STU_FINISHED_COUNT");
        public final static Property IsOld = new Property(8, int.class, "isOld", false, "IS_OLD");
        public final static Property IsExpired = new Property(9, int.class, "isExpired", false, "IS_EXPIRED");
    }


    public CoursePackageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CoursePackageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite never reuses an _id, even after the highest row is deleted.
        // PACKAGE_ID is UNIQUE, so a plain insert of a second row with the same packageId fails
        // with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_PACKAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGE_ID\" INTEGER NOT NULL UNIQUE ," + // 1: packageId
                "\"ORDER_DETAIL_ID\" INTEGER NOT NULL ," + // 2: orderDetailId
                "\"HAS_DATUM\" INTEGER," + // 3: hasDatum
                "\"PACKAGE_NAME\" TEXT," + // 4: packageName
                "\"TOTAL_COUNT\" INTEGER NOT NULL ," + // 5: totalCount
                "\"TEAFINISHED_COUNT\" INTEGER NOT NULL ," + // 6: teafinishedCount
                "\"STU_FINISHED_COUNT\" INTEGER NOT NULL ," + // 7: stuFinishedCount
                "\"IS_OLD\" INTEGER NOT NULL ," + // 8: isOld
                "\"IS_EXPIRED\" INTEGER NOT NULL );"); // 9: isExpired
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_PACKAGE_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CoursePackageEntity entity) {
        // Clearing ensures that a null id, hasDatum or packageName on this entity leaves the
        // column NULL, instead of reusing a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays unbound and SQLite assigns the next _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound without null checks, which fits their NOT NULL columns.
        stmt.bindLong(2, entity.getPackageId());
        stmt.bindLong(3, entity.getOrderDetailId());
 
        Boolean hasDatum = entity.getHasDatum();
        if (hasDatum != null) {
            // Stores the Boolean as 1 or 0; a null Boolean leaves the column NULL.
            stmt.bindLong(4, hasDatum ? 1L: 0L);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
        stmt.bindLong(6, entity.getTotalCount());
        stmt.bindLong(7, entity.getTeafinishedCount());
        stmt.bindLong(8, entity.getStuFinishedCount());
        stmt.bindLong(9, entity.getIsOld());
        stmt.bindLong(10, entity.getIsExpired());
    }

    /** The session's statements are plain SQLite ones (StandardDatabase), bound as above. */
    @Override
    protected void bindValues(DatabaseStatement stmt, CoursePackageEntity entity) {
        // Requires getRawStatement to return an android SQLiteStatement; any other statement type
        // makes this cast throw ClassCastException.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CoursePackageEntity readEntity(Cursor cursor, int offset) {
        // NOT NULL columns are read with getInt and no isNull check. hasDatum is true for any
        // nonzero value, so a stored 2 also reads as true, and a NULL stays null.
        CoursePackageEntity entity = new CoursePackageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // packageId
            cursor.getInt(offset + 2), // orderDetailId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // hasDatum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageName
            cursor.getInt(offset + 5), // totalCount
            cursor.getInt(offset + 6), // teafinishedCount
            cursor.getInt(offset + 7), // stuFinishedCount
            cursor.getInt(offset + 8), // isOld
            cursor.getInt(offset + 9) // isExpired
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CoursePackageEntity entity, int offset) {
        // Applies the same column-to-field mapping to an existing instance rather than creating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageId(cursor.getInt(offset + 1));
        entity.setOrderDetailId(cursor.getInt(offset + 2));
        entity.setHasDatum(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setPackageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotalCount(cursor.getInt(offset + 5));
        entity.setTeafinishedCount(cursor.getInt(offset + 6));
        entity.setStuFinishedCount(cursor.getInt(offset + 7));
        entity.setIsOld(cursor.getInt(offset + 8));
        entity.setIsExpired(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CoursePackageEntity entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and thus the rowid, so the returned rowId becomes the
        // entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CoursePackageEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoursePackageEntity entity) {
        // greenDAO's save calls this to choose between update (id non-null) and insert (id null).
        // The entity itself must be non-null, since getId is called on it directly.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
