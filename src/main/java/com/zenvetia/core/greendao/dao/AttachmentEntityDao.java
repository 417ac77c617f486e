/*
 * Maps AttachmentEntity objects to the ATTACHMENT_ENTITY SQLite table for the greenDAO base class,
 * which calls these hooks to turn entities into rows and cursor rows back into entities. The
 * Properties ordinals, the column order in createTable, the 1-based bind indices in bindValues and
 * the cursor offsets in readEntity all follow one order: id, name, URL, size. Adding or moving a
 * column therefore means changing all four together. After an insert, the base class passes the
 * new row id to updateKeyAfterInsert, which writes it back onto the entity as coursePdfId.
 */
package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ATTACHMENT_ENTITY".
*/
public class AttachmentEntityDao extends AbstractDao<AttachmentEntity, Long> {

    public static final String TABLENAME = "ATTACHMENT_ENTITY";

    /**
     * Properties of entity AttachmentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the primary key, and each ordinal is also that
         * column's cursor offset, so offset + 0 is always coursePdfId.
         */
        public final static Property CoursePdfId = new Property(0, Long.class, "coursePdfId", true, "COURSE_PDF_ID");
        public final static Property CoursePdfName = new Property(1, String.class, "coursePdfName", false, "COURSE_PDF_NAME");
        public final static Property CoursePdfUrL = new Property(2, String.class, "coursePdfUrL", false, "COURSE_PDF_UR_L");
        public final static Property FileSize = new Property(3, String.class, "fileSize", false, "FILE_SIZE");
    }


    public AttachmentEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AttachmentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // COURSE_PDF_ID is declared INTEGER PRIMARY KEY, so SQLite makes it the rowid, and a row
        // inserted with a null id gets the next rowid assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ATTACHMENT_ENTITY\" (" +
                "\"COURSE_PDF_ID\" INTEGER PRIMARY KEY ," + // 0: coursePdfId
                "\"COURSE_PDF_NAME\" TEXT," + // 1: coursePdfName
                "\"COURSE_PDF_UR_L\" TEXT," + // 2: coursePdfUrL
                "\"FILE_SIZE\" TEXT);"); // 3: fileSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTACHMENT_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AttachmentEntity entity) {
        // Clearing first matters because statements are reused: without it, a field that is null
        // on this entity would keep the value bound for the previous one. Parameters left unbound
        // are written as NULL.
        stmt.clearBindings();
 
        Long coursePdfId = entity.getCoursePdfId();
        if (coursePdfId != null) {
            stmt.bindLong(1, coursePdfId);
        }
 
        String coursePdfName = entity.getCoursePdfName();
        if (coursePdfName != null) {
            stmt.bindString(2, coursePdfName);
        }
 
        String coursePdfUrL = entity.getCoursePdfUrL();
        if (coursePdfUrL != null) {
            stmt.bindString(3, coursePdfUrL);
        }
        String fileSize = entity.getFileSize();
        if(fileSize != null){
        	stmt.bindString(4, fileSize);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AttachmentEntity readEntity(Cursor cursor, int offset) {
        AttachmentEntity entity = new AttachmentEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // coursePdfId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coursePdfName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coursePdfUrL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)  // fileSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AttachmentEntity entity, int offset) {
        // Fills an existing instance in place with the same null handling as the constructor form,
        // so an entity already held by callers can be refreshed from a row.
        entity.setCoursePdfId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoursePdfName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoursePdfUrL(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileSize(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AttachmentEntity entity, long rowId) {
        // The rowid is the primary-key value for this table, so the entity receives exactly the id
        // SQLite assigned.
        entity.setCoursePdfId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AttachmentEntity entity) {
        if(entity != null) {
            return entity.getCoursePdfId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
