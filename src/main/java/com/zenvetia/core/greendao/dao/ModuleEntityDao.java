/*
 * greenDAO data access object that maps ModuleEntity to the MODULE_ENTITY table. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into a prepared statement,
 * readEntity fills an entity from a cursor row, and the key methods track the autoincrement _id.
 * All of them share one column order: Property ordinal n is statement index n+1 and cursor column
 * offset+n. Adding or moving a column therefore means changing Properties, the CREATE statement,
 * bindValues and readEntity together.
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
 * DAO for table "MODULE_ENTITY". MODULE_ID is unique, so insertOrReplace of a module already
 * stored replaces its row.
 */
public class ModuleEntityDao extends AbstractDao<ModuleEntity, Long> {

    public static final String TABLENAME = "MODULE_ENTITY";

    /**
     * Each Property gives the ordinal, Java type, field name, whether it is the primary key, and
     * the column name. Queries build their conditions from these, e.g. Properties.PackageId.eq(id)
     * to load one package's modules.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModuleId = new Property(1, int.class, "moduleId", false, "MODULE_ID");
        public final static Property ModuleType = new Property(2, String.class, "moduleType", false, "MODULE_TYPE");
        public final static Property ModuleName = new Property(3, String.class, "moduleName", false, "MODULE_NAME");
        public final static Property IsPresent = new Property(4, boolean.class, "isPresent", false, "IS_PRESENT");
        public final static Property ClassIds = new Property(5, String.class, "classIds", false, "CLASS_IDS");
        public final static Property PackageId = new Property(6, int.class, "packageId", false, "PACKAGE_ID");
    }

    public ModuleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The int and boolean fields become NOT NULL columns because their Java types cannot hold
        // null; the String columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MODULE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MODULE_ID\" INTEGER NOT NULL UNIQUE ," + // 1: moduleId
                "\"MODULE_TYPE\" TEXT," + // 2: moduleType
                "\"MODULE_NAME\" TEXT," + // 3: moduleName
                "\"IS_PRESENT\" INTEGER NOT NULL ," + // 4: isPresent
                "\"CLASS_IDS\" TEXT," + // 5: classIds
                "\"PACKAGE_ID\" INTEGER NOT NULL );"); // 6: packageId
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODULE_ENTITY\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ModuleEntity entity) {
        // clearBindings runs first because the statement is reused across entities. A null field
        // skips its bind, and its slot must stay NULL rather than keep the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so SQLite picks the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getModuleId());
        if (entity.getModuleType() != null) {
            stmt.bindString(3, entity.getModuleType());
        }
        if (entity.getModuleName() != null) {
            stmt.bindString(4, entity.getModuleName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getIsPresent() ? 1L : 0L);
        if (entity.getClassIds() != null) {
            stmt.bindString(6, entity.getClassIds());
        }
        stmt.bindLong(7, entity.getPackageId());
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, ModuleEntity entity) {
        // This unwraps the DatabaseStatement to its raw SQLiteStatement so both overloads share
        // one binding routine; the cast requires the standard Android SQLite database underneath.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the cursor's offset; a NULL there yields null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ModuleEntity readEntity(Cursor cursor, int offset) {
        ModuleEntity entity = new ModuleEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModuleEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // The NOT NULL columns are read without an isNull check, matching the table definition.
        entity.setModuleId(cursor.getInt(offset + 1));
        entity.setModuleType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModuleName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getShort(...) != 0 reverses the 1/0 written by bindValues: 1 becomes true, and any other
        // non-zero value would also read as true.
        entity.setIsPresent(cursor.getShort(offset + 4) != 0);
        entity.setClassIds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPackageId(cursor.getInt(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(ModuleEntity entity, long rowId) {
        // After an insert, the new row id is written into the entity, so a later update or delete
        // of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModuleEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ModuleEntity entity) {
        // hasKey is false for an entity never inserted; unlike getKey, it expects a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows in place and refresh entities from the
        // database.
        return true;
    }
}
