/*
 * Maps CourseSubjectEntity objects to rows of the COURSE_SUBJECT_ENTITY SQLite table for
 * greenDAO's AbstractDao, which calls the overridden methods below. createTable and dropTable
 * manage the schema. On writes, bindValues copies the fourteen fields into a prepared statement,
 * and after an insert updateKeyAfterInsert stores the new row id back on the entity; on reads,
 * readKey and the two readEntity forms pull the same fields from a cursor. All of these share one
 * column order, fixed by the ordinals in Properties: ordinal n is column n in the CREATE
 * statement, bind index n+1, and cursor position offset+n. Each method from createTable through
 * getKey first passes its arguments to PatchProxy with the shared changeQuickRedirect field, and
 * if the result reports isSupported it returns that result (or nothing) without running its own
 * body.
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
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;



/**
 * DAO for table "COURSE_SUBJECT_ENTITY".
 */
public class CourseSubjectEntityDao extends AbstractDao<CourseSubjectEntity, Long> {

    /**
     * Same table name that createTable and dropTable spell out in their SQL, so renaming the table
     * means changing all three strings together.
     */
    public static final String TABLENAME = "COURSE_SUBJECT_ENTITY";
    /**
     * Static, so one value is shared by every instance and by the static createTable and
     * dropTable; it is passed as the redirect argument to every PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity CourseSubjectEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag map the id field to the _id column. The ordinals 0 to
         * 13 are the positions that the bind and read methods hard-code, so adding or reordering a
         * property means changing createTable, both bindValues methods, readKey and both
         * readEntity methods in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AttendLessonCount = new Property(1, Integer.class, "attendLessonCount", false, "ATTEND_LESSON_COUNT");
        public final static Property CompletedWorkCount = new Property(2, Integer.class, "completedWorkCount", false, "COMPLETED_WORK_COUNT");
        public final static Property ParticipateMockExamCount = new Property(3, Integer.class, "participateMockExamCount", false, "PARTICIPATE_MOCK_EXAM_COUNT");
        public final static Property TotalLessonCountOfStarted = new Property(4, Integer.class, "totalLessonCountOfStarted", false, "TOTAL_LESSON_COUNT_OF_STARTED");
        public final static Property TotalLessonCountOfAll = new Property(5, Integer.class, "totalLessonCountOfAll", false, "TOTAL_LESSON_COUNT_OF_ALL");
        public final static Property TotalMockExamCount = new Property(6, Integer.class, "totalMockExamCount", false, "TOTAL_MOCK_EXAM_COUNT");
        public final static Property TotalWorkCount = new Property(7, Integer.class, "totalWorkCount", false, "TOTAL_WORK_COUNT");
        /**
         * SubjectId and OrderDetailId are Long while the counts are Integer; all of them live in
         * INTEGER columns, and the Java type only decides whether getLong or getInt is used when
         * reading.
         */
        public final static Property SubjectId = new Property(8, Long.class, "subjectId", false, "SUBJECT_ID");
        /**
         * Dates are stored as TEXT and passed through as strings; nothing here parses or checks
         * their format.
         */
        public final static Property BeginDate = new Property(9, String.class, "beginDate", false, "BEGIN_DATE");
        public final static Property EndDate = new Property(10, String.class, "endDate", false, "END_DATE");
        public final static Property SubjectName = new Property(11, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property OrderDetailId = new Property(12, Long.class, "orderDetailId", false, "ORDER_DETAIL_ID");
        public final static Property TermNum = new Property(13, Integer.class, "termNum", false, "TERM_NUM");
    }

