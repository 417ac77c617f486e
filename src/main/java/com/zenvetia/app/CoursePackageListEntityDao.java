/*
 * Maps CoursePackageListEntity objects to rows of the COURSE_PACKAGE_LIST_ENTITY SQLite table for
 * greenDAO, with one column per Properties entry and "_id" as the Long key. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity into a prepared
 * statement by column position. readEntity, readKey and updateKeyAfterInsert turn cursor rows and
 * new row ids back into entities and keys. Each method other than the constructor,
 * isEntityUpdateable and hasKey first calls PatchProxy.proxy and returns the hook's result instead
 * of running its own body when the hook reports the call as supported; the column order in
 * Properties, CREATE TABLE, the bind indexes and the cursor offsets must all agree.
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
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;




/**
 * The generic arguments fix the entity type and Long as the key type, which matches the INTEGER
 * "_id" column.
 */
public class CoursePackageListEntityDao extends AbstractDao<CoursePackageListEntity, Long> {

    /**
     * Static, so one value serves both the static schema methods and every instance, and it is
     * handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same name is repeated as a quoted literal inside createTable and dropTable, so renaming
     * the table means changing all three places together.
     */
    public static final String TABLENAME = "COURSE_PACKAGE_LIST_ENTITY";

    /**
     * The first Property argument is the column ordinal. It is the offset added in readEntity and
     * one less than the bind index, e.g. PackageId has ordinal 2, is read at offset+2 and is bound
     * at index 3. Only Id is flagged as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderDetailId = new Property(1, Long.class, "orderDetailId", false, "ORDER_DETAIL_ID");
        public final static Property PackageId = new Property(2, Long.class, "packageId", false, "PACKAGE_ID");
        public final static Property IsExpired = new Property(3, Integer.class, "isExpired", false, "IS_EXPIRED");
        public final static Property IsFreezed = new Property(4, Integer.class, "isFreezed", false, "IS_FREEZED");
        public final static Property CanChangeExamPlan = new Property(5, Integer.class, "canChangeExamPlan", false, "CAN_CHANGE_EXAM_PLAN");
        public final static Property EndDate = new Property(6, String.class, "endDate", false, "END_DATE");
        public final static Property BeginDate = new Property(7, String.class, "beginDate", false, "BEGIN_DATE");
        public final static Property PackageName = new Property(8, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property PackageInfo = new Property(9, String.class, "packageInfo", false, "PACKAGE_INFO");
        public final static Property HasExamPlan = new Property(10, Integer.class, "hasExamPlan", false, "HAS_EXAM_PLAN");
    }


    /**
     * Passes config and session to AbstractDao unchanged and, unlike most methods here, has no
     * patch hook.
     */
    public CoursePackageListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 so that it fits the Object[] argument list
        // given to the hook; a supported result skips table creation entirely.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 58, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because "_id" is INTEGER PRIMARY KEY, SQLite makes it the rowid alias, and AUTOINCREMENT
        // keeps ids of deleted rows from being handed out again. Dates are kept as plain TEXT and
        // flags as INTEGER, with no conversion on either side.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_PACKAGE_LIST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_DETAIL_ID\" INTEGER," + // 1: orderDetailId
                "\"PACKAGE_ID\" INTEGER," + // 2: packageId
                "\"IS_EXPIRED\" INTEGER," + // 3: isExpired
                "\"IS_FREEZED\" INTEGER," + // 4: isFreezed
                "\"CAN_CHANGE_EXAM_PLAN\" INTEGER," + // 5: canChangeExamPlan
                "\"END_DATE\" TEXT," + // 6: endDate
                "\"BEGIN_DATE\" TEXT," + // 7: beginDate
                "\"PACKAGE_NAME\" TEXT," + // 8: packageName
                "\"PACKAGE_INFO\" TEXT," + // 9: packageInfo
                "\"HAS_EXAM_PLAN\" INTEGER);"); // 10: hasExamPlan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 59, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a missing table makes execSQL fail; with true that case is
        // skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_PACKAGE_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into a greenDAO DatabaseStatement for insert or update. Bind indexes are
     * 1-based, so the field with ordinal n is bound at n+1. This must stay identical to the
     * SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CoursePackageListEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 60, new Class[]{DatabaseStatement.class, CoursePackageListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Statements are reused, and a null field is skipped rather than bound. Without this
        // clear, such a column would keep the previous entity's value instead of becoming SQL
        // NULL.
        stmt.clearBindings();

        // A null id leaves "_id" as NULL, so SQLite assigns a fresh rowid on insert;
        // updateKeyAfterInsert then copies that rowid back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindLong(2, orderDetailId);
        }

        Long packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindLong(3, packageId);
        }

        // The Integer flags are widened to long for bindLong, so a flag of 1 is stored as 1.
        Integer isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(4, isExpired);
        }

        Integer isFreezed = entity.getIsFreezed();
        if (isFreezed != null) {
            stmt.bindLong(5, isFreezed);
        }

        Integer canChangeExamPlan = entity.getCanChangeExamPlan();
        if (canChangeExamPlan != null) {
            stmt.bindLong(6, canChangeExamPlan);
        }

        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(7, endDate);
        }

        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(8, beginDate);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(9, packageName);
        }

        String packageInfo = entity.getPackageInfo();
        if (packageInfo != null) {
            stmt.bindString(10, packageInfo);
        }

        Integer hasExamPlan = entity.getHasExamPlan();
        if (hasExamPlan != null) {
            stmt.bindLong(11, hasExamPlan);
        }
    }

    /**
     * Performs the same binding for a raw Android SQLiteStatement. Any added, removed or reordered
     * column has to be changed in both overloads.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CoursePackageListEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 61, new Class[]{SQLiteStatement.class, CoursePackageListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindLong(2, orderDetailId);
        }

        Long packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindLong(3, packageId);
        }

        Integer isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(4, isExpired);
        }

        Integer isFreezed = entity.getIsFreezed();
        if (isFreezed != null) {
            stmt.bindLong(5, isFreezed);
        }

        Integer canChangeExamPlan = entity.getCanChangeExamPlan();
        if (canChangeExamPlan != null) {
            stmt.bindLong(6, canChangeExamPlan);
        }

        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(7, endDate);
        }

        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(8, beginDate);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(9, packageName);
        }

        String packageInfo = entity.getPackageInfo();
        if (packageInfo != null) {
            stmt.bindString(10, packageInfo);
        }

        Integer hasExamPlan = entity.getHasExamPlan();
        if (hasExamPlan != null) {
            stmt.bindLong(11, hasExamPlan);
        }
    }

    /**
     * Yields the entity's id, or null for a null entity. Callers therefore get null both for no
     * entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(CoursePackageListEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 66, new Class[]{CoursePackageListEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new entity from the row starting at column offset. The offset is nonzero when these
     * columns follow other columns in the cursor, e.g. with offset 3 the id comes from column 3
     * and hasExamPlan from column 13. isNull is checked first so that an SQL NULL becomes a Java
     * null rather than whatever getLong or getInt return for NULL.
     */
    @Override
    public CoursePackageListEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 63, new Class[]{Cursor.class, Integer.TYPE}, CoursePackageListEntity.class);
        if (result.isSupported) {
            return (CoursePackageListEntity) result.result;
        }
        // The constructor arguments follow Properties ordinal order, so reordering either side
        // would silently put values into the wrong fields.
        CoursePackageListEntity entity = new CoursePackageListEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orderDetailId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // packageId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isExpired
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isFreezed
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // canChangeExamPlan
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // endDate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // beginDate
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // packageName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // packageInfo
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // hasExamPlan
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance with the same offsets and null handling as
     * the constructing overload. Fields whose column is NULL are set to null rather than left
     * unchanged.
     */
    @Override
    public void readEntity(Cursor cursor, CoursePackageListEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 64, new Class[]{Cursor.class, CoursePackageListEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderDetailId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPackageId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsExpired(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsFreezed(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCanChangeExamPlan(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEndDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBeginDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPackageName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPackageInfo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHasExamPlan(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    /**
     * Receives the rowid returned by an insert. Since "_id" aliases the rowid, a rowId of 42
     * becomes the entity's id 42 and is also returned as its key.
     */
    @Override
    public final Long updateKeyAfterInsert(CoursePackageListEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 65, new Class[]{CoursePackageListEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column at offset without building an entity; a NULL there gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 62, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Fixed at true with no patch hook, so it cannot be redirected like the other methods.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * An entity counts as keyed only when its id is non-null, which is the case after it has been
     * inserted or loaded. This method has no patch hook.
     */
    @Override
    public boolean hasKey(CoursePackageListEntity entity) {
        return entity.getId() != null;
    }

}
