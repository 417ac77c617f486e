/*
 * Maps VodDownLoadMyEntity objects to rows of the 48-column VOD_DOWN_LOAD_MY_ENTITY table for
 * greenDAO's AbstractDao. Writing goes through bindValues, which fills an insert or update
 * statement field by field; reading goes through readEntity, which either builds a new entity from
 * a cursor row or refills one in place, and readKey, which takes only the _id. All of these and
 * the Properties list walk the same column order, ordinal 0 (_id) to 47 (TEACHER_AVATAR), so each
 * column's ordinal, bind index, cursor offset and constructor argument position are tied together.
 */
package com.zenvetia.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VOD_DOWN_LOAD_MY_ENTITY".
 */
public class VodDownLoadMyEntityDao extends AbstractDao<VodDownLoadMyEntity, Long> {

    /**
     * The quoted SQL in createTable and dropTable spells the table name out rather than reading
     * this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "VOD_DOWN_LOAD_MY_ENTITY";

    /**
     * Properties of entity VodDownLoadMyEntity.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 47 without gaps: a column sits at cursor position offset + ordinal and
         * statement index ordinal + 1. For example, TeacherAvatar has ordinal 47, is read at
         * offset + 47 and bound at 48. Id is the only property flagged as primary key and maps to
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The DOWN_LOAD_ID column has no UNIQUE constraint, so nothing in the table stops two rows
         * with the same downLoadId.
         */
        public final static Property DownLoadId = new Property(1, String.class, "downLoadId", false, "DOWN_LOAD_ID");
        public final static Property DownLoadUrl = new Property(2, String.class, "downLoadUrl", false, "DOWN_LOAD_URL");
        public final static Property Uuid = new Property(3, String.class, "uuid", false, "UUID");
        /**
         * Boxed Integer lets nStatus be null; its column allows NULL and reads back as null, not
         * 0.
         */
        public final static Property NStatus = new Property(4, Integer.class, "nStatus", false, "N_STATUS");
        /**
         * NLength (long) and NPercent (int) are the only non-key fields with primitive types,
         * which is why they alone get NOT NULL columns and are bound without a null check.
         */
        public final static Property NLength = new Property(5, long.class, "nLength", false, "N_LENGTH");
        public final static Property NPercent = new Property(6, int.class, "nPercent", false, "N_PERCENT");
        public final static Property NReserved1 = new Property(7, Integer.class, "nReserved1", false, "N_RESERVED1");
        public final static Property NReserved2 = new Property(8, Integer.class, "nReserved2", false, "N_RESERVED2");
        public final static Property SReserved3 = new Property(9, String.class, "sReserved3", false, "S_RESERVED3");
        public final static Property SReserved4 = new Property(10, String.class, "sReserved4", false, "S_RESERVED4");
        /**
         * Times and dates such as sAddTime, readTime, courseTime, attendClassTime and
         * attendClassDate are Strings in TEXT columns, so SQL compares and sorts them as text,
         * character by character: "9:00" sorts after "10:00".
         */
        public final static Property SAddTime = new Property(11, String.class, "sAddTime", false, "S_ADD_TIME");
        public final static Property VodSubject = new Property(12, String.class, "vodSubject", false, "VOD_SUBJECT");
        public final static Property NStopStatus = new Property(13, Integer.class, "nStopStatus", false, "N_STOP_STATUS");
        /**
         * SiteId and UserId are boxed Long, so 64-bit values pass through bindLong and getLong
         * without narrowing, and a missing id stays null rather than 0.
         */
        public final static Property SiteId = new Property(14, Long.class, "siteId", false, "SITE_ID");
        public final static Property UserId = new Property(15, Long.class, "userId", false, "USER_ID");
        public final static Property ConnectSvr = new Property(16, String.class, "connectSvr", false, "CONNECT_SVR");
        public final static Property NickName = new Property(17, String.class, "nickName", false, "NICK_NAME");
        public final static Property CoursePackageName = new Property(18, String.class, "coursePackageName", false, "COURSE_PACKAGE_NAME");
        public final static Property LocalPath = new Property(19, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property Token = new Property(20, String.class, "token", false, "TOKEN");
        public final static Property LiveProvider = new Property(21, String.class, "liveProvider", false, "LIVE_PROVIDER");
        public final static Property CourseId = new Property(22, String.class, "courseId", false, "COURSE_ID");
        /**
         * Boolean properties such as IsOpen have no SQLite type of their own; they sit in INTEGER
         * columns as 1 or 0 and are read back with any non-zero value counting as true.
         */
        public final static Property IsOpen = new Property(23, Boolean.class, "isOpen", false, "IS_OPEN");
        public final static Property TotalNumber = new Property(24, String.class, "totalNumber", false, "TOTAL_NUMBER");
        public final static Property TotalTime = new Property(25, Integer.class, "totalTime", false, "TOTAL_TIME");
        /**
         * Despite the Is prefix, IsCourseNum and IsTraining are Strings stored as TEXT, not
         * Booleans, so they take none of the 1/0 handling the Boolean fields get.
         */
        public final static Property IsCourseNum = new Property(26, String.class, "isCourseNum", false, "IS_COURSE_NUM");
        public final static Property IsTraining = new Property(27, String.class, "isTraining", false, "IS_TRAINING");
        /**
         * The Java name videoLDownloadLink becomes the column VIDEO_LDOWNLOAD_LINK; hand-written
         * SQL must use that exact column name or this Property.
         */
        public final static Property VideoLDownloadLink = new Property(28, String.class, "videoLDownloadLink", false, "VIDEO_LDOWNLOAD_LINK");
        public final static Property SignalDownloadlink = new Property(29, String.class, "signalDownloadlink", false, "SIGNAL_DOWNLOADLINK");
        public final static Property WhetherVideoDownload = new Property(30, Boolean.class, "whetherVideoDownload", false, "WHETHER_VIDEO_DOWNLOAD");
        public final static Property SignalFilePath = new Property(31, String.class, "signalFilePath", false, "SIGNAL_FILE_PATH");
        /**
         * VideoSizes is a Long, so a size beyond the int range, say 3,000,000,000, is stored and
         * read back whole.
         */
        public final static Property VideoSizes = new Property(32, Long.class, "videoSizes", false, "VIDEO_SIZES");
        public final static Property IsMakeUp = new Property(33, Boolean.class, "isMakeUp", false, "IS_MAKE_UP");
        public final static Property TeacherName = new Property(34, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property ReadTime = new Property(35, String.class, "readTime", false, "READ_TIME");
        public final static Property CourseTime = new Property(36, String.class, "courseTime", false, "COURSE_TIME");
        public final static Property SubjectName = new Property(37, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property SubjectId = new Property(38, Integer.class, "subjectId", false, "SUBJECT_ID");
        /**
         * IsShowSelect is a nullable Integer rather than a Boolean; whatever number it holds is
         * stored and read back unchanged.
         */
        public final static Property IsShowSelect = new Property(39, Integer.class, "isShowSelect", false, "IS_SHOW_SELECT");
        public final static Property TeacherUnitId = new Property(40, String.class, "teacherUnitId", false, "TEACHER_UNIT_ID");
        public final static Property CourseOnShowId = new Property(41, String.class, "courseOnShowId", false, "COURSE_ON_SHOW_ID");
        /**
         * FileDownloaderId is an Integer read back with getInt, so it holds only 32-bit values.
         */
        public final static Property FileDownloaderId = new Property(42, Integer.class, "fileDownloaderId", false, "FILE_DOWNLOADER_ID");
        public final static Property AttendClassTime = new Property(43, String.class, "attendClassTime", false, "ATTEND_CLASS_TIME");
        public final static Property AttendClassDate = new Property(44, String.class, "attendClassDate", false, "ATTEND_CLASS_DATE");
        public final static Property AttendClassTeacher = new Property(45, String.class, "attendClassTeacher", false, "ATTEND_CLASS_TEACHER");
        public final static Property OfflineDanmu = new Property(46, String.class, "offlineDanmu", false, "OFFLINE_DANMU");
        /**
         * TeacherAvatar is the last Property, ordinal 47, which makes 48 columns in all and fixes
         * the largest bind index at 48.
         */
        public final static Property TeacherAvatar = new Property(47, String.class, "teacherAvatar", false, "TEACHER_AVATAR");
    }

    /**
     * The session goes only to the base class; no copy is kept and attachEntity is not overridden
     * here.
     */
    public VodDownLoadMyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is either empty or IF NOT EXISTS, so with true a repeated call on a database
        // that already has the table leaves it as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: Strings are TEXT, and Integer, Long and Boolean
        // fields INTEGER. Only _id, N_LENGTH and N_PERCENT carry constraints; AUTOINCREMENT on _id
        // means ids already used are not handed out again, even after their rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"VOD_DOWN_LOAD_MY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DOWN_LOAD_ID\" TEXT," + // 1: downLoadId
                "\"DOWN_LOAD_URL\" TEXT," + // 2: downLoadUrl
                "\"UUID\" TEXT," + // 3: uuid
                "\"N_STATUS\" INTEGER," + // 4: nStatus
                "\"N_LENGTH\" INTEGER NOT NULL ," + // 5: nLength
                "\"N_PERCENT\" INTEGER NOT NULL ," + // 6: nPercent
                "\"N_RESERVED1\" INTEGER," + // 7: nReserved1
                "\"N_RESERVED2\" INTEGER," + // 8: nReserved2
                "\"S_RESERVED3\" TEXT," + // 9: sReserved3
                "\"S_RESERVED4\" TEXT," + // 10: sReserved4
                "\"S_ADD_TIME\" TEXT," + // 11: sAddTime
                "\"VOD_SUBJECT\" TEXT," + // 12: vodSubject
                "\"N_STOP_STATUS\" INTEGER," + // 13: nStopStatus
                "\"SITE_ID\" INTEGER," + // 14: siteId
                "\"USER_ID\" INTEGER," + // 15: userId
                "\"CONNECT_SVR\" TEXT," + // 16: connectSvr
                "\"NICK_NAME\" TEXT," + // 17: nickName
                "\"COURSE_PACKAGE_NAME\" TEXT," + // 18: coursePackageName
                "\"LOCAL_PATH\" TEXT," + // 19: localPath
                "\"TOKEN\" TEXT," + // 20: token
                "\"LIVE_PROVIDER\" TEXT," + // 21: liveProvider
                "\"COURSE_ID\" TEXT," + // 22: courseId
                "\"IS_OPEN\" INTEGER," + // 23: isOpen
                "\"TOTAL_NUMBER\" TEXT," + // 24: totalNumber
                "\"TOTAL_TIME\" INTEGER," + // 25: totalTime
                "\"IS_COURSE_NUM\" TEXT," + // 26: isCourseNum
                "\"IS_TRAINING\" TEXT," + // 27: isTraining
                "\"VIDEO_LDOWNLOAD_LINK\" TEXT," + // 28: videoLDownloadLink
                "\"SIGNAL_DOWNLOADLINK\" TEXT," + // 29: signalDownloadlink
                "\"WHETHER_VIDEO_DOWNLOAD\" INTEGER," + // 30: whetherVideoDownload
                "\"SIGNAL_FILE_PATH\" TEXT," + // 31: signalFilePath
                "\"VIDEO_SIZES\" INTEGER," + // 32: videoSizes
                "\"IS_MAKE_UP\" INTEGER," + // 33: isMakeUp
                "\"TEACHER_NAME\" TEXT," + // 34: teacherName
                "\"READ_TIME\" TEXT," + // 35: readTime
                "\"COURSE_TIME\" TEXT," + // 36: courseTime
                "\"SUBJECT_NAME\" TEXT," + // 37: subjectName
                "\"SUBJECT_ID\" INTEGER," + // 38: subjectId
                "\"IS_SHOW_SELECT\" INTEGER," + // 39: isShowSelect
                "\"TEACHER_UNIT_ID\" TEXT," + // 40: teacherUnitId
                "\"COURSE_ON_SHOW_ID\" TEXT," + // 41: courseOnShowId
                "\"FILE_DOWNLOADER_ID\" INTEGER," + // 42: fileDownloaderId
                "\"ATTEND_CLASS_TIME\" TEXT," + // 43: attendClassTime
                "\"ATTEND_CLASS_DATE\" TEXT," + // 44: attendClassDate
                "\"ATTEND_CLASS_TEACHER\" TEXT," + // 45: attendClassTeacher
                "\"OFFLINE_DANMU\" TEXT," + // 46: offlineDanmu
                "\"TEACHER_AVATAR\" TEXT);"); // 47: teacherAvatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent; with ifExists true
        // the call succeeds whether or not the table is there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOD_DOWN_LOAD_MY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VodDownLoadMyEntity entity) {
        // The statement can be bound for one entity after another, and each nullable field is
        // bound only when it has a value, so clearing first is what turns a null field into NULL
        // rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, _id is left NULL and SQLite picks the row id, which updateKeyAfterInsert
        // later copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String downLoadId = entity.getDownLoadId();
        if (downLoadId != null) {
            stmt.bindString(2, downLoadId);
        }

        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(3, downLoadUrl);
        }

