/*
 * Maps VideoPlayDataEntity objects to rows of the VIDEO_PLAY_DATA_ENTITY SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, the two bindValues methods
 * copy an entity's 19 fields into statement parameters, and readKey and the two readEntity methods
 * rebuild values from a cursor starting at a given column offset. The Properties ordinals, the
 * CREATE TABLE column order, the bind indexes and the cursor offsets must all agree: the field
 * with ordinal n is bind parameter n+1 and cursor column offset+n. Most methods first offer the
 * call to the Robust PatchProxy through the shared changeQuickRedirect field and run their own
 * body only when the proxy does not report it as handled.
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
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;




/**
 * DAO for table "VIDEO_PLAY_DATA_ENTITY".
 */
public class VideoPlayDataEntityDao extends AbstractDao<VideoPlayDataEntity, Long> {
    /**
     * Static, so one redirect is shared by every instance; each proxied method below passes it to
     * PatchProxy.proxy together with its own distinct constant and its argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must match the quoted table name used in the CREATE TABLE and DROP TABLE statements below,
     * since those strings repeat it rather than reading this constant.
     */
    public static final String TABLENAME = "VIDEO_PLAY_DATA_ENTITY";
    /**
     * Properties of entity VideoPlayDataEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal that fixes the column position; the fourth
         * argument, true only here, marks the primary key, which is stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property PlayPosition = new Property(2, Integer.class, "playPosition", false, "PLAY_POSITION");
        public final static Property Period = new Property(3, Integer.class, "period", false, "PERIOD");
        public final static Property PlayTotalTime = new Property(4, Integer.class, "playTotalTime", false, "PLAY_TOTAL_TIME");
        public final static Property WatchTime = new Property(5, Long.class, "watchTime", false, "WATCH_TIME");
        public final static Property TotalTime = new Property(6, Integer.class, "totalTime", false, "TOTAL_TIME");
        public final static Property CourseName = new Property(7, String.class, "courseName", false, "COURSE_NAME");
        public final static Property SubjectsName = new Property(8, String.class, "subjectsName", false, "SUBJECTS_NAME");
        public final static Property TeacherUnitId = new Property(9, String.class, "teacherUnitId", false, "TEACHER_UNIT_ID");
        public final static Property QuizzesGroupId = new Property(10, String.class, "quizzesGroupId", false, "QUIZZES_GROUP_ID");
        public final static Property LiveProvider = new Property(11, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property IsTraining = new Property(12, String.class, "isTraining", false, "IS_TRAINING");
        /**
         * Declared Boolean but stored in an INTEGER column as 1 or 0, and read back as true for
         * any non-zero value.
         */
        public final static Property IsMakeUp = new Property(13, Boolean.class, "isMakeUp", false, "IS_MAKE_UP");
        public final static Property TeacherName = new Property(14, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property CraetTime = new Property(15, String.class, "craetTime", false, "CRAET_TIME");
        public final static Property CourseTime = new Property(16, String.class, "courseTime", false, "COURSE_TIME");
        public final static Property PdfUrl = new Property(17, String.class, "pdfUrl", false, "PDF_URL");
        /**
         * Highest ordinal, 18, so it is bind parameter 19 and cursor column offset+18; a new
         * column would take ordinal 19 and has to be added in the same position everywhere.
         */
        public final static Property ShortVideoId = new Property(18, Integer.class, "shortVideoId", false, "SHORT_VIDEO_ID");
    }

