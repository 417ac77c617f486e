/*
 * Maps RemindingTaskEntity objects to and from rows of the REMINDING_TASK_ENTITY SQLite table
 * through greenDAO's AbstractDao, keyed by the Long _id column. Four places follow one column
 * sequence: the Properties ordinals, the column order in createTable, the 1-based parameter
 * indexes in bindValues and the cursor offsets in both readEntity methods. Adding, removing or
 * reordering a column means changing all four together. AbstractDao calls bindValues when writing
 * and readKey and readEntity when loading. After an insert it calls updateKeyAfterInsert, so the
 * entity carries its new row id.
 */
package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REMINDING_TASK_ENTITY".
 */
public class RemindingTaskEntityDao extends AbstractDao<RemindingTaskEntity, Long> {

    /**
     * Table name for this DAO; createTable and dropTable spell the same name out literally in
     * their SQL, so a rename must touch those strings too.
     */
    public static final String TABLENAME = "REMINDING_TASK_ENTITY";

    /**
     * Properties of entity RemindingTaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's position in createTable and its cursor offset, and
         * is one less than its bind index: CourseId has ordinal 10, is bound at parameter 11 and
         * is read at offset + 10. Id is the only property flagged as primary key and maps to the
         * "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int and long properties line up with NOT NULL INTEGER columns, while the String
         * properties map to nullable TEXT columns.
         */
        public final static Property TaskFinished = new Property(1, int.class, "taskFinished", false, "TASK_FINISHED");
        public final static Property QuizzesGroupId = new Property(2, String.class, "quizzesGroupId", false, "QUIZZES_GROUP_ID");
        public final static Property LiveProvider = new Property(3, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property AttendClassTime = new Property(4, String.class, "attendClassTime", false, "ATTEND_CLASS_TIME");
        public final static Property ModuleId = new Property(5, int.class, "moduleId", false, "MODULE_ID");
        public final static Property CourseOnShowId = new Property(6, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
        public final static Property CourseTeacherName = new Property(7, String.class, "courseTeacherName", false, "COURSE_TEACHER_NAME");
        public final static Property TaskType = new Property(8, String.class, "taskType", false, "TASK_TYPE");
        public final static Property CourseLiveStatus = new Property(9, int.class, "courseLiveStatus", false, "COURSE_LIVE_STATUS");
        public final static Property CourseId = new Property(10, int.class, "courseId", false, "COURSE_ID");
        /**
         * Both course times are Java longs stored in INTEGER columns; nothing in this class fixes
         * their unit.
         */
        public final static Property CourseEndTime = new Property(11, long.class, "courseEndTime", false, "COURSE_END_TIME");
        public final static Property CourseStartTime = new Property(12, long.class, "courseStartTime", false, "COURSE_START_TIME");
        public final static Property IsTraining = new Property(13, int.class, "isTraining", false, "IS_TRAINING");
        public final static Property PlayWebcastId = new Property(14, String.class, "playWebcastId", false, "PLAY_WEBCAST_ID");
        public final static Property ProductionName = new Property(15, String.class, "productionName", false, "PRODUCTION_NAME");
        public final static Property AttendClassDate = new Property(16, String.class, "attendClassDate", false, "ATTEND_CLASS_DATE");
        public final static Property CourseName = new Property(17, String.class, "courseName", false, "COURSE_NAME");
        public final static Property TotalNumber = new Property(18, String.class, "totalNumber", false, "TOTAL_NUMBER");
    }


    public RemindingTaskEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but it also hands AbstractDao the DaoSession.
     */
    public RemindingTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "REMINDING_TASK_ENTITY" (...), so running it on a database that already has the table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id bound gets a new id
        // larger than any this table has used; the NOT NULL columns are exactly the ones
        // bindValues binds without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDING_TASK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TASK_FINISHED\" INTEGER NOT NULL ," + // 1: taskFinished
                "\"QUIZZES_GROUP_ID\" TEXT," + // 2: quizzesGroupId
                "\"LIVE_PROVIDER\" TEXT," + // 3: liveProvider
                "\"ATTEND_CLASS_TIME\" TEXT," + // 4: attendClassTime
                "\"MODULE_ID\" INTEGER NOT NULL ," + // 5: moduleId
                "\"COURSE_ON_SHOW_ID\" TEXT," + // 6: courseOnShowId
                "\"COURSE_TEACHER_NAME\" TEXT," + // 7: courseTeacherName
                "\"TASK_TYPE\" TEXT," + // 8: taskType
                "\"COURSE_LIVE_STATUS\" INTEGER NOT NULL ," + // 9: courseLiveStatus
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 10: courseId
                "\"COURSE_END_TIME\" INTEGER NOT NULL ," + // 11: courseEndTime
                "\"COURSE_START_TIME\" INTEGER NOT NULL ," + // 12: courseStartTime
                "\"IS_TRAINING\" INTEGER NOT NULL ," + // 13: isTraining
                "\"PLAY_WEBCAST_ID\" TEXT," + // 14: playWebcastId
                "\"PRODUCTION_NAME\" TEXT," + // 15: productionName
                "\"ATTEND_CLASS_DATE\" TEXT," + // 16: attendClassDate
                "\"COURSE_NAME\" TEXT," + // 17: courseName
                "\"TOTAL_NUMBER\" TEXT);"); // 18: totalNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the drop fails when the table is missing; with true it is a no-op in
        // that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDING_TASK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RemindingTaskEntity entity) {
        // Clearing first makes every parameter skipped below for a null value bind as SQL NULL,
        // rather than keep a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which the AUTOINCREMENT key turns into a fresh id
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive values need no null check, and their columns are NOT NULL.
        stmt.bindLong(2, entity.getTaskFinished());
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(3, quizzesGroupId);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(4, liveProvider);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(5, attendClassTime);
        }
        stmt.bindLong(6, entity.getModuleId());
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(7, courseOnShowId);
        }
 
        String courseTeacherName = entity.getCourseTeacherName();
        if (courseTeacherName != null) {
            stmt.bindString(8, courseTeacherName);
        }
 
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(9, taskType);
        }
        // Index is the column ordinal plus one: courseLiveStatus at ordinal 9 goes to parameter
        // 10, and so on up to isTraining at ordinal 13 and parameter 14.
        stmt.bindLong(10, entity.getCourseLiveStatus());
        stmt.bindLong(11, entity.getCourseId());
        stmt.bindLong(12, entity.getCourseEndTime());
        stmt.bindLong(13, entity.getCourseStartTime());
        stmt.bindLong(14, entity.getIsTraining());
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(15, playWebcastId);
        }
 
        String productionName = entity.getProductionName();
        if (productionName != null) {
            stmt.bindString(16, productionName);
        }
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(17, attendClassDate);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(18, courseName);
        }
 
        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            // totalNumber is the last column, ordinal 18, and takes parameter 19, the highest
            // index the statement uses.
            stmt.bindString(19, totalNumber);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is this entity's first column, read relative to offset so the entity's columns
        // can start anywhere in a wider cursor row; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RemindingTaskEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order. The id and the
        // TEXT columns go through isNull so NULL becomes null, while the NOT NULL columns are read
        // directly as int or long.
        RemindingTaskEntity entity = new RemindingTaskEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // taskFinished
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quizzesGroupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // liveProvider
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attendClassTime
            cursor.getInt(offset + 5), // moduleId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // courseOnShowId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseTeacherName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // taskType
            cursor.getInt(offset + 9), // courseLiveStatus
            cursor.getInt(offset + 10), // courseId
            cursor.getLong(offset + 11), // courseEndTime
            cursor.getLong(offset + 12), // courseStartTime
            cursor.getInt(offset + 13), // isTraining
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // playWebcastId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // productionName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // attendClassDate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // courseName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // totalNumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RemindingTaskEntity entity, int offset) {
        // Refills an existing entity in place, using the same columns and offsets as the
        // constructor form and overwriting every mapped field, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskFinished(cursor.getInt(offset + 1));
        entity.setQuizzesGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLiveProvider(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttendClassTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModuleId(cursor.getInt(offset + 5));
        entity.setCourseOnShowId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCourseTeacherName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaskType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCourseLiveStatus(cursor.getInt(offset + 9));
        entity.setCourseId(cursor.getInt(offset + 10));
        entity.setCourseEndTime(cursor.getLong(offset + 11));
        entity.setCourseStartTime(cursor.getLong(offset + 12));
        entity.setIsTraining(cursor.getInt(offset + 13));
        entity.setPlayWebcastId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProductionName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAttendClassDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCourseName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTotalNumber(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RemindingTaskEntity entity, long rowId) {
        // The row id SQLite returns for the insert is the _id value, because an INTEGER PRIMARY
        // KEY column aliases the rowid. Storing it lets later updates and deletes of this object
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RemindingTaskEntity entity) {
        // A null entity has no key, so null comes back instead of a NullPointerException. A
        // non-null entity that has not been inserted can also give null from getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true to AbstractDao; the entity supports in-place changes, as the setter-based
        // readEntity and updateKeyAfterInsert above show.
        return true;
    }
    
}