        // The property is uuid but the accessor is getUUID; bind index 4 follows from ordinal 3.
        String uuid = entity.getUUID();
        if (uuid != null) {
            stmt.bindString(4, uuid);
        }

        Integer nStatus = entity.getNStatus();
        if (nStatus != null) {
            // bindLong takes a long, so the Integer is unboxed and widened: 7 goes in as 7L.
            stmt.bindLong(5, nStatus);
        }
        // nLength and nPercent are primitives, so they are bound for every entity with no null
        // check, filling the NOT NULL columns at 6 and 7.
        stmt.bindLong(6, entity.getNLength());
        stmt.bindLong(7, entity.getNPercent());

        Integer nReserved1 = entity.getNReserved1();
        if (nReserved1 != null) {
            stmt.bindLong(8, nReserved1);
        }

        Integer nReserved2 = entity.getNReserved2();
        if (nReserved2 != null) {
            stmt.bindLong(9, nReserved2);
        }

        String sReserved3 = entity.getSReserved3();
        if (sReserved3 != null) {
            stmt.bindString(10, sReserved3);
        }

        String sReserved4 = entity.getSReserved4();
        if (sReserved4 != null) {
            stmt.bindString(11, sReserved4);
        }

        String sAddTime = entity.getSAddTime();
        if (sAddTime != null) {
            stmt.bindString(12, sAddTime);
        }

