/*
 * Maps CourseSearchHistoryEntity objects to the two-column COURSE_SEARCH_HISTORY_ENTITY table for
 * greenDAO: an auto-assigned "_id" key and a COURSE_SEARCH_NAME text. The static createTable and
 * dropTable manage the schema, and the bindValues overloads write an entity into a statement.
 * readEntity, readKey and updateKeyAfterInsert convert rows and new row ids back into entities and
 * keys. Each method other than the constructor, isEntityUpdateable and hasKey first calls
 * PatchProxy.proxy and returns the hook's result when it reports the call as supported.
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
import com.zenvetia.core.greendao.entity.CourseSearchHistoryEntity;




public class CourseSearchHistoryEntityDao extends AbstractDao<CourseSearchHistoryEntity, Long> {

    /**
     * Static and shared by the schema methods and every instance, and passed to each
     * PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same name appears as a quoted literal in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "COURSE_SEARCH_HISTORY_ENTITY";

    /**
     * The ordinals give the column order: Id is read at offset+0 and bound at index 1, and
     * CourseSearchName is read at offset+1 and bound at index 2.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseSearchName = new Property(1, String.class, "courseSearchName", false, "COURSE_SEARCH_NAME");
    }


    public CourseSearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] given to the hook; a
        // supported result skips creation.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 68, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" becomes the SQLite rowid alias. COURSE_SEARCH_NAME has no UNIQUE constraint, so
        // the same search text can be stored in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SEARCH_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_SEARCH_NAME\" TEXT);"); // 1: courseSearchName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 69, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SEARCH_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Uses 1-based bind indexes and must match the SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CourseSearchHistoryEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 70, new Class[]{DatabaseStatement.class, CourseSearchHistoryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without clearing, a null name would leave the previous entity's bound value in the
        // reused statement instead of NULL.
        stmt.clearBindings();

        // A null id leaves "_id" NULL, so SQLite picks a new rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String courseSearchName = entity.getCourseSearchName();
        if (courseSearchName != null) {
            stmt.bindString(2, courseSearchName);
        }
    }

    /**
     * Performs the same two bindings for a raw Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CourseSearchHistoryEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 71, new Class[]{SQLiteStatement.class, CourseSearchHistoryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String courseSearchName = entity.getCourseSearchName();
        if (courseSearchName != null) {
            stmt.bindString(2, courseSearchName);
        }
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(CourseSearchHistoryEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 76, new Class[]{CourseSearchHistoryEntity.class}, Long.class);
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
     * Builds a new entity from columns offset and offset+1, e.g. with offset 5 it reads id from
     * column 5 and the name from column 6. isNull keeps SQL NULL as a Java null.
     */
    @Override
    public CourseSearchHistoryEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 73, new Class[]{Cursor.class, Integer.TYPE}, CourseSearchHistoryEntity.class);
        if (result.isSupported) {
            return (CourseSearchHistoryEntity) result.result;
        }
        CourseSearchHistoryEntity entity = new CourseSearchHistoryEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // courseSearchName
        );
        return entity;
    }

    /**
     * Overwrites both fields of an existing instance, and sets a field to null when its column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, CourseSearchHistoryEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 74, new Class[]{Cursor.class, CourseSearchHistoryEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseSearchName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Copies the inserted rowid into the entity as its id and returns it as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(CourseSearchHistoryEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 75, new Class[]{CourseSearchHistoryEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column, giving null for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 72, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Fixed at true and has no patch hook.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * An entity counts as keyed only when its id is non-null.
     */
    @Override
    public boolean hasKey(CourseSearchHistoryEntity entity) {
        return entity.getId() != null;
    }

}
