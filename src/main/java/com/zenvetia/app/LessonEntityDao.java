/*
 * Maps LessonEntity objects to rows of the LESSON_ENTITY SQLite table for greenDAO's AbstractDao,
 * which drives the calls below. createTable and dropTable manage the schema. The two bindValues
 * methods copy an entity's 51 fields into statement parameters, and the readEntity and readKey
 * methods copy cursor columns back. Each field's ordinal in Properties fixes its place in the
 * CREATE statement and its cursor offset, and it is one less than its 1-based parameter index. The
 * key is the nullable Long in column _id at ordinal 33. Every method except the constructor,
 * isEntityUpdateable and hasKey first asks PatchProxy, through the shared static
 * changeQuickRedirect, whether to return early instead of running its own body.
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
import com.zenvetia.core.greendao.entity.LessonEntity;



/**
 * Extends AbstractDao with LessonEntity as the entity type and Long as the key type, so every key
 * passed in or returned here is a boxed Long that may be null.
 */
public class LessonEntityDao extends AbstractDao<LessonEntity, Long> {

    /**
     * The SQL in createTable and dropTable writes the same table name literally in double quotes,
     * so this constant and those two statements must agree.
     */
    public static final String TABLENAME = "LESSON_ENTITY";

    /**
     * Static, so one value is shared by all instances and by the static methods. Each
     * PatchProxy.proxy call in this class passes it, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity LessonEntity, with their column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, the Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal must equal the column's position in createTable and the
         * offset used in readEntity. The bind index in bindValues is the ordinal plus one, so
         * HasCalledValuation at ordinal 0 binds as parameter 1.
         */
        public final static Property HasCalledValuation = new Property(0, Boolean.class, "hasCalledValuation", false, "HAS_CALLED_VALUATION");
        /**
         * A primitive type such as int goes with a NOT NULL column, an unconditional bind and a
         * read with no isNull check. Boxed and String types go with nullable columns that are
         * skipped on bind when null.
         */
        public final static Property TeachUnitId = new Property(1, int.class, "teachUnitId", false, "TEACH_UNIT_ID");
        public final static Property TeachUnitName = new Property(2, String.class, "teachUnitName", false, "TEACH_UNIT_NAME");
        public final static Property IsTraining = new Property(3, int.class, "isTraining", false, "IS_TRAINING");
        public final static Property AttendClassDate = new Property(4, String.class, "attendClassDate", false, "ATTEND_CLASS_DATE");
        public final static Property AttendClassTime = new Property(5, String.class, "attendClassTime", false, "ATTEND_CLASS_TIME");
        public final static Property ClassDateDesc = new Property(6, String.class, "classDateDesc", false, "CLASS_DATE_DESC");
        public final static Property AttendClassTeacher = new Property(7, String.class, "attendClassTeacher", false, "ATTEND_CLASS_TEACHER");
        public final static Property AudioURL = new Property(8, String.class, "audioURL", false, "AUDIO_URL");
        public final static Property CourseLiveStatus = new Property(9, int.class, "courseLiveStatus", false, "COURSE_LIVE_STATUS");
        public final static Property CourseOnShowId = new Property(10, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
        public final static Property HomeworkId = new Property(11, String.class, "homeworkId", false, "HOMEWORK_ID");
        public final static Property IsWorkFinished = new Property(12, int.class, "isWorkFinished", false, "IS_WORK_FINISHED");
        public final static Property IsAttend = new Property(13, int.class, "isAttend", false, "IS_ATTEND");
        /**
         * Primitive boolean stored as INTEGER 1 or 0. Unlike the boxed HasCalledValuation it can't
         * be null, so it is always bound and read without a null check.
         */
        public final static Property NeedEvaluate = new Property(14, boolean.class, "needEvaluate", false, "NEED_EVALUATE");
        public final static Property HasAttachment = new Property(15, int.class, "hasAttachment", false, "HAS_ATTACHMENT");
        /**
         * Declared long rather than int, so it is bound as-is and read with getLong, which keeps
         * values beyond the int range.
         */
        public final static Property LeftTime = new Property(16, long.class, "leftTime", false, "LEFT_TIME");
        public final static Property IsTodayLive = new Property(17, int.class, "isTodayLive", false, "IS_TODAY_LIVE");
        public final static Property LiveProvider = new Property(18, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property PlayWebcastId = new Property(19, String.class, "playWebcastId", false, "PLAY_WEBCAST_ID");
        public final static Property PreparePostUrl = new Property(20, String.class, "preparePostUrl", false, "PREPARE_POST_URL");
        public final static Property IsQuizzesFinished = new Property(21, int.class, "isQuizzesFinished", false, "IS_QUIZZES_FINISHED");
        public final static Property QuizzesGroupId = new Property(22, String.class, "quizzesGroupId", false, "QUIZZES_GROUP_ID");
        public final static Property TeacherAvatar = new Property(23, String.class, "teacherAvatar", false, "TEACHER_AVATAR");
        public final static Property LiveAvatar = new Property(24, String.class, "liveAvatar", false, "LIVE_AVATAR");
        public final static Property PlayWebCastIdForMakeUp = new Property(25, String.class, "playWebCastIdForMakeUp", false, "PLAY_WEB_CAST_ID_FOR_MAKE_UP");
        public final static Property LiveProviderMakeUp = new Property(26, String.class, "liveProviderMakeUp", false, "LIVE_PROVIDER_MAKE_UP");
        public final static Property TeacherEmail = new Property(27, String.class, "teacherEmail", false, "TEACHER_EMAIL");
        public final static Property TeacherId = new Property(28, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property ReplayState = new Property(29, int.class, "replayState", false, "REPLAY_STATE");
        public final static Property TotalNumber = new Property(30, int.class, "totalNumber", false, "TOTAL_NUMBER");
        public final static Property IsExpired = new Property(31, int.class, "isExpired", false, "IS_EXPIRED");
        public final static Property PackageName = new Property(32, String.class, "packageName", false, "PACKAGE_NAME");
        /**
         * The only property whose primary-key flag is true, and it sits at ordinal 33 rather than
         * first. Its column is _id, declared INTEGER PRIMARY KEY AUTOINCREMENT, which in SQLite
         * makes it the rowid alias. readKey depends on ordinal 33, and bindValues depends on
         * parameter index 34.
         */
        public final static Property Id = new Property(33, Long.class, "id", true, "_id");
        public final static Property IsFreezed = new Property(34, int.class, "isFreezed", false, "IS_FREEZED");
        public final static Property SecondProjName = new Property(35, String.class, "secondProjName", false, "SECOND_PROJ_NAME");
        public final static Property PackageId = new Property(36, int.class, "packageId", false, "PACKAGE_ID");
        public final static Property TodayHasLive = new Property(37, boolean.class, "todayHasLive", false, "TODAY_HAS_LIVE");
        public final static Property OrderDetailId = new Property(38, long.class, "orderDetailId", false, "ORDER_DETAIL_ID");
        public final static Property CreateTime = new Property(39, String.class, "createTime", false, "CREATE_TIME");
        public final static Property VideoTimeForReplay = new Property(40, int.class, "videoTimeForReplay", false, "VIDEO_TIME_FOR_REPLAY");
        public final static Property VideoTimeForMakeup = new Property(41, int.class, "videoTimeForMakeup", false, "VIDEO_TIME_FOR_MAKEUP");
        public final static Property HasFragment = new Property(42, int.class, "hasFragment", false, "HAS_FRAGMENT");
        public final static Property Type = new Property(43, String.class, "type", false, "TYPE");
        public final static Property RoundBeginTime = new Property(44, String.class, "roundBeginTime", false, "ROUND_BEGIN_TIME");
        public final static Property RoundEndTime = new Property(45, String.class, "roundEndTime", false, "ROUND_END_TIME");
        public final static Property SubjectName = new Property(46, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property SubSerialNo = new Property(47, String.class, "subSerialNo", false, "SUB_SERIAL_NO");
        public final static Property MdTypeCode = new Property(48, String.class, "mdTypeCode", false, "MD_TYPE_CODE");
        /**
         * The column name is spelled TEACHER_RECOMEND, and the CREATE statement uses the same
         * spelling; the two must stay identical for queries on this column to find it.
         */
        public final static Property TeacherRecomend = new Property(49, boolean.class, "teacherRecomend", false, "TEACHER_RECOMEND");
        /**
         * The last ordinal is 50, so a row spans 51 columns. readEntity reads offset+0 through
         * offset+50, and bindValues fills parameters 1 through 51.
         */
        public final static Property SubjectId = new Property(50, String.class, "subjectId", false, "SUBJECT_ID");
    }


    /**
     * Passes the config and session straight to AbstractDao. Nothing else is set up here, so all
     * column mapping lives in the methods below.
     */
    public LessonEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passes the arguments to PatchProxy, with the boolean boxed as a Byte of 1 or 0 and its
        // declared type kept as boolean.class. When the result reports isSupported, no table is
        // created and the method returns. Being static, it passes null where instance methods pass
        // this.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 230, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The clause carries a trailing space so it fits directly between CREATE TABLE and the
        // quoted name. With ifNotExists false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order, which keeps the offsets in readEntity
        // aligned with this layout. Primitive fields get NOT NULL and nullable ones don't.
        // Booleans are stored as INTEGER. With ifNotExists true, an existing table is left as it
        // is even if its columns differ from this list.
        db.execSQL("CREATE TABLE " + constraint + "\"LESSON_ENTITY\" (" +
                "\"HAS_CALLED_VALUATION\" INTEGER," + // 0: hasCalledValuation
                "\"TEACH_UNIT_ID\" INTEGER NOT NULL ," + // 1: teachUnitId
                "\"TEACH_UNIT_NAME\" TEXT," + // 2: teachUnitName
                "\"IS_TRAINING\" INTEGER NOT NULL ," + // 3: isTraining
                "\"ATTEND_CLASS_DATE\" TEXT," + // 4: attendClassDate
                "\"ATTEND_CLASS_TIME\" TEXT," + // 5: attendClassTime
                "\"CLASS_DATE_DESC\" TEXT," + // 6: classDateDesc
                "\"ATTEND_CLASS_TEACHER\" TEXT," + // 7: attendClassTeacher
                "\"AUDIO_URL\" TEXT," + // 8: audioURL
                "\"COURSE_LIVE_STATUS\" INTEGER NOT NULL ," + // 9: courseLiveStatus
                "\"COURSE_ON_SHOW_ID\" TEXT," + // 10: courseOnShowId
                "\"HOMEWORK_ID\" TEXT," + // 11: homeworkId
                "\"IS_WORK_FINISHED\" INTEGER NOT NULL ," + // 12: isWorkFinished
                "\"IS_ATTEND\" INTEGER NOT NULL ," + // 13: isAttend
                "\"NEED_EVALUATE\" INTEGER NOT NULL ," + // 14: needEvaluate
                "\"HAS_ATTACHMENT\" INTEGER NOT NULL ," + // 15: hasAttachment
                "\"LEFT_TIME\" INTEGER NOT NULL ," + // 16: leftTime
                "\"IS_TODAY_LIVE\" INTEGER NOT NULL ," + // 17: isTodayLive
                "\"LIVE_PROVIDER\" TEXT," + // 18: liveProvider
                "\"PLAY_WEBCAST_ID\" TEXT," + // 19: playWebcastId
                "\"PREPARE_POST_URL\" TEXT," + // 20: preparePostUrl
                "\"IS_QUIZZES_FINISHED\" INTEGER NOT NULL ," + // 21: isQuizzesFinished
                "\"QUIZZES_GROUP_ID\" TEXT," + // 22: quizzesGroupId
                "\"TEACHER_AVATAR\" TEXT," + // 23: teacherAvatar
                "\"LIVE_AVATAR\" TEXT," + // 24: liveAvatar
                "\"PLAY_WEB_CAST_ID_FOR_MAKE_UP\" TEXT," + // 25: playWebCastIdForMakeUp
                "\"LIVE_PROVIDER_MAKE_UP\" TEXT," + // 26: liveProviderMakeUp
                "\"TEACHER_EMAIL\" TEXT," + // 27: teacherEmail
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 28: teacherId
                "\"REPLAY_STATE\" INTEGER NOT NULL ," + // 29: replayState
                "\"TOTAL_NUMBER\" INTEGER NOT NULL ," + // 30: totalNumber
                "\"IS_EXPIRED\" INTEGER NOT NULL ," + // 31: isExpired
                "\"PACKAGE_NAME\" TEXT," + // 32: packageName
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 33: id
                "\"IS_FREEZED\" INTEGER NOT NULL ," + // 34: isFreezed
                "\"SECOND_PROJ_NAME\" TEXT," + // 35: secondProjName
                "\"PACKAGE_ID\" INTEGER NOT NULL ," + // 36: packageId
                "\"TODAY_HAS_LIVE\" INTEGER NOT NULL ," + // 37: todayHasLive
                "\"ORDER_DETAIL_ID\" INTEGER NOT NULL ," + // 38: orderDetailId
                "\"CREATE_TIME\" TEXT," + // 39: createTime
                "\"VIDEO_TIME_FOR_REPLAY\" INTEGER NOT NULL ," + // 40: videoTimeForReplay
                "\"VIDEO_TIME_FOR_MAKEUP\" INTEGER NOT NULL ," + // 41: videoTimeForMakeup
                "\"HAS_FRAGMENT\" INTEGER NOT NULL ," + // 42: hasFragment
                "\"TYPE\" TEXT," + // 43: type
                "\"ROUND_BEGIN_TIME\" TEXT," + // 44: roundBeginTime
                "\"ROUND_END_TIME\" TEXT," + // 45: roundEndTime
                "\"SUBJECT_NAME\" TEXT," + // 46: subjectName
                "\"SUB_SERIAL_NO\" TEXT," + // 47: subSerialNo
                "\"MD_TYPE_CODE\" TEXT," + // 48: mdTypeCode
                "\"TEACHER_RECOMEND\" INTEGER NOT NULL ," + // 49: teacherRecomend
                "\"SUBJECT_ID\" TEXT);"); // 50: subjectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same PatchProxy check as createTable. A supported result skips the drop.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 231, new Class[]{Database.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without ifExists, SQLite raises an error when the table is missing; with it, dropping a
        // missing table does nothing. The table name is quoted the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LESSON_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an Android SQLiteStatement from the entity. Its body must match the DatabaseStatement
     * overload below parameter for parameter, so a change to one must be made in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LessonEntity entity) {
        // A supported PatchProxy result returns before anything is bound, leaving the statement's
        // earlier bindings in place.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 233, new Class[]{SQLiteStatement.class, LessonEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resets every parameter to NULL first. Nullable fields below are bound only when
        // non-null, so without this step a null field would keep the value left from the
        // statement's previous use instead of writing NULL.
        stmt.clearBindings();
 
        // The boxed Boolean has three states: true binds 1, false binds 0, and null leaves
        // parameter 1 as the NULL set by clearBindings.
        Boolean hasCalledValuation = entity.getHasCalledValuation();
        if (hasCalledValuation != null) {
            stmt.bindLong(1, hasCalledValuation ? 1L: 0L);
        }
        // The parameter index is the ordinal plus one, so TeachUnitId at ordinal 1 binds at index
        // 2. The int value is widened to long for bindLong.
        stmt.bindLong(2, entity.getTeachUnitId());
 
        // Strings follow one pattern: bind when non-null, otherwise leave the cleared NULL in
        // place. readEntity turns that NULL back into null.
        String teachUnitName = entity.getTeachUnitName();
        if (teachUnitName != null) {
            stmt.bindString(3, teachUnitName);
        }
        stmt.bindLong(4, entity.getIsTraining());
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(5, attendClassDate);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(6, attendClassTime);
        }
 
        String classDateDesc = entity.getClassDateDesc();
        if (classDateDesc != null) {
            stmt.bindString(7, classDateDesc);
        }
 
        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(8, attendClassTeacher);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(9, audioURL);
        }
        stmt.bindLong(10, entity.getCourseLiveStatus());
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(11, courseOnShowId);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(12, homeworkId);
        }
        stmt.bindLong(13, entity.getIsWorkFinished());
        stmt.bindLong(14, entity.getIsAttend());
        // A primitive boolean is written as 1L or 0L, the same encoding readEntity decodes with
        // getShort != 0.
        stmt.bindLong(15, entity.getNeedEvaluate() ? 1L: 0L);
        stmt.bindLong(16, entity.getHasAttachment());
        // leftTime is already a long and is bound unchanged, with no narrowing.
        stmt.bindLong(17, entity.getLeftTime());
        stmt.bindLong(18, entity.getIsTodayLive());
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(19, liveProvider);
        }
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(20, playWebcastId);
        }
 
        String preparePostUrl = entity.getPreparePostUrl();
        if (preparePostUrl != null) {
            stmt.bindString(21, preparePostUrl);
        }
        stmt.bindLong(22, entity.getIsQuizzesFinished());
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(23, quizzesGroupId);
        }
 
        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(24, teacherAvatar);
        }
 
        String liveAvatar = entity.getLiveAvatar();
        if (liveAvatar != null) {
            stmt.bindString(25, liveAvatar);
        }
 
        String playWebCastIdForMakeUp = entity.getPlayWebCastIdForMakeUp();
        if (playWebCastIdForMakeUp != null) {
            stmt.bindString(26, playWebCastIdForMakeUp);
        }
 
        String liveProviderMakeUp = entity.getLiveProviderMakeUp();
        if (liveProviderMakeUp != null) {
            stmt.bindString(27, liveProviderMakeUp);
        }
 
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(28, teacherEmail);
        }
        stmt.bindLong(29, entity.getTeacherId());
        stmt.bindLong(30, entity.getReplayState());
        stmt.bindLong(31, entity.getTotalNumber());
        stmt.bindLong(32, entity.getIsExpired());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(33, packageName);
        }
 
        // A null id leaves parameter 34 as NULL. On insert into an INTEGER PRIMARY KEY column,
        // SQLite then picks a new rowid, which updateKeyAfterInsert copies back. A non-null id is
        // written as given, so it must not collide with an existing row's key unless the statement
        // replaces rows.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(34, id);
        }
        stmt.bindLong(35, entity.getIsFreezed());
 
        String secondProjName = entity.getSecondProjName();
        if (secondProjName != null) {
            stmt.bindString(36, secondProjName);
        }
        stmt.bindLong(37, entity.getPackageId());
        stmt.bindLong(38, entity.getTodayHasLive() ? 1L: 0L);
        stmt.bindLong(39, entity.getOrderDetailId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(40, createTime);
        }
        stmt.bindLong(41, entity.getVideoTimeForReplay());
        stmt.bindLong(42, entity.getVideoTimeForMakeup());
        stmt.bindLong(43, entity.getHasFragment());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(44, type);
        }
 
        String roundBeginTime = entity.getRoundBeginTime();
        if (roundBeginTime != null) {
            stmt.bindString(45, roundBeginTime);
        }
 
        String roundEndTime = entity.getRoundEndTime();
        if (roundEndTime != null) {
            stmt.bindString(46, roundEndTime);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(47, subjectName);
        }
 
        String subSerialNo = entity.getSubSerialNo();
        if (subSerialNo != null) {
            stmt.bindString(48, subSerialNo);
        }
 
        String mdTypeCode = entity.getMdTypeCode();
        if (mdTypeCode != null) {
            stmt.bindString(49, mdTypeCode);
        }
        // TeacherRecomend binds at 50 and SubjectId at 51, the last parameter. Under the
        // ordinal-plus-one rule, a property given ordinal 51 would bind at 52.
        stmt.bindLong(50, entity.getTeacherRecomend() ? 1L: 0L);
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(51, subjectId);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload above, written against greenDAO's
     * DatabaseStatement interface. Both must list the same indices and the same null checks.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, LessonEntity entity) {
        // Returns before binding when PatchProxy reports the call as supported, as in the other
        // overload.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 232, new Class[]{DatabaseStatement.class, LessonEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first makes each field skipped below for being null bind as NULL, exactly as in
        // the SQLiteStatement overload.
        stmt.clearBindings();
 
        Boolean hasCalledValuation = entity.getHasCalledValuation();
        if (hasCalledValuation != null) {
            stmt.bindLong(1, hasCalledValuation ? 1L: 0L);
        }
        stmt.bindLong(2, entity.getTeachUnitId());
 
        String teachUnitName = entity.getTeachUnitName();
        if (teachUnitName != null) {
            stmt.bindString(3, teachUnitName);
        }
        stmt.bindLong(4, entity.getIsTraining());
 
        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(5, attendClassDate);
        }
 
        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(6, attendClassTime);
        }
 
        String classDateDesc = entity.getClassDateDesc();
        if (classDateDesc != null) {
            stmt.bindString(7, classDateDesc);
        }
 
        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(8, attendClassTeacher);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(9, audioURL);
        }
        stmt.bindLong(10, entity.getCourseLiveStatus());
 
        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(11, courseOnShowId);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(12, homeworkId);
        }
        stmt.bindLong(13, entity.getIsWorkFinished());
        stmt.bindLong(14, entity.getIsAttend());
        stmt.bindLong(15, entity.getNeedEvaluate() ? 1L: 0L);
        stmt.bindLong(16, entity.getHasAttachment());
        stmt.bindLong(17, entity.getLeftTime());
        stmt.bindLong(18, entity.getIsTodayLive());
 
        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(19, liveProvider);
        }
 
        String playWebcastId = entity.getPlayWebcastId();
        if (playWebcastId != null) {
            stmt.bindString(20, playWebcastId);
        }
 
        String preparePostUrl = entity.getPreparePostUrl();
        if (preparePostUrl != null) {
            stmt.bindString(21, preparePostUrl);
        }
        stmt.bindLong(22, entity.getIsQuizzesFinished());
 
        String quizzesGroupId = entity.getQuizzesGroupId();
        if (quizzesGroupId != null) {
            stmt.bindString(23, quizzesGroupId);
        }
 
        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(24, teacherAvatar);
        }
 
        String liveAvatar = entity.getLiveAvatar();
        if (liveAvatar != null) {
            stmt.bindString(25, liveAvatar);
        }
 
        String playWebCastIdForMakeUp = entity.getPlayWebCastIdForMakeUp();
        if (playWebCastIdForMakeUp != null) {
            stmt.bindString(26, playWebCastIdForMakeUp);
        }
 
        String liveProviderMakeUp = entity.getLiveProviderMakeUp();
        if (liveProviderMakeUp != null) {
            stmt.bindString(27, liveProviderMakeUp);
        }
 
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(28, teacherEmail);
        }
        stmt.bindLong(29, entity.getTeacherId());
        stmt.bindLong(30, entity.getReplayState());
        stmt.bindLong(31, entity.getTotalNumber());
        stmt.bindLong(32, entity.getIsExpired());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(33, packageName);
        }
 
        // Same key rule as the other overload: a null id leaves parameter 34 NULL so the database
        // assigns a rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(34, id);
        }
        stmt.bindLong(35, entity.getIsFreezed());
 
        String secondProjName = entity.getSecondProjName();
        if (secondProjName != null) {
            stmt.bindString(36, secondProjName);
        }
        stmt.bindLong(37, entity.getPackageId());
        stmt.bindLong(38, entity.getTodayHasLive() ? 1L: 0L);
        stmt.bindLong(39, entity.getOrderDetailId());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(40, createTime);
        }
        stmt.bindLong(41, entity.getVideoTimeForReplay());
        stmt.bindLong(42, entity.getVideoTimeForMakeup());
        stmt.bindLong(43, entity.getHasFragment());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(44, type);
        }
 
        String roundBeginTime = entity.getRoundBeginTime();
        if (roundBeginTime != null) {
            stmt.bindString(45, roundBeginTime);
        }
 
        String roundEndTime = entity.getRoundEndTime();
        if (roundEndTime != null) {
            stmt.bindString(46, roundEndTime);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(47, subjectName);
        }
 
        String subSerialNo = entity.getSubSerialNo();
        if (subSerialNo != null) {
            stmt.bindString(48, subSerialNo);
        }
 
        String mdTypeCode = entity.getMdTypeCode();
        if (mdTypeCode != null) {
            stmt.bindString(49, mdTypeCode);
        }
        // Same 1L or 0L encoding for the primitive boolean as the other overload, matching the
        // getShort != 0 decoding in readEntity.
        stmt.bindLong(50, entity.getTeacherRecomend() ? 1L: 0L);
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(51, subjectId);
        }
    }

    /**
     * The key is read from the entity object, not from the database. A null entity yields null,
     * and so does an entity whose id was never set, for example one that has not been inserted
     * yet.
     */
    @Override
    public Long getKey(LessonEntity entity) {
        // Unlike the void methods, this keeps the PatchProxyResult, so a supported call can return
        // its result value cast to Long.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 238, new Class[]{LessonEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new LessonEntity from the row at the cursor's current position. offset is the
     * cursor index of this entity's first column, and each field is read at offset plus its
     * ordinal. With offset 5, for example, the id comes from column 5 + 33 = 38.
     */
    @Override
    public LessonEntity readEntity(Cursor cursor, int offset) {
        // offset is boxed as an Integer for the argument array, while its declared type stays
        // int.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 235, new Class[]{Cursor.class, int.class}, LessonEntity.class);
        if (result.isSupported) {
            return (LessonEntity) result.result;
        }
        // Arguments go to the constructor in ordinal order, 0 through 50. Nullable columns check
        // isNull first and yield null, while NOT NULL columns are read directly. Booleans are
        // decoded as getShort != 0, so any non-zero stored value reads as true. The ternary keeps
        // a NULL hasCalledValuation as null rather than false.
        LessonEntity entity = new LessonEntity(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // hasCalledValuation
            cursor.getInt(offset + 1), // teachUnitId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teachUnitName
            cursor.getInt(offset + 3), // isTraining
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attendClassDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attendClassTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classDateDesc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attendClassTeacher
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // audioURL
            cursor.getInt(offset + 9), // courseLiveStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // courseOnShowId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // homeworkId
            cursor.getInt(offset + 12), // isWorkFinished
            cursor.getInt(offset + 13), // isAttend
            cursor.getShort(offset + 14) != 0, // needEvaluate
            cursor.getInt(offset + 15), // hasAttachment
            cursor.getLong(offset + 16), // leftTime
            cursor.getInt(offset + 17), // isTodayLive
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // liveProvider
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // playWebcastId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // preparePostUrl
            cursor.getInt(offset + 21), // isQuizzesFinished
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // quizzesGroupId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // teacherAvatar
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // liveAvatar
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // playWebCastIdForMakeUp
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // liveProviderMakeUp
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // teacherEmail
            cursor.getInt(offset + 28), // teacherId
            cursor.getInt(offset + 29), // replayState
            cursor.getInt(offset + 30), // totalNumber
            cursor.getInt(offset + 31), // isExpired
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // packageName
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // id
            cursor.getInt(offset + 34), // isFreezed
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // secondProjName
            cursor.getInt(offset + 36), // packageId
            cursor.getShort(offset + 37) != 0, // todayHasLive
            cursor.getLong(offset + 38), // orderDetailId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // createTime
            cursor.getInt(offset + 40), // videoTimeForReplay
            cursor.getInt(offset + 41), // videoTimeForMakeup
            cursor.getInt(offset + 42), // hasFragment
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // type
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // roundBeginTime
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // roundEndTime
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // subjectName
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // subSerialNo
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // mdTypeCode
            cursor.getShort(offset + 49) != 0, // teacherRecomend
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50) // subjectId
        );
        // The object is created on each call; this method keeps no reference to it.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and null
     * handling as the constructor path above. The caller's object is kept, so references held
     * elsewhere see the new values.
     */
    @Override
    public void readEntity(Cursor cursor, LessonEntity entity, int offset) {
        // A supported PatchProxy result returns with the entity left untouched.
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 236, new Class[]{Cursor.class, LessonEntity.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each setter receives null for a NULL nullable column, so a value held before this call
        // is cleared when the row stores NULL.
        entity.setHasCalledValuation(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setTeachUnitId(cursor.getInt(offset + 1));
        entity.setTeachUnitName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsTraining(cursor.getInt(offset + 3));
        entity.setAttendClassDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttendClassTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClassDateDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAttendClassTeacher(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAudioURL(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCourseLiveStatus(cursor.getInt(offset + 9));
        entity.setCourseOnShowId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHomeworkId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsWorkFinished(cursor.getInt(offset + 12));
        entity.setIsAttend(cursor.getInt(offset + 13));
        // needEvaluate is a primitive boolean and is read without an isNull check. A stored 0
        // gives false, and 1 gives true.
        entity.setNeedEvaluate(cursor.getShort(offset + 14) != 0);
        entity.setHasAttachment(cursor.getInt(offset + 15));
        entity.setLeftTime(cursor.getLong(offset + 16));
        entity.setIsTodayLive(cursor.getInt(offset + 17));
        entity.setLiveProvider(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPlayWebcastId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPreparePostUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsQuizzesFinished(cursor.getInt(offset + 21));
        entity.setQuizzesGroupId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTeacherAvatar(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLiveAvatar(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPlayWebCastIdForMakeUp(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLiveProviderMakeUp(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTeacherEmail(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTeacherId(cursor.getInt(offset + 28));
        entity.setReplayState(cursor.getInt(offset + 29));
        entity.setTotalNumber(cursor.getInt(offset + 30));
        entity.setIsExpired(cursor.getInt(offset + 31));
        entity.setPackageName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // The id is overwritten too, so after this call the entity carries the key of the row that
        // was read, whatever key it held before.
        entity.setId(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setIsFreezed(cursor.getInt(offset + 34));
        entity.setSecondProjName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPackageId(cursor.getInt(offset + 36));
        entity.setTodayHasLive(cursor.getShort(offset + 37) != 0);
        entity.setOrderDetailId(cursor.getLong(offset + 38));
        entity.setCreateTime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setVideoTimeForReplay(cursor.getInt(offset + 40));
        entity.setVideoTimeForMakeup(cursor.getInt(offset + 41));
        entity.setHasFragment(cursor.getInt(offset + 42));
        entity.setType(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRoundBeginTime(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRoundEndTime(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSubjectName(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSubSerialNo(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setMdTypeCode(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setTeacherRecomend(cursor.getShort(offset + 49) != 0);
        // Ordinal 50 is the last column read. A column added to the table must also be added here,
        // to the constructor call above and to both bindValues overloads.
        entity.setSubjectId(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
    }

    /**
     * Reads only the key column, at offset + 33, the ordinal of Properties.Id, and yields null
     * when that column is NULL. This offset must change if the Id property's ordinal changes.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 234, new Class[]{Cursor.class, int.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33);
    }    

    /**
     * Called with the rowid produced by the insert. Because _id is INTEGER PRIMARY KEY, the rowid
     * and the key column hold the same number; for example, rowId 12 sets the entity's id to 12.
     */
    @Override
    public final Long updateKeyAfterInsert(LessonEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 237, new Class[]{LessonEntity.class, long.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Writes into the entity the caller passed in, so that object gets its key without being
        // reloaded.
        entity.setId(rowId);
        // Returns the same rowId boxed to Long, matching the id just stored.
        return rowId;
    }

    /**
     * Returns true with no PatchProxy check, telling AbstractDao that LessonEntity rows may be
     * updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    /**
     * Reports whether the entity already has a key. A null id means it has none, and any non-null
     * value, zero included, means it has one. There is no PatchProxy check and no null check on
     * the argument, so entity must not be null.
     */
    @Override
    public boolean hasKey(LessonEntity entity) {
        return entity.getId() != null;
    }

}
