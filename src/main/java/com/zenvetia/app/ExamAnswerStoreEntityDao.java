/*
 * Maps ExamAnswerStoreEntity objects to rows of the EXAM_ANSWER_STORE_ENTITY SQLite table for
 * greenDAO: it creates and drops the table, binds an entity's fields to an insert or update
 * statement, and rebuilds entities from cursor rows. The Properties ordinals, the column order in
 * createTable, the 1-based bind indices and the cursor offsets all follow one sequence, so a
 * column that is added or moved must change in every one of them. Most methods first offer the
 * call to the Robust PatchProxy through the shared static changeQuickRedirect, and they run their
 * own body only when that call is not supported.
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
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;



/**
 * Keys are Long ids stored in the _id column; a null id means the entity has not been inserted
 * yet.
 */
public class ExamAnswerStoreEntityDao extends AbstractDao<ExamAnswerStoreEntity, Long> {

    /**
     * Static, so it is shared by every instance and by the static table methods; it is passed to
     * each PatchProxy.proxy call, which decides whether the patched path takes over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must match the table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "EXAM_ANSWER_STORE_ENTITY";

    /**
     * Properties of entity ExamAnswerStoreEntity.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the cursor offset in readEntity and one less than the bind index,
         * so Answer, with ordinal 6, is bound at index 7 and read at offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, int.class, "studentId", false, "STUDENT_ID");
        public final static Property RecordId = new Property(2, int.class, "recordId", false, "RECORD_ID");
        public final static Property QuestionId = new Property(3, int.class, "questionId", false, "QUESTION_ID");
        public final static Property QuestionType = new Property(4, String.class, "questionType", false, "QUESTION_TYPE");
        public final static Property QuestionSubId = new Property(5, int.class, "questionSubId", false, "QUESTION_SUB_ID");
        public final static Property Answer = new Property(6, String.class, "answer", false, "ANSWER");
        public final static Property AnswerTime = new Property(7, int.class, "answerTime", false, "ANSWER_TIME");
        public final static Property Sequence = new Property(8, int.class, "sequence", false, "SEQUENCE");
        /**
         * Wrapper types (Integer, Long) mark columns that allow NULL, while primitive types map to
         * NOT NULL columns in createTable.
         */
        public final static Property Favorite = new Property(9, Integer.class, "favorite", false, "FAVORITE");
        public final static Property TotalTime = new Property(10, Long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property CanAnswer = new Property(11, Integer.class, "canAnswer", false, "CAN_ANSWER");
        public final static Property AnsweredCount = new Property(12, Integer.class, "answeredCount", false, "ANSWERED_COUNT");
        /**
         * Stored as INTEGER 0 or 1 because SQLite has no boolean type.
         */
        public final static Property HasPush = new Property(13, boolean.class, "hasPush", false, "HAS_PUSH");
    }