    /**
     * Config and session go straight to AbstractDao, which uses the config to prepare the
     * statements that reach bindValues.
     */
    public CourseSubjectEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is packed into the argument array as a Byte of 1 or 0; when the proxy result
        // is supported, the table is not created here.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 78, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "COURSE_SUBJECT_ENTITY", so calling it on an existing table is a no-op; with false an
        // existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id means a row inserted with NULL there gets a new id from SQLite,
        // which updateKeyAfterInsert later copies onto the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SUBJECT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ATTEND_LESSON_COUNT\" INTEGER," + // 1: attendLessonCount
                "\"COMPLETED_WORK_COUNT\" INTEGER," + // 2: completedWorkCount
                "\"PARTICIPATE_MOCK_EXAM_COUNT\" INTEGER," + // 3: participateMockExamCount
                "\"TOTAL_LESSON_COUNT_OF_STARTED\" INTEGER," + // 4: totalLessonCountOfStarted
                "\"TOTAL_LESSON_COUNT_OF_ALL\" INTEGER," + // 5: totalLessonCountOfAll
                "\"TOTAL_MOCK_EXAM_COUNT\" INTEGER," + // 6: totalMockExamCount
                "\"TOTAL_WORK_COUNT\" INTEGER," + // 7: totalWorkCount
                "\"SUBJECT_ID\" INTEGER," + // 8: subjectId
                "\"BEGIN_DATE\" TEXT," + // 9: beginDate
                "\"END_DATE\" TEXT," + // 10: endDate
                "\"SUBJECT_NAME\" TEXT," + // 11: subjectName
                "\"ORDER_DETAIL_ID\" INTEGER," + // 12: orderDetailId
                "\"TERM_NUM\" INTEGER);"); // 13: termNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 79, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists true this runs DROP TABLE IF EXISTS "COURSE_SUBJECT_ENTITY", which does
        // not fail when the table is missing; with false a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SUBJECT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, one parameter per property in ordinal
     * order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CourseSubjectEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 80, new Class[]{DatabaseStatement.class, CourseSubjectEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because statements are reused: a null field is simply skipped
        // below, and without the clear it would keep the value bound for the previous entity
        // instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so _id is NULL and SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        Integer attendLessonCount = entity.getAttendLessonCount();
        if (attendLessonCount != null) {
            // Statement parameters are 1-based, so ordinal 1 (attendLessonCount) goes to index 2;
            // the int is widened to long because bindLong is the only integer binder.
            stmt.bindLong(2, attendLessonCount.intValue());
        }

        Integer completedWorkCount = entity.getCompletedWorkCount();
        if (completedWorkCount != null) {
            stmt.bindLong(3, completedWorkCount.intValue());
        }

        Integer participateMockExamCount = entity.getParticipateMockExamCount();
        if (participateMockExamCount != null) {
            stmt.bindLong(4, participateMockExamCount.intValue());
        }

        Integer totalLessonCountOfStarted = entity.getTotalLessonCountOfStarted();
        if (totalLessonCountOfStarted != null) {
            stmt.bindLong(5, totalLessonCountOfStarted.intValue());
        }

        Integer totalLessonCountOfAll = entity.getTotalLessonCountOfAll();
        if (totalLessonCountOfAll != null) {
            stmt.bindLong(6, totalLessonCountOfAll.intValue());
        }

        Integer totalMockExamCount = entity.getTotalMockExamCount();
        if (totalMockExamCount != null) {
            stmt.bindLong(7, totalMockExamCount.intValue());
        }

        Integer totalWorkCount = entity.getTotalWorkCount();
        if (totalWorkCount != null) {
            stmt.bindLong(8, totalWorkCount.intValue());
        }

        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(9, subjectId.longValue());
        }

        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            // Strings are bound unchanged; a null string stays unbound, becomes NULL, and
            // readEntity turns that NULL back into null.
            stmt.bindString(10, beginDate);
        }

        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(11, endDate);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(12, subjectName);
        }

        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindLong(13, orderDetailId.longValue());
        }

        Integer termNum = entity.getTermNum();
        if (termNum != null) {
            // The last parameter is 14 for ordinal 13, so the statement must declare exactly
            // fourteen placeholders in Properties order.
            stmt.bindLong(14, termNum.intValue());
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two
     * bodies must stay identical or rows written through one path would differ from the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CourseSubjectEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 81, new Class[]{SQLiteStatement.class, CourseSubjectEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared for the same reason as the other overload: skipped null fields must bind as
        // NULL, not as leftovers.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        Integer attendLessonCount = entity.getAttendLessonCount();
        if (attendLessonCount != null) {
            stmt.bindLong(2, attendLessonCount.intValue());
        }

        Integer completedWorkCount = entity.getCompletedWorkCount();
        if (completedWorkCount != null) {
            stmt.bindLong(3, completedWorkCount.intValue());
        }

        Integer participateMockExamCount = entity.getParticipateMockExamCount();
        if (participateMockExamCount != null) {
            stmt.bindLong(4, participateMockExamCount.intValue());
        }

        Integer totalLessonCountOfStarted = entity.getTotalLessonCountOfStarted();
        if (totalLessonCountOfStarted != null) {
            stmt.bindLong(5, totalLessonCountOfStarted.intValue());
        }

        Integer totalLessonCountOfAll = entity.getTotalLessonCountOfAll();
        if (totalLessonCountOfAll != null) {
            stmt.bindLong(6, totalLessonCountOfAll.intValue());
        }

        Integer totalMockExamCount = entity.getTotalMockExamCount();
        if (totalMockExamCount != null) {
            stmt.bindLong(7, totalMockExamCount.intValue());
        }

        Integer totalWorkCount = entity.getTotalWorkCount();
        if (totalWorkCount != null) {
            stmt.bindLong(8, totalWorkCount.intValue());
        }

        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(9, subjectId.longValue());
        }

        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(10, beginDate);
        }

        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(11, endDate);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(12, subjectName);
        }

        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindLong(13, orderDetailId.longValue());
        }

        Integer termNum = entity.getTermNum();
        if (termNum != null) {
            stmt.bindLong(14, termNum.intValue());
        }
    }

    /**
     * Reads only the primary key, from the first of this entity's columns at offset+0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this,
            changeQuickRedirect, false, 82, new Class[] {Cursor.class, Integer.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // A NULL _id gives null rather than 0, since getLong alone would report NULL as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a fresh entity from the fourteen columns starting at offset; with offset 5, id comes
     * from column 5 and termNum from column 18.
     */
    @Override
    public CourseSubjectEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 83, new Class[]{Cursor.class, Integer.TYPE}, CourseSubjectEntity.class);
        if (proxy.isSupported) {
            return (CourseSubjectEntity) proxy.result;
        }
        // Constructor arguments must follow the ordinal order; each primitive from getInt or
        // getLong is autoboxed, and every NULL column becomes null instead of 0.
        CourseSubjectEntity entity = new CourseSubjectEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // attendLessonCount
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // completedWorkCount
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // participateMockExamCount
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // totalLessonCountOfStarted
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // totalLessonCountOfAll
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // totalMockExamCount
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // totalWorkCount
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // subjectId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // beginDate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // endDate
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subjectName
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // orderDetailId
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // termNum
        );
        return entity;
    }

    /**
     * Overwrites an existing entity in place from the same fourteen columns, so each field,
     * including ones whose column is NULL, is replaced rather than merged.
     */
    @Override
    public void readEntity(Cursor cursor, CourseSubjectEntity entity, int offset) {
        Long lValueOf;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 84, new Class[]{Cursor.class, CourseSubjectEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same NULL-to-null rule as the other fields, written as an if/else around the local
        // lValueOf.
        if (cursor.isNull(offset + 0)) {
            lValueOf = null;
        } else {
            lValueOf = Long.valueOf(cursor.getLong(offset + 0));
        }
        entity.setId(lValueOf);
        entity.setAttendLessonCount(cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1)));
        entity.setCompletedWorkCount(cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)));
        entity.setParticipateMockExamCount(cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)));
        entity.setTotalLessonCountOfStarted(cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)));
        entity.setTotalLessonCountOfAll(cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5)));
        entity.setTotalMockExamCount(cursor.isNull(offset + 6) ? null : Integer.valueOf(cursor.getInt(offset + 6)));
        entity.setTotalWorkCount(cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)));
        entity.setSubjectId(cursor.isNull(offset + 8) ? null : Long.valueOf(cursor.getLong(offset + 8)));
        entity.setBeginDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEndDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubjectName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrderDetailId(cursor.isNull(offset + 12) ? null : Long.valueOf(cursor.getLong(offset + 12)));
        entity.setTermNum(cursor.isNull(offset + 13) ? null : Integer.valueOf(cursor.getInt(offset + 13)));
    }

    /**
     * Called after an insert with the row id SQLite assigned; it writes the id onto the entity and
     * returns it as the key, so an insert that gets row id 42 leaves getId() returning 42.
     */
    @Override
    public final Long updateKeyAfterInsert(CourseSubjectEntity entity, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 85, new Class[]{CourseSubjectEntity.class, Long.TYPE}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // rowId is autoboxed to Long for setId; the _id column is INTEGER PRIMARY KEY, so the row
        // id SQLite returns is the value stored in _id.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing, and also null for an entity whose id was
     * never set.
     */
    @Override
    public Long getKey(CourseSubjectEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 86, new Class[]{CourseSubjectEntity.class}, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Unlike getKey this dereferences entity directly, so entity must be non-null; a newly built
     * entity with no id gives false until an insert fills it in.
     */
    @Override
    public boolean hasKey(CourseSubjectEntity entity) {
        return entity.getId() != null;
    }

}