    /**
     * Table name and column metadata come from the DaoConfig; the session is handed to AbstractDao
     * unchanged.
     */
    public VideoPlayDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array while the declared type
        // is Boolean.TYPE; static methods pass null as the target instance and true for the static
        // flag.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 367, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 to 18; the INTEGER PRIMARY KEY AUTOINCREMENT on
        // _id is what lets an insert with an unbound id receive a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_PLAY_DATA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"PLAY_POSITION\" INTEGER," + // 2: playPosition
                "\"PERIOD\" INTEGER," + // 3: period
                "\"PLAY_TOTAL_TIME\" INTEGER," + // 4: playTotalTime
                "\"WATCH_TIME\" INTEGER," + // 5: watchTime
                "\"TOTAL_TIME\" INTEGER," + // 6: totalTime
                "\"COURSE_NAME\" TEXT," + // 7: courseName
                "\"SUBJECTS_NAME\" TEXT," + // 8: subjectsName
                "\"TEACHER_UNIT_ID\" TEXT," + // 9: teacherUnitId
                "\"QUIZZES_GROUP_ID\" TEXT," + // 10: quizzesGroupId
                "\"LIVE_PROVIDER\" TEXT," + // 11: liveProvider
                "\"IS_TRAINING\" TEXT," + // 12: isTraining
                "\"IS_MAKE_UP\" INTEGER," + // 13: isMakeUp
                "\"TEACHER_NAME\" TEXT," + // 14: teacherName
                "\"CRAET_TIME\" TEXT," + // 15: craetTime
                "\"COURSE_TIME\" TEXT," + // 16: courseTime
                "\"PDF_URL\" TEXT," + // 17: pdfUrl
                "\"SHORT_VIDEO_ID\" INTEGER);"); // 18: shortVideoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same proxy protocol as createTable, with the ifExists flag boxed as a Byte.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 368, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        // For ifExists true this yields DROP TABLE IF EXISTS "VIDEO_PLAY_DATA_ENTITY"; for false,
        // dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_PLAY_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoPlayDataEntity entity) {
        // Used with greenDAO's Database abstraction; it must bind exactly as the SQLiteStatement
        // overload below does, because greenDAO may call either one.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 369, new Class[]{DatabaseStatement.class, VideoPlayDataEntity.class}, Void.TYPE).isSupported) return;
        // Statements are reused across entities, and a null field is skipped rather than bound, so
        // without clearing, a previous entity's value would remain in that slot instead of the
        // NULL it should get.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite stores NULL into the AUTOINCREMENT key
        // and assigns a new row id, which updateKeyAfterInsert then writes back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        Integer playPosition = entity.getPlayPosition();
        if (playPosition != null) {
            // The Integer is unboxed and widened to long; SQLite INTEGER columns take every value
            // bound this way, so no range check is needed.
            stmt.bindLong(3, playPosition);
        }
 
        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(4, period);
        }
 
        Integer playTotalTime = entity.getPlayTotalTime();
        if (playTotalTime != null) {
            stmt.bindLong(5, playTotalTime);
        }
 
        Long watchTime = entity.getWatchTime();
        if (watchTime != null) {
            stmt.bindLong(6, watchTime);
        }
 
        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(7, totalTime);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
 
        String subjectsName = entity.getSubjectsName();
        if (subjectsName != null) {
            stmt.bindString(9, subjectsName);
        }
 
        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(10, teacherUnitId);
        }
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(11, quizzesGroupId);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(12, liveProvider);
        }
 
        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(13, isTraining);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            // True binds 1 and false binds 0; a null Boolean leaves the parameter unbound so the
            // column stays NULL, keeping three distinct stored states.
            stmt.bindLong(14, isMakeUp ? 1L: 0L);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(15, teacherName);
        }
 
        String craetTime = entity.getCraetTime();
        if (craetTime != null) {
            stmt.bindString(16, craetTime);
        }
 
        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(17, courseTime);
        }
 
        String pdfUrl = entity.getPdfUrl();
        if (pdfUrl != null) {
            stmt.bindString(18, pdfUrl);
        }
 
        Integer shortVideoId = entity.getShortVideoId();
        if (shortVideoId != null) {
            // Parameter indexes are one-based, so ordinal 18 binds at 19; this is the last
            // parameter the insert statement expects.
            stmt.bindLong(19, shortVideoId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoPlayDataEntity entity) {
        // Same field order and null handling as the DatabaseStatement overload, written against
        // Android's SQLiteStatement directly; a change to one must be mirrored in the other.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 370, new Class[]{SQLiteStatement.class, VideoPlayDataEntity.class}, Void.TYPE).isSupported) return;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        Integer playPosition = entity.getPlayPosition();
        if (playPosition != null) {
            stmt.bindLong(3, playPosition);
        }
 
        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(4, period);
        }
 
        Integer playTotalTime = entity.getPlayTotalTime();
        if (playTotalTime != null) {
            stmt.bindLong(5, playTotalTime);
        }
 
        Long watchTime = entity.getWatchTime();
        if (watchTime != null) {
            stmt.bindLong(6, watchTime);
        }
 
        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(7, totalTime);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(8, courseName);
        }
 
        String subjectsName = entity.getSubjectsName();
        if (subjectsName != null) {
            stmt.bindString(9, subjectsName);
        }
 
        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(10, teacherUnitId);
        }
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(11, quizzesGroupId);
        }
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(12, liveProvider);
        }
 
        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(13, isTraining);
        }
 
        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(14, isMakeUp ? 1L: 0L);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(15, teacherName);
        }
 
        String craetTime = entity.getCraetTime();
        if (craetTime != null) {
            stmt.bindString(16, craetTime);
        }
 
        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(17, courseTime);
        }
 
        String pdfUrl = entity.getPdfUrl();
        if (pdfUrl != null) {
            stmt.bindString(18, pdfUrl);
        }
 
        Integer shortVideoId = entity.getShortVideoId();
        if (shortVideoId != null) {
            stmt.bindLong(19, shortVideoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is passed boxed in the argument array, but Integer.TYPE is declared as its
        // type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 371, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The key sits in the first column of the entity's block, so offset + 0; a NULL key
        // returns null instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoPlayDataEntity readEntity(Cursor cursor, int offset) {
        // Arguments and types are built into locals first, but the proxy protocol is the same as
        // in the other methods.
        Object[] args = new Object[]{cursor, new Integer(offset)};
        Class[] argTypes = new Class[]{Cursor.class, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 372, argTypes, VideoPlayDataEntity.class);
        if (result.isSupported) {
            return (VideoPlayDataEntity)result.result;
        } else {
            // Arguments follow ordinal order and must match the entity constructor's parameter
            // order; each column is tested with isNull so NULL becomes a null wrapper, and the
            // offset lets this read an entity whose columns start partway through a wider row,
            // e.g. offset 3 reads the id from column 3 and shortVideoId from column 21.
            VideoPlayDataEntity entity = new VideoPlayDataEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // playPosition
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // period
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // playTotalTime
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // watchTime
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // totalTime
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subjectsName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // teacherUnitId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // quizzesGroupId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // liveProvider
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isTraining
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isMakeUp
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // teacherName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // craetTime
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // courseTime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pdfUrl
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // shortVideoId
            );
            // Only reached when the proxy did not supply an entity.
            return entity;
        }
    }

    @Override
    public void readEntity(Cursor cursor, VideoPlayDataEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 373, new Class[]{Cursor.class, VideoPlayDataEntity.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        // Refills an existing instance in place with the same column mapping as the constructing
        // readEntity, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlayPosition(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPeriod(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPlayTotalTime(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setWatchTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTotalTime(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCourseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubjectsName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTeacherUnitId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuizzesGroupId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLiveProvider(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsTraining(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A stored 1 or 0 is read with getShort and compared to 0, so any non-zero value becomes
        // true; NULL stays null.
        entity.setIsMakeUp(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setTeacherName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCraetTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCourseTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPdfUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShortVideoId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }

    @Override
    public final Long updateKeyAfterInsert(VideoPlayDataEntity entity, long rowId) {
        // Called after an insert with the row id SQLite assigned; if the proxy handles it, its
        // returned key is used and the entity is left untouched here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 374, new Class[]{VideoPlayDataEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Writing the row id back keeps the entity in step with its row, so later getKey and
        // hasKey calls see the stored key; e.g. an insert that received row id 42 leaves getId()
        // returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoPlayDataEntity entity) {
        // A null entity yields a null key instead of an exception, unless the proxy handles the
        // call first.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 375, new Class[]{VideoPlayDataEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that existing instances can be refreshed in place, which
        // the three-argument readEntity supports.
        return true;
    }

    @Override
    public boolean hasKey(VideoPlayDataEntity entity) {
        // Not proxied and does not check for null, so the entity must be non-null; an entity not
        // yet inserted, with a null id, reports no key.
        return entity.getId() != null;
    }

}
