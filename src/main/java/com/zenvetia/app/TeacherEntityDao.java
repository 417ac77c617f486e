/*
 * Maps TeacherEntity objects to rows of the TEACHER_ENTITY table for greenDAO's AbstractDao:
 * bindValues writes an entity into a statement, and readEntity and readKey rebuild it from a
 * cursor row. Property ordinals, the column list, the bind indexes and the cursor offsets all
 * share one column order, so a change to one column must be made in each of them.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import com.zenvetia.core.greendao.dao.TeacherEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEACHER_ENTITY".
 */
public class TeacherEntityDao extends AbstractDao<TeacherEntity, Long> {

    public static final String TABLENAME = "TEACHER_ENTITY";

    /**
     * Properties of entity TeacherEntity.
     */
    public static class Properties {
        /**
         * Ordinal n is read from the cursor at offset + n and bound at index n + 1; Email, ordinal
         * 5, is bound at 6 and read at offset + 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TeacherId = new Property(1, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property PackageId = new Property(3, int.class, "packageId", false, "PACKAGE_ID");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        /**
         * IsOnDuty and IsOnline are plain ints, not booleans: whatever number the entity holds is
         * stored and read back unchanged.
         */
        public final static Property IsOnDuty = new Property(6, int.class, "isOnDuty", false, "IS_ON_DUTY");
        public final static Property IsOnline = new Property(7, int.class, "isOnline", false, "IS_ONLINE");
    }

    /**
     * The session is only passed to the base class; no copy is kept here and attachEntity is not
     * overridden, unlike SessionEntityDao.
     */
    public TeacherEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a repeated call on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is a key; TEACHER_ID has no UNIQUE constraint, so two rows may share a
        // teacherId. The four primitive fields get NOT NULL columns and the three Strings nullable
        // TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 1: teacherId
                "\"NAME\" TEXT," + // 2: name
                "\"PACKAGE_ID\" INTEGER NOT NULL ," + // 3: packageId
                "\"PACKAGE_NAME\" TEXT," + // 4: packageName
                "\"EMAIL\" TEXT," + // 5: email
                "\"IS_ON_DUTY\" INTEGER NOT NULL ," + // 6: isOnDuty
                "\"IS_ONLINE\" INTEGER NOT NULL );"); // 7: isOnline
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherEntity entity) {
        // Clearing before binding leaves any null String unbound and so NULL, instead of keeping a
        // value from an earlier bind of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id to SQLite, which assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields have no null case and are bound on every call.
        stmt.bindLong(2, entity.getTeacherId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getPackageId());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getIsOnDuty());
        stmt.bindLong(8, entity.getIsOnline());
    }

    /**
     * Same bindings over Android's SQLiteStatement; both overloads must stay in step index for
     * index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTeacherId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getPackageId());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getIsOnDuty());
        stmt.bindLong(8, entity.getIsOnline());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TeacherEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional in column order; each String column is checked for
        // NULL, while the int columns are read directly since their columns are NOT NULL.
        TeacherEntity entity = new TeacherEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // teacherId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // packageId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.getInt(offset + 6), // isOnDuty
            cursor.getInt(offset + 7) // isOnline
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TeacherEntity entity, int offset) {
        // Refills an existing entity from the row, replacing every field, including setting
        // Strings to null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeacherId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPackageId(cursor.getInt(offset + 3));
        entity.setPackageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsOnDuty(cursor.getInt(offset + 6));
        entity.setIsOnline(cursor.getInt(offset + 7));
     }

    /**
     * The row id SQLite returns after the insert becomes the entity's id.
     */
    @Override
    protected final Long updateKeyAfterInsert(TeacherEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TeacherEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeacherEntity entity) {
        return entity.getId() != null;
    }

    /**
     * True lets the base class rely on the entity's setters, for example to store the id after an
     * insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