    public ExamAnswerStoreEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a byte 1 or 0 so it fits the Object array; the table is created
        // here only when the redirect does not handle the call.
        if (!PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 123, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling
            // it on an existing table is not an error.
            String constraint = ifNotExists ? "IF NOT EXISTS " : "";
            // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite picks the key when none is
            // bound; columns for primitive fields are NOT NULL and columns for wrapper fields
            // allow NULL.
            db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ANSWER_STORE_ENTITY\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                    "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                    "\"RECORD_ID\" INTEGER NOT NULL ," + // 2: recordId
                    "\"QUESTION_ID\" INTEGER NOT NULL ," + // 3: questionId
                    "\"QUESTION_TYPE\" TEXT," + // 4: questionType
                    "\"QUESTION_SUB_ID\" INTEGER NOT NULL ," + // 5: questionSubId
                    "\"ANSWER\" TEXT," + // 6: answer
                    "\"ANSWER_TIME\" INTEGER NOT NULL ," + // 7: answerTime
                    "\"SEQUENCE\" INTEGER NOT NULL ," + // 8: sequence
                    "\"FAVORITE\" INTEGER," + // 9: favorite
                    "\"TOTAL_TIME\" INTEGER," + // 10: totalTime
                    "\"CAN_ANSWER\" INTEGER," + // 11: canAnswer
                    "\"ANSWERED_COUNT\" INTEGER," + // 12: answeredCount
                    "\"HAS_PUSH\" INTEGER NOT NULL );"); // 13: hasPush
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When the redirect handles the call, nothing is dropped here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 124, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without IF EXISTS, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ANSWER_STORE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the prepared insert or update statement with the entity's fields at indices 1 to 14,
     * in column order. Clearing the bindings first matters because the statement is reused: a null
     * field is simply skipped, and without the clear it would keep the previous entity's value
     * instead of becoming NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ExamAnswerStoreEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 125, new Class[]{DatabaseStatement.class, ExamAnswerStoreEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        // A null id leaves index 1 unbound, which is NULL, so the AUTOINCREMENT key assigns the
        // row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getRecordId());
        stmt.bindLong(4, entity.getQuestionId());

        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(5, questionType);
        }
        stmt.bindLong(6, entity.getQuestionSubId());

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(7, answer);
        }
        stmt.bindLong(8, entity.getAnswerTime());
        stmt.bindLong(9, entity.getSequence());

        // Integer and Long fields are bound only when they are non-null, so a null is stored as
        // SQL NULL rather than 0.
        Integer favorite = entity.getFavorite();
        if (favorite != null) {
            stmt.bindLong(10, favorite);
        }

        Long totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(11, totalTime);
        }

        Integer canAnswer = entity.getCanAnswer();
        if (canAnswer != null) {
            stmt.bindLong(12, canAnswer);
        }

        Integer answeredCount = entity.getAnsweredCount();
        if (answeredCount != null) {
            stmt.bindLong(13, answeredCount);
        }
        // For example, hasPush true is written as 1 and false as 0; readEntity turns any nonzero
        // value back into true.
        stmt.bindLong(14, entity.getHasPush() ? 1L: 0L);
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload but for a raw Android
     * SQLiteStatement, so a change to one must be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ExamAnswerStoreEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 126, new Class[]{SQLiteStatement.class, ExamAnswerStoreEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getRecordId());
        stmt.bindLong(4, entity.getQuestionId());

        String questionType = entity.getQuestionType();
        if (questionType != null) {
            stmt.bindString(5, questionType);
        }
        stmt.bindLong(6, entity.getQuestionSubId());

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(7, answer);
        }
        stmt.bindLong(8, entity.getAnswerTime());
        stmt.bindLong(9, entity.getSequence());

        Integer favorite = entity.getFavorite();
        if (favorite != null) {
            stmt.bindLong(10, favorite);
        }

        Long totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(11, totalTime);
        }

        Integer canAnswer = entity.getCanAnswer();
        if (canAnswer != null) {
            stmt.bindLong(12, canAnswer);
        }

        Integer answeredCount = entity.getAnsweredCount();
        if (answeredCount != null) {
            stmt.bindLong(13, answeredCount);
        }
        stmt.bindLong(14, entity.getHasPush() ? 1L: 0L);
    }

    /**
     * Reads only the primary key from column offset and gives null for a row whose _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 127, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row that starts at column offset, passing the fourteen columns
     * to the constructor in ordinal order. Columns that allow NULL are checked with isNull first
     * so a NULL stays null, while NOT NULL columns are read directly with getInt or getLong. For
     * example, with offset 2 (two columns selected before this table's), answer is read from
     * cursor column 8.
     */
    @Override
    public ExamAnswerStoreEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 128, new Class[]{Cursor.class, Integer.TYPE}, ExamAnswerStoreEntity.class);
        return proxyResult.isSupported ? (ExamAnswerStoreEntity) proxyResult.result : new ExamAnswerStoreEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getInt(offset + 2), // recordId
            cursor.getInt(offset + 3), // questionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // questionType
            cursor.getInt(offset + 5), // questionSubId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // answer
            cursor.getInt(offset + 7), // answerTime
            cursor.getInt(offset + 8), // sequence
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // favorite
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // totalTime
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // canAnswer
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // answeredCount
            cursor.getShort(offset + 13) != 0 // hasPush
        );
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, using the same column
     * order and null handling as the readEntity that builds a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, ExamAnswerStoreEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 129, new Class[]{Cursor.class, ExamAnswerStoreEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setRecordId(cursor.getInt(offset + 2));
        entity.setQuestionId(cursor.getInt(offset + 3));
        entity.setQuestionType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuestionSubId(cursor.getInt(offset + 5));
        entity.setAnswer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAnswerTime(cursor.getInt(offset + 7));
        entity.setSequence(cursor.getInt(offset + 8));
        entity.setFavorite(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTotalTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCanAnswer(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setAnsweredCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setHasPush(cursor.getShort(offset + 13) != 0);
    }

    /**
     * After an insert, copies the SQLite row id into the entity and returns it; because _id is
     * declared INTEGER PRIMARY KEY it is the rowid, so the two values agree.
     */
    @Override
    public final Long updateKeyAfterInsert(ExamAnswerStoreEntity entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 130, new Class[]{ExamAnswerStoreEntity.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(ExamAnswerStoreEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 131, new Class[]{ExamAnswerStoreEntity.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Tells the greenDAO base class that entities of this type may be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * getId is called directly, so entity must be non-null; true means the entity already has a
     * key.
     */
    @Override
    public boolean hasKey(ExamAnswerStoreEntity entity) {
        return entity.getId() != null;
    }

}
