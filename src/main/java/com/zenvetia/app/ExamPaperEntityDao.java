/*
 * Maps ExamPaperEntity objects to the five-column EXAM_PAPER_ENTITY SQLite table for greenDAO,
 * with the same flow as the answer-store mapping. Static methods create and drop the table,
 * bindValues writes an entity into a statement, and readKey and readEntity rebuild it from a
 * cursor row. Apart from the id, every column is NOT NULL and every field is a primitive, so only
 * the key gets a null check. Most methods first offer the call to PatchProxy through the static
 * changeQuickRedirect.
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
import com.zenvetia.core.greendao.dao.ExamPaperEntity;



/**
 * Keyed by a Long id in the _id column; a null id marks an entity that has not been inserted yet.
 */
public class ExamPaperEntityDao extends AbstractDao<ExamPaperEntity, Long> {

    /**
     * A shared static redirect that is passed to each PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "EXAM_PAPER_ENTITY";

    /**
     * Properties of entity ExamPaperEntity.
     */
    public static class Properties {
        /**
         * The ordinal equals the cursor offset and is one less than the bind index, so
         * JumpQuestionIndex, with ordinal 4, is bound at index 5 and read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, int.class, "recordId", false, "RECORD_ID");
        /**
         * totalTime is a primitive long, read with getLong and bound as is, unlike the int-typed
         * fields.
         */
        public final static Property TotalTime = new Property(2, long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property AnsweredCount = new Property(3, int.class, "answeredCount", false, "ANSWERED_COUNT");
        public final static Property JumpQuestionIndex = new Property(4, int.class, "jumpQuestionIndex", false, "JUMP_QUESTION_INDEX");
    }


    public ExamPaperEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean travels as byte 1 or 0 in the Object array; the table is created only when
        // the redirect does not handle the call, and IF NOT EXISTS lets a repeated call succeed.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 133, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            String constraint = ifNotExists ? "IF NOT EXISTS " : "";
            db.execSQL("CREATE TABLE " + constraint + "\"EXAM_PAPER_ENTITY\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                    "\"RECORD_ID\" INTEGER NOT NULL ," + // 1: recordId
                    "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 2: totalTime
                    "\"ANSWERED_COUNT\" INTEGER NOT NULL ," + // 3: answeredCount
                    "\"JUMP_QUESTION_INDEX\" INTEGER NOT NULL );"); // 4: jumpQuestionIndex
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Nothing is dropped when the redirect handles the call; without ifExists, a missing table
        // makes execSQL fail.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 134, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_PAPER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the five columns at indices 1 to 5 in table order, after clearing values left from the
     * previous use of the statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ExamPaperEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 135, new Class[]{DatabaseStatement.class, ExamPaperEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        // Only the id may be null; leaving index 1 unbound lets AUTOINCREMENT choose the key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRecordId());
        stmt.bindLong(3, entity.getTotalTime());
        stmt.bindLong(4, entity.getAnsweredCount());
        stmt.bindLong(5, entity.getJumpQuestionIndex());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement, so both must be kept in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ExamPaperEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 136, new Class[]{SQLiteStatement.class, ExamPaperEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRecordId());
        stmt.bindLong(3, entity.getTotalTime());
        stmt.bindLong(4, entity.getAnsweredCount());
        stmt.bindLong(5, entity.getJumpQuestionIndex());
    }

    /**
     * Returns null when the _id column at offset is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 137, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from columns offset to offset + 4; only id is checked for NULL, since
     * the other columns are NOT NULL.
     */
    @Override
    public ExamPaperEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 138, new Class[]{Cursor.class, Integer.TYPE}, ExamPaperEntity.class);
        return proxyResult.isSupported ? (ExamPaperEntity) proxyResult.result : new ExamPaperEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // recordId
            cursor.getLong(offset + 2), // totalTime
            cursor.getInt(offset + 3), // answeredCount
            cursor.getInt(offset + 4) // jumpQuestionIndex
        );
    }

    /**
     * Refills an existing entity in place, using the same column order as the readEntity that
     * builds a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, ExamPaperEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 139, new Class[]{Cursor.class, ExamPaperEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.getInt(offset + 1));
        entity.setTotalTime(cursor.getLong(offset + 2));
        entity.setAnsweredCount(cursor.getInt(offset + 3));
        entity.setJumpQuestionIndex(cursor.getInt(offset + 4));
    }

    /**
     * Stores the SQLite row id as the entity's id; because _id is INTEGER PRIMARY KEY, it equals
     * the rowid.
     */
    @Override
    public final Long updateKeyAfterInsert(ExamPaperEntity entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 140, new Class[]{ExamPaperEntity.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or for an entity without an id.
     */
    @Override
    public Long getKey(ExamPaperEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 141, new Class[]{ExamPaperEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * getId is called directly, so entity must not be null.
     */
    @Override
    public boolean hasKey(ExamPaperEntity entity) {
        return entity.getId() != null;
    }

}
