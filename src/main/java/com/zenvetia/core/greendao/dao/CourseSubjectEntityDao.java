/*
 * Maps CourseSubjectEntity objects to rows of the COURSE_SUBJECT_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long id. Column position is the contract shared by
 * the whole class: the Properties ordinals 0 to 13, the CREATE TABLE column list, the 1-based bind
 * indexes in bindValues (ordinal plus one) and the cursor offsets in both readEntity methods must
 * all agree. On insert the base class binds the entity through bindValues and then calls
 * updateKeyAfterInsert to write the new row id back. Every column is nullable, and a null field is
 * left unbound, so it is stored as SQL NULL and read back as null.
 */
package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "COURSE_SUBJECT_ENTITY".
 */
public class CourseSubjectEntityDao extends AbstractDao<CourseSubjectEntity, Long> {

    /**
     * The same table name appears quoted inside createTable and dropTable, so renaming the table
     * means changing all three places together.
     */
    public static final String TABLENAME = "COURSE_SUBJECT_ENTITY";

    /**
     * Properties of entity CourseSubjectEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal must equal the column's position in the cursor row. Id is the only
         * property with the primary-key flag set, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AttendLessonCount = new Property(1, Integer.class, "attendLessonCount", false, "ATTEND_LESSON_COUNT");
        public final static Property CompletedWorkCount = new Property(2, Integer.class, "completedWorkCount", false, "COMPLETED_WORK_COUNT");
        public final static Property ParticipateMockExamCount = new Property(3, Integer.class, "participateMockExamCount", false, "PARTICIPATE_MOCK_EXAM_COUNT");
        public final static Property TotalLessonCountOfStarted = new Property(4, Integer.class, "totalLessonCount", false, "TOTAL_LESSON_COUNT_OF_STARTED");
        public final static Property TotalMockExamCount = new Property(5, Integer.class, "totalMockExamCount", false, "TOTAL_MOCK_EXAM_COUNT");
        public final static Property TotalWorkCount = new Property(6, Integer.class, "totalWorkCount", false, "TOTAL_WORK_COUNT");
        public final static Property SubjectId = new Property(7, Long.class, "subjectId", false, "SUBJECT_ID");
        public final static Property BeginDate = new Property(8, String.class, "beginDate", false, "BEGIN_DATE");
        public final static Property EndDate = new Property(9, String.class, "endDate", false, "END_DATE");
        public final static Property SubjectName = new Property(10, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property OrderDetailId = new Property(11, Long.class, "orderDetailId", false, "ORDERDETAIL_ID");
        public final static Property TermNum = new Property(12, Integer.class, "termNum", false, "TERM_NUM");
        /**
         * Ordinal 13 is the last column, so a new column would take ordinal 14, bind index 15 and
         * cursor offset offset + 14.
         */
        public final static Property TotalLessonCountOfAll  = new Property(13, Integer.class, "totalLessonCountOfAll", false, "TOTAL_LESSON_COUNT_OF_ALL");

    }


    public CourseSubjectEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor for a DAO that belongs to a DaoSession; the config carries the database, table
     * name and property metadata.
     */
    public CourseSubjectEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creation does nothing when the table already exists; with false,
        // execSQL throws an SQLException if the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a fresh row id whenever
        // id is left unbound, and it does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SUBJECT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ATTEND_LESSON_COUNT\" INTEGER," + // 1: attendLessonCount
                "\"COMPLETED_WORK_COUNT\" INTEGER," + // 2: completedWorkCount
                "\"PARTICIPATE_MOCK_EXAM_COUNT\" INTEGER," + // 3: participateMockExamCount
                "\"TOTAL_LESSON_COUNT_OF_STARTED\" INTEGER," + // 4: totalLessonCount
                "\"TOTAL_MOCK_EXAM_COUNT\" INTEGER," + // 5: totalMockExamCount
                "\"TOTAL_WORK_COUNT\" INTEGER," + // 6: totalWorkCount
                "\"SUBJECT_ID\" INTEGER," + // 7: subjectId
                "\"BEGIN_DATE\" TEXT," + // 8: beginDate
                "\"END_DATE\" TEXT," + // 9: endDate
                "\"SUBJECT_NAME\" TEXT," + // 10: subjectName
                "\"ORDERDETAIL_ID\" INTEGER," + // 11: orderDetailId
                "\"TERM_NUM\" INTEGER," + // 12: termNum
                "\"TOTAL_LESSON_COUNT_OF_ALL\" INTEGER);"); // 13: totalLessonCountOfAll
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SUBJECT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CourseSubjectEntity entity) {
        // The compiled statement is reused across entities, so old bindings must be cleared;
        // otherwise a value from the previous entity would stay in a slot whose field is now null.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so each bind index is the ordinal plus one: id (ordinal
        // 0) binds at 1, totalLessonCountOfAll (ordinal 13) at 14. A null id stays unbound, and
        // SQLite then generates the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields are unboxed and widened to long for bindLong, and a null field is
        // skipped, which stores NULL.
        Integer attendLessonCount = entity.getAttendLessonCount();
        if (attendLessonCount != null) {
            stmt.bindLong(2, attendLessonCount);
        }
 
        Integer completedWorkCount = entity.getCompletedWorkCount();
        if (completedWorkCount != null) {
            stmt.bindLong(3, completedWorkCount);
        }
 
        Integer participateMockExamCount = entity.getParticipateMockExamCount();
        if (participateMockExamCount != null) {
            stmt.bindLong(4, participateMockExamCount);
        }
 
        Integer totalLessonCountOfStarted = entity.getTotalLessonCountOfStarted();
        if (totalLessonCountOfStarted != null) {
            stmt.bindLong(5, totalLessonCountOfStarted);
        }
 
        Integer totalMockExamCount = entity.getTotalMockExamCount();
        if (totalMockExamCount != null) {
            stmt.bindLong(6, totalMockExamCount);
        }
 
        Integer totalWorkCount = entity.getTotalWorkCount();
        if (totalWorkCount != null) {
            stmt.bindLong(7, totalWorkCount);
        }
 
        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(8, subjectId);
        }
 
        // Date strings are bound as given, with no parsing or format check.
        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(9, beginDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(10, endDate);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(11, subjectName);
        }

        Long orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindLong(12, orderDetailId);
        }

        Integer termNum = entity.getTermNum();
        if (termNum != null) {
            stmt.bindLong(13, termNum);
        }

        Integer totalLessonCountOfAll = entity.getTotalLessonCountOfAll();
        if(totalLessonCountOfAll != null){
            stmt.bindLong(14, totalLessonCountOfAll);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which lets a row that holds
        // other columns first still be read; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseSubjectEntity readEntity(Cursor cursor, int offset) {
        // Arguments must follow the entity constructor's parameter order. The isNull checks keep
        // SQL NULL as Java null instead of a number; for example, a NULL TERM_NUM at offset + 12
        // becomes a null termNum.
        CourseSubjectEntity entity = new CourseSubjectEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // attendLessonCount
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // completedWorkCount
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // participateMockExamCount
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // totalLessonCount
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // totalMockExamCount
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // totalWorkCount
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // subjectId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // beginDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // endDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subjectName
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // orderDetailId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // termNum
                    cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseSubjectEntity entity, int offset) {
        // Every field of the existing entity is overwritten, including with null, so no value from
        // before the refresh survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttendLessonCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCompletedWorkCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setParticipateMockExamCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotalLessonCountOfStarted(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTotalMockExamCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTotalWorkCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSubjectId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setBeginDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubjectName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderDetailId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setTermNum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTotalLessonCountOfAll(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
    }
     
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CourseSubjectEntity entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it on the entity lets later
        // updates and deletes find that row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseSubjectEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates, which locate rows through the _id
        // primary key.
        return true;
    }
    
}