        String vodSubject = entity.getVodSubject();
        if (vodSubject != null) {
            stmt.bindString(13, vodSubject);
        }

        Integer nStopStatus = entity.getNStopStatus();
        if (nStopStatus != null) {
            stmt.bindLong(14, nStopStatus);
        }

        // Long fields bind directly as long; a null siteId or userId leaves its column NULL.
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(15, siteId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }

        String connectSvr = entity.getConnectSvr();
        if (connectSvr != null) {
            stmt.bindString(17, connectSvr);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(18, nickName);
        }

        String coursePackageName = entity.getCoursePackageName();
        if (coursePackageName != null) {
            stmt.bindString(19, coursePackageName);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(20, localPath);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(21, token);
        }

        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(22, liveProvider);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(23, courseId);
        }

        Boolean isOpen = entity.getIsOpen();
        if (isOpen != null) {
            // A Boolean is stored as 1L or 0L, so a true isOpen becomes 1 at index 24; null leaves
            // the column NULL, which keeps null distinct from false on the way back.
            stmt.bindLong(24, isOpen ? 1L: 0L);
        }

        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            stmt.bindString(25, totalNumber);
        }

        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            // totalTime is bound as a number at 26 while totalNumber at 25 is bound as text,
            // matching their INTEGER and TEXT columns.
            stmt.bindLong(26, totalTime);
        }

        String isCourseNum = entity.getIsCourseNum();
        if (isCourseNum != null) {
            stmt.bindString(27, isCourseNum);
        }

        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(28, isTraining);
        }

        String videoLDownloadLink = entity.getVideoLDownloadLink();
        if (videoLDownloadLink != null) {
            stmt.bindString(29, videoLDownloadLink);
        }

        String signalDownloadlink = entity.getSignalDownloadlink();
        if (signalDownloadlink != null) {
            stmt.bindString(30, signalDownloadlink);
        }

        Boolean whetherVideoDownload = entity.getWhetherVideoDownload();
        if (whetherVideoDownload != null) {
            stmt.bindLong(31, whetherVideoDownload ? 1L: 0L);
        }

        String signalFilePath = entity.getSignalFilePath();
        if (signalFilePath != null) {
            stmt.bindString(32, signalFilePath);
        }

        Long videoSizes = entity.getVideoSizes();
        if (videoSizes != null) {
            // A null videoSizes stays NULL rather than 0, so a size never set reads back as null
            // and not as an empty size.
            stmt.bindLong(33, videoSizes);
        }

        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(34, isMakeUp ? 1L: 0L);
        }

        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(35, teacherName);
        }

        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(36, readTime);
        }

        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(37, courseTime);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(38, subjectName);
        }

        // subjectId and isShowSelect are nullable Integers at 39 and 40; a null leaves the column
        // NULL, which reads back as null, not 0.
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(39, subjectId);
        }

        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(40, isShowSelect);
        }

        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(41, teacherUnitId);
        }

        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(42, courseOnShowId);
        }

        Integer fileDownloaderId = entity.getFileDownloaderId();
        if (fileDownloaderId != null) {
            // fileDownloaderId goes into the INTEGER column at index 43 and comes back through
            // getInt at offset + 42.
            stmt.bindLong(43, fileDownloaderId);
        }

        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(44, attendClassTime);
        }

        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(45, attendClassDate);
        }

        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(46, attendClassTeacher);
        }

        String offlineDanmu = entity.getOfflineDanmu();
        if (offlineDanmu != null) {
            stmt.bindString(47, offlineDanmu);
        }

        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            // The last bind, index 48, matches the 48th column TEACHER_AVATAR; a field added to
            // the entity needs a new index here and in the overload below.
            stmt.bindString(48, teacherAvatar);
        }
    }

    /**
     * This overload binds an Android SQLiteStatement where the one above binds greenDAO's
     * DatabaseStatement; the steps are the same line for line, so an index changed in one must
     * change in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VodDownLoadMyEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // When the id is set it is bound, so an insert uses that exact _id: if a row already has
        // it, a plain INSERT fails on the primary key and INSERT OR REPLACE overwrites that row.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String downLoadId = entity.getDownLoadId();
        if (downLoadId != null) {
            stmt.bindString(2, downLoadId);
        }

        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(3, downLoadUrl);
        }

        String uuid = entity.getUUID();
        if (uuid != null) {
            stmt.bindString(4, uuid);
        }

        Integer nStatus = entity.getNStatus();
        if (nStatus != null) {
            stmt.bindLong(5, nStatus);
        }
        stmt.bindLong(6, entity.getNLength());
        stmt.bindLong(7, entity.getNPercent());

        Integer nReserved1 = entity.getNReserved1();
        if (nReserved1 != null) {
            stmt.bindLong(8, nReserved1);
        }

        Integer nReserved2 = entity.getNReserved2();
        if (nReserved2 != null) {
            stmt.bindLong(9, nReserved2);
        }

        String sReserved3 = entity.getSReserved3();
        if (sReserved3 != null) {
            stmt.bindString(10, sReserved3);
        }

        String sReserved4 = entity.getSReserved4();
        if (sReserved4 != null) {
            stmt.bindString(11, sReserved4);
        }

        String sAddTime = entity.getSAddTime();
        if (sAddTime != null) {
            stmt.bindString(12, sAddTime);
        }

        String vodSubject = entity.getVodSubject();
        if (vodSubject != null) {
            stmt.bindString(13, vodSubject);
        }

        Integer nStopStatus = entity.getNStopStatus();
        if (nStopStatus != null) {
            stmt.bindLong(14, nStopStatus);
        }

        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(15, siteId);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }

        String connectSvr = entity.getConnectSvr();
        if (connectSvr != null) {
            stmt.bindString(17, connectSvr);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(18, nickName);
        }

        String coursePackageName = entity.getCoursePackageName();
        if (coursePackageName != null) {
            stmt.bindString(19, coursePackageName);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(20, localPath);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(21, token);
        }

        String liveProvider = entity.getLiveProvider();
        if (liveProvider != null) {
            stmt.bindString(22, liveProvider);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(23, courseId);
        }

        Boolean isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindLong(24, isOpen ? 1L: 0L);
        }

        String totalNumber = entity.getTotalNumber();
        if (totalNumber != null) {
            stmt.bindString(25, totalNumber);
        }

        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(26, totalTime);
        }

        String isCourseNum = entity.getIsCourseNum();
        if (isCourseNum != null) {
            stmt.bindString(27, isCourseNum);
        }

        String isTraining = entity.getIsTraining();
        if (isTraining != null) {
            stmt.bindString(28, isTraining);
        }

        String videoLDownloadLink = entity.getVideoLDownloadLink();
        if (videoLDownloadLink != null) {
            stmt.bindString(29, videoLDownloadLink);
        }

        String signalDownloadlink = entity.getSignalDownloadlink();
        if (signalDownloadlink != null) {
            stmt.bindString(30, signalDownloadlink);
        }

        Boolean whetherVideoDownload = entity.getWhetherVideoDownload();
        if (whetherVideoDownload != null) {
            // whetherVideoDownload and isMakeUp use the same 1L/0L form as isOpen, so all three
            // Boolean columns hold only 1, 0 or NULL when written here.
            stmt.bindLong(31, whetherVideoDownload ? 1L: 0L);
        }

        String signalFilePath = entity.getSignalFilePath();
        if (signalFilePath != null) {
            stmt.bindString(32, signalFilePath);
        }

        Long videoSizes = entity.getVideoSizes();
        if (videoSizes != null) {
            stmt.bindLong(33, videoSizes);
        }

        Boolean isMakeUp = entity.getIsMakeUp();
        if (isMakeUp != null) {
            stmt.bindLong(34, isMakeUp ? 1L: 0L);
        }

        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(35, teacherName);
        }

        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(36, readTime);
        }

        String courseTime = entity.getCourseTime();
        if (courseTime != null) {
            stmt.bindString(37, courseTime);
        }

        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(38, subjectName);
        }

        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(39, subjectId);
        }

        Integer isShowSelect = entity.getIsShowSelect();
        if (isShowSelect != null) {
            stmt.bindLong(40, isShowSelect);
        }

        String teacherUnitId = entity.getTeacherUnitId();
        if (teacherUnitId != null) {
            stmt.bindString(41, teacherUnitId);
        }

        String courseOnShowId = entity.getCourseOnShowId();
        if (courseOnShowId != null) {
            stmt.bindString(42, courseOnShowId);
        }

        Integer fileDownloaderId = entity.getFileDownloaderId();
        if (fileDownloaderId != null) {
            stmt.bindLong(43, fileDownloaderId);
        }

        String attendClassTime = entity.getAttendClassTime();
        if (attendClassTime != null) {
            stmt.bindString(44, attendClassTime);
        }

        String attendClassDate = entity.getAttendClassDate();
        if (attendClassDate != null) {
            stmt.bindString(45, attendClassDate);
        }

        String attendClassTeacher = entity.getAttendClassTeacher();
        if (attendClassTeacher != null) {
            stmt.bindString(46, attendClassTeacher);
        }

        String offlineDanmu = entity.getOfflineDanmu();
        if (offlineDanmu != null) {
            stmt.bindString(47, offlineDanmu);
        }

        String teacherAvatar = entity.getTeacherAvatar();
        if (teacherAvatar != null) {
            stmt.bindString(48, teacherAvatar);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the row's offset, without building an entity; a NULL _id
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VodDownLoadMyEntity readEntity(Cursor cursor, int offset) {
        // Arguments are positional, one per column from offset to offset + 47, in the same order
        // as the Properties; swapping two arguments of the same Java type would still compile and
        // would mix up fields.
        VodDownLoadMyEntity entity = new VodDownLoadMyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // downLoadId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // downLoadUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uuid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // nStatus
            cursor.getLong(offset + 5), // nLength
            cursor.getInt(offset + 6), // nPercent
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // nReserved1
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // nReserved2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sReserved3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sReserved4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sAddTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vodSubject
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // nStopStatus
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // siteId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // userId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // connectSvr
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // nickName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // coursePackageName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // localPath
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // token
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // liveProvider
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // courseId
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isOpen
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // totalNumber
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // totalTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isCourseNum
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isTraining
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // videoLDownloadLink
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // signalDownloadlink
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // whetherVideoDownload
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // signalFilePath
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // videoSizes
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // isMakeUp
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // teacherName
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // readTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // courseTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // subjectName
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // subjectId
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // isShowSelect
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // teacherUnitId
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // courseOnShowId
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // fileDownloaderId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // attendClassTime
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // attendClassDate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // attendClassTeacher
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // offlineDanmu
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // teacherAvatar
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VodDownLoadMyEntity entity, int offset) {
        // Refills an entity already in memory instead of building one, and overwrites every field,
        // so a NULL column sets its field to null rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownLoadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownLoadUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUUID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // nStatus, nStopStatus and the two reserved Integers keep NULL as null, so a status never
        // written reads back as null rather than 0.
        entity.setNStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // nLength and nPercent are read without a NULL check; the NOT NULL constraint keeps their
        // columns filled.
        entity.setNLength(cursor.getLong(offset + 5));
        entity.setNPercent(cursor.getInt(offset + 6));
        entity.setNReserved1(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setNReserved2(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSReserved3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSReserved4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSAddTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVodSubject(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNStopStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSiteId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setConnectSvr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNickName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoursePackageName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocalPath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setToken(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLiveProvider(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCourseId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // getShort then != 0 turns the stored number into a Boolean: 1 gives true, 0 false, and
        // any other non-zero value, such as 2, also true; NULL stays null.
        entity.setIsOpen(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setTotalNumber(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTotalTime(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setIsCourseNum(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsTraining(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setVideoLDownloadLink(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSignalDownloadlink(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setWhetherVideoDownload(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setSignalFilePath(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVideoSizes(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setIsMakeUp(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setTeacherName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setReadTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCourseTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSubjectName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSubjectId(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setIsShowSelect(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setTeacherUnitId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCourseOnShowId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFileDownloaderId(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setAttendClassTime(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAttendClassDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAttendClassTeacher(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setOfflineDanmu(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // teacherAvatar at offset + 47 is the last read, so this entity's part of the row ends at
        // that column.
        entity.setTeacherAvatar(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }

    /**
     * The base class passes the row id SQLite assigned after an insert; storing it as the entity's
     * id is what gives getKey and hasKey a value afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(VodDownLoadMyEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity, or one not yet inserted, gives a null key.
     */
    @Override
    public Long getKey(VodDownLoadMyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether set by hand or by updateKeyAfterInsert; unlike
     * getKey, the entity itself must not be null.
     */
    @Override
    public boolean hasKey(VodDownLoadMyEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class use the entity's setters, as it does when it writes the
     * row id back through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
