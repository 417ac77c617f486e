/*
 * Defines the greenDAO schema root for the app's local SQLite store, where 34 DAO classes are
 * created, dropped and registered in one shared order. The constructor registers each DAO class so
 * the inherited daoConfigMap holds its configuration, and newSession builds DaoSession objects
 * from that map and the wrapped database. DevOpenHelper opens the database at SCHEMA_VERSION and
 * builds every table on first creation through createAllTables. Four methods first ask the Robust
 * PatchProxy whether a replacement is supported and, if so, return without running their own body.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ChatMessageEntityDao;
import com.zenvetia.app.ChatMessageToUserEntityDao;
import com.zenvetia.app.ConcernedAlbumsEntityDao;
import com.zenvetia.app.ConsultFaqEntityDao;
import com.zenvetia.app.ConsultSessionEntityDao;
import com.zenvetia.app.CoursePackageListEntityDao;
import com.zenvetia.core.greendao.dao.CoursePackageEntityDao;
import com.zenvetia.core.greendao.dao.ModuleEntityDao;
import com.zenvetia.app.CourseSearchHistoryEntityDao;
import com.zenvetia.app.CourseSubjectEntityDao;
import com.zenvetia.app.DownloadCoursewareEntityDao;
import com.zenvetia.app.DownloadIndexEntityDao;
import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.app.ExamPaperEntityDao;
import com.zenvetia.app.FaqQuestionEntityDao;
import com.zenvetia.app.FaqRelationEntityDao;
import com.zenvetia.app.FriendEntityDao;
import com.zenvetia.app.GroupBulletinEntityDao;
import com.zenvetia.app.GroupEntityDao;
import com.zenvetia.app.GroupMemberEntityDao;
import com.zenvetia.app.LessonEntityDao;
import com.zenvetia.app.MessageEntityDao;
import com.zenvetia.app.MessageExtraEntityDao;
import com.zenvetia.app.MessageWarnEntityDao;
import com.zenvetia.app.NotifyEntityDao;
import com.zenvetia.app.OffLineEntityDao;
import com.zenvetia.app.OfflineAttendanceEntityDao;
import com.zenvetia.app.ReadnvitationEntityDao;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.app.TeacherEntityDao;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntityDao;
import com.zenvetia.app.UserInfoEntityDao;
import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.app.VodDownLoadMyEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 60): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Never assigned in this class; every PatchProxy.proxy call here receives it, so its value
     * decides whether a patched replacement can run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same value goes to AbstractDaoMaster and to both DevOpenHelper constructors; the Android
     * open helper compares it with the version stored in the database file to choose between
     * onCreate and the upgrade or downgrade path, so it must rise whenever a table layout changes.
     */
    public static final int SCHEMA_VERSION = 60;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, next to db; if the proxy
        // reports isSupported, none of the table creation below runs.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 88, new Class[]{Database.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        // Every DAO receives the same db and the same flag unchanged; this list must stay in step
        // with dropAllTables and the constructor so each registered DAO also gets a table.
        ChatMessageToUserEntityDao.createTable(db, ifNotExists);
        ConcernedAlbumsEntityDao.createTable(db, ifNotExists);
        CoursePackageListEntityDao.createTable(db, ifNotExists);
        CoursePackageEntityDao.createTable(db, ifNotExists);
        ModuleEntityDao.createTable(db, ifNotExists);
        CourseSubjectEntityDao.createTable(db, ifNotExists);
        DownloadCoursewareEntityDao.createTable(db, ifNotExists);
        DownloadIndexEntityDao.createTable(db, ifNotExists);
        ExamAnswerStoreEntityDao.createTable(db, ifNotExists);
        ExamPaperEntityDao.createTable(db, ifNotExists);
        FriendEntityDao.createTable(db, ifNotExists);
        NotifyEntityDao.createTable(db, ifNotExists);
        TeacherEntityDao.createTable(db, ifNotExists);
        TeacherChatMessageEntityDao.createTable(db, ifNotExists);
        VideoPlayDataEntityDao.createTable(db, ifNotExists);
        VodDownLoadMyEntityDao.createTable(db, ifNotExists);
        CourseSearchHistoryEntityDao.createTable(db, ifNotExists);
        LessonEntityDao.createTable(db, ifNotExists);
        OfflineAttendanceEntityDao.createTable(db, ifNotExists);
        ReadnvitationEntityDao.createTable(db, ifNotExists);
        ChatMessageEntityDao.createTable(db, ifNotExists);
        ConsultFaqEntityDao.createTable(db, ifNotExists);
        ConsultSessionEntityDao.createTable(db, ifNotExists);
        FaqQuestionEntityDao.createTable(db, ifNotExists);
        FaqRelationEntityDao.createTable(db, ifNotExists);
        GroupBulletinEntityDao.createTable(db, ifNotExists);
        GroupEntityDao.createTable(db, ifNotExists);
        GroupMemberEntityDao.createTable(db, ifNotExists);
        MessageEntityDao.createTable(db, ifNotExists);
        MessageExtraEntityDao.createTable(db, ifNotExists);
        MessageWarnEntityDao.createTable(db, ifNotExists);
        OffLineEntityDao.createTable(db, ifNotExists);
        SessionEntityDao.createTable(db, ifNotExists);
        UserInfoEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Same patch check as createAllTables, with ifExists boxed as Byte 1 or 0 before the call.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 89, new Class[]{Database.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        // Tables are dropped in exactly the order createAllTables creates them; a DAO added to one
        // list but not the other would leave a table behind, or never build it, after a
        // drop-and-recreate cycle.
        ChatMessageToUserEntityDao.dropTable(db, ifExists);
        ConcernedAlbumsEntityDao.dropTable(db, ifExists);
        CoursePackageListEntityDao.dropTable(db, ifExists);
        CoursePackageEntityDao.dropTable(db, ifExists);
        ModuleEntityDao.dropTable(db, ifExists);
        CourseSubjectEntityDao.dropTable(db, ifExists);
        DownloadCoursewareEntityDao.dropTable(db, ifExists);
        DownloadIndexEntityDao.dropTable(db, ifExists);
        ExamAnswerStoreEntityDao.dropTable(db, ifExists);
        ExamPaperEntityDao.dropTable(db, ifExists);
        FriendEntityDao.dropTable(db, ifExists);
        NotifyEntityDao.dropTable(db, ifExists);
        TeacherEntityDao.dropTable(db, ifExists);
        TeacherChatMessageEntityDao.dropTable(db, ifExists);
        VideoPlayDataEntityDao.dropTable(db, ifExists);
        VodDownLoadMyEntityDao.dropTable(db, ifExists);
        CourseSearchHistoryEntityDao.dropTable(db, ifExists);
        LessonEntityDao.dropTable(db, ifExists);
        OfflineAttendanceEntityDao.dropTable(db, ifExists);
        ReadnvitationEntityDao.dropTable(db, ifExists);
        ChatMessageEntityDao.dropTable(db, ifExists);
        ConsultFaqEntityDao.dropTable(db, ifExists);
        ConsultSessionEntityDao.dropTable(db, ifExists);
        FaqQuestionEntityDao.dropTable(db, ifExists);
        FaqRelationEntityDao.dropTable(db, ifExists);
        GroupBulletinEntityDao.dropTable(db, ifExists);
        GroupEntityDao.dropTable(db, ifExists);
        GroupMemberEntityDao.dropTable(db, ifExists);
        MessageEntityDao.dropTable(db, ifExists);
        MessageExtraEntityDao.dropTable(db, ifExists);
        MessageWarnEntityDao.dropTable(db, ifExists);
        OffLineEntityDao.dropTable(db, ifExists);
        SessionEntityDao.dropTable(db, ifExists);
        UserInfoEntityDao.dropTable(db, ifExists);
    }

    /**
     * Unlike the other methods there is no patch check here; super stores db and SCHEMA_VERSION,
     * and each registerDaoClass call adds an entry to daoConfigMap, which both newSession
     * overloads pass on to DaoSession.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // These are the same 32 DAO classes, in the same order, that createAllTables and
        // dropAllTables handle.
        registerDaoClass(ChatMessageToUserEntityDao.class);
        registerDaoClass(ConcernedAlbumsEntityDao.class);
        registerDaoClass(CoursePackageListEntityDao.class);
        registerDaoClass(CoursePackageEntityDao.class);
        registerDaoClass(ModuleEntityDao.class);
        registerDaoClass(CourseSubjectEntityDao.class);
        registerDaoClass(DownloadCoursewareEntityDao.class);
        registerDaoClass(DownloadIndexEntityDao.class);
        registerDaoClass(ExamAnswerStoreEntityDao.class);
        registerDaoClass(ExamPaperEntityDao.class);
        registerDaoClass(FriendEntityDao.class);
        registerDaoClass(NotifyEntityDao.class);
        registerDaoClass(TeacherEntityDao.class);
        registerDaoClass(TeacherChatMessageEntityDao.class);
        registerDaoClass(VideoPlayDataEntityDao.class);
        registerDaoClass(VodDownLoadMyEntityDao.class);
        registerDaoClass(CourseSearchHistoryEntityDao.class);
        registerDaoClass(LessonEntityDao.class);
        registerDaoClass(OfflineAttendanceEntityDao.class);
        registerDaoClass(ReadnvitationEntityDao.class);
        registerDaoClass(ChatMessageEntityDao.class);
        registerDaoClass(ConsultFaqEntityDao.class);
        registerDaoClass(ConsultSessionEntityDao.class);
        registerDaoClass(FaqQuestionEntityDao.class);
        registerDaoClass(FaqRelationEntityDao.class);
        registerDaoClass(GroupBulletinEntityDao.class);
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(GroupMemberEntityDao.class);
        registerDaoClass(MessageEntityDao.class);
        registerDaoClass(MessageExtraEntityDao.class);
        registerDaoClass(MessageWarnEntityDao.class);
        registerDaoClass(OffLineEntityDao.class);
        registerDaoClass(SessionEntityDao.class);
        registerDaoClass(UserInfoEntityDao.class);
    }

    /**
     * Each call builds a new DaoSession over the same db and the same config map, so separate
     * sessions do not share an entity cache.
     */
    public DaoSession newSession() {
        // With no arguments an empty Object array and an empty Class array are passed; when a
        // patch is supported, the DaoSession it supplies is returned instead of a new one.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91, new Class[0], DaoSession.class);
        if (proxyResult.isSupported) {
            return (DaoSession) proxyResult.result;
        } else {
            // IdentityScopeType.Session is the default scope here, so entities loaded through one
            // session are cached within that session only.
            return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
        }
    }

    /**
     * Lets the caller choose the scope, for example IdentityScopeType.None to avoid entity
     * caching; unlike the no-argument overload, this path never consults PatchProxy.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Abstract, so callers must subclass it; it supplies first-time table creation only and adds
     * no upgrade logic of its own.
     */
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DevOpenHelper(Context context, String name) {
            // A database file with no stored version triggers onCreate below, while a stored
            // version other than 60 leads to the upgrade or downgrade path instead.
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument form but with a CursorFactory, which may be null to use the
         * default cursor.
         */
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The patch check comes before table creation, so a supported patch replaces the whole
            // first-time setup.
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 94, new Class[]{Database.class}, Void.TYPE).isSupported) {
                return;
            }
            // Passes false, so no if-not-exists guard is requested; onCreate runs only on a
            // database with no tables yet, where such a guard is not needed.
            createAllTables(db, false);
        }
    }

}
