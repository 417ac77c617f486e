/*
 * Central registry for the greenDAO schema. Static methods create or drop every table through each
 * DAO's own createTable and dropTable. OpenHelper builds the schema when SQLite creates a new
 * database, and the constructor registers each DAO class so that its config lands in daoConfigMap.
 * newSession then hands that map and the database to a DaoSession. SCHEMA_VERSION goes to both
 * SQLiteOpenHelper and the base class, so raising it triggers onUpgrade when an existing database
 * is opened.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 32): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade when an existing database is
     * opened, and with DevOpenHelper that erases all stored rows. Lowering it reaches
     * SQLiteOpenHelper's default onDowngrade, which throws.
     */
    public static final int SCHEMA_VERSION = 32;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Any new DAO needs an entry here, in dropAllTables and in the constructor; without the
        // entry here, a fresh install has no table for it.
        RemindingTaskEntityDao.createTable(db, ifNotExists);
        ClassDateEntityDao.createTable(db, ifNotExists);
        CoursePackageEntityDao.createTable(db, ifNotExists);
        ModuleEntityDao.createTable(db, ifNotExists);
        CoursePackageListEntityDao.createTable(db, ifNotExists);
        CourseSubjectEntityDao.createTable(db, ifNotExists);
        CoursePackageCategoryEntityDao.createTable(db, ifNotExists);
        CoursePackageWithIconEntityDao.createTable(db, ifNotExists);
        ComplaintEntityDao.createTable(db, ifNotExists);
        DownloadIndexEntityDao.createTable(db, ifNotExists);
        DownloadCoursewareEntityDao.createTable(db, ifNotExists);
        VideoChapterPartEntityDao.createTable(db, ifNotExists);
        SystemMessageEntityDao.createTable(db, ifNotExists);
        FriendRequestEntityDao.createTable(db, ifNotExists);
        TeacherEntityDao.createTable(db, ifNotExists);
        FriendEntityDao.createTable(db, ifNotExists);
        ReplyMessageEntityDao.createTable(db, ifNotExists);
        ChatMessageEntityDao.createTable(db, ifNotExists);
        ChatMessageToUserEntityDao.createTable(db, ifNotExists);
        ConcernedAlbumsEntityDao.createTable(db, ifNotExists);
        TodayMottoEntityDao.createTable(db, ifNotExists);
        InterestEntityDao.createTable(db, ifNotExists);
        VodDownLoadMyEntityDao.createTable(db,ifNotExists);
        VideoPlayDataEntityDao.createTable(db,ifNotExists);
        TeacherChatMessageEntityDao.createTable(db, ifNotExists);
        ExamAnswerStoreEntityDao.createTable(db, ifNotExists);
        IMUserInfoDao.createTable(db, ifNotExists);
        IMFriendsReqDao.createTable(db, ifNotExists);
        IMGroupDao.createTable(db, ifNotExists);
        IMUserGroupDao.createTable(db, ifNotExists);
        IMGroupMemberDao.createTable(db, ifNotExists);
        IMHeadTeacherDao.createTable(db, ifNotExists);
        IMMessageExtraDao.createTable(db, ifNotExists);
        IMMessageDao.createTable(db,ifNotExists);
        IMSessionDao.createTable(db,ifNotExists);
        IMOffLineDao.createTable(db,ifNotExists);
        IMGroupBulletinDao.createTable(db,ifNotExists);
        IMConsultSessionDao.createTable(db,ifNotExists);
        IMConsultOffLineDao.createTable(db,ifNotExists);

        NotifyEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // Passing true lets this run against a database where some tables were never created, for
        // example one from an older schema.
        RemindingTaskEntityDao.dropTable(db, ifExists);
        ClassDateEntityDao.dropTable(db, ifExists);
        CoursePackageEntityDao.dropTable(db, ifExists);
        ModuleEntityDao.dropTable(db, ifExists);
        CoursePackageListEntityDao.dropTable(db, ifExists);
        CourseSubjectEntityDao.dropTable(db, ifExists);
        CoursePackageCategoryEntityDao.dropTable(db, ifExists);
        CoursePackageWithIconEntityDao.dropTable(db, ifExists);
        ComplaintEntityDao.dropTable(db, ifExists);
        DownloadIndexEntityDao.dropTable(db, ifExists);
        DownloadCoursewareEntityDao.dropTable(db, ifExists);
        VideoChapterPartEntityDao.dropTable(db, ifExists);
        SystemMessageEntityDao.dropTable(db, ifExists);
        FriendRequestEntityDao.dropTable(db, ifExists);
        TeacherEntityDao.dropTable(db, ifExists);
        FriendEntityDao.dropTable(db, ifExists);
        ReplyMessageEntityDao.dropTable(db, ifExists);
        ChatMessageEntityDao.dropTable(db, ifExists);
        ChatMessageToUserEntityDao.dropTable(db, ifExists);
        ConcernedAlbumsEntityDao.dropTable(db, ifExists);
        TodayMottoEntityDao.dropTable(db, ifExists);
        InterestEntityDao.dropTable(db, ifExists);
        VodDownLoadMyEntityDao.dropTable(db,ifExists);
        VideoPlayDataEntityDao.dropTable(db,ifExists);
        TeacherChatMessageEntityDao.dropTable(db, ifExists);
        ExamAnswerStoreEntityDao.dropTable(db, ifExists);
        IMUserInfoDao.dropTable(db, ifExists);
        IMFriendsReqDao.dropTable(db, ifExists);
        IMGroupDao.dropTable(db, ifExists);
        IMUserGroupDao.dropTable(db, ifExists);
        IMGroupMemberDao.dropTable(db, ifExists);
        IMHeadTeacherDao.dropTable(db, ifExists);
        IMMessageExtraDao.dropTable(db, ifExists);
        IMMessageDao.dropTable(db,ifExists);
        IMSessionDao.dropTable(db,ifExists);
        IMOffLineDao.dropTable(db, ifExists);
        IMGroupBulletinDao.dropTable(db,ifExists);
        IMConsultSessionDao.dropTable(db,ifExists);
        IMConsultOffLineDao.dropTable(db, ifExists);
        NotifyEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * This class is abstract because SQLiteOpenHelper leaves onUpgrade abstract, so each subclass
     * must choose its own upgrade policy.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // SCHEMA_VERSION is the version SQLiteOpenHelper compares with the version stored in
            // the database file to decide between onCreate, onUpgrade and onDowngrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a brand-new database, so false is used; a table that already
            // existed would make the call throw instead of being skipped silently.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped with IF EXISTS because an older schema may lack some of them.
            // onCreate then rebuilds every table at the current version, with no rows carried
            // over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * The base class keeps db, and registerDaoClass builds a DaoConfig for each DAO class and
     * stores it in daoConfigMap, which both newSession overloads pass on.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RemindingTaskEntityDao.class);
        registerDaoClass(ClassDateEntityDao.class);
        registerDaoClass(CoursePackageEntityDao.class);
        registerDaoClass(ModuleEntityDao.class);
        registerDaoClass(CoursePackageListEntityDao.class);
        registerDaoClass(CourseSubjectEntityDao.class);
        registerDaoClass(CoursePackageCategoryEntityDao.class);
        registerDaoClass(CoursePackageWithIconEntityDao.class);
        registerDaoClass(ComplaintEntityDao.class);
        registerDaoClass(DownloadIndexEntityDao.class);
        registerDaoClass(DownloadCoursewareEntityDao.class);
        registerDaoClass(VideoChapterPartEntityDao.class);
        registerDaoClass(SystemMessageEntityDao.class);
        registerDaoClass(FriendRequestEntityDao.class);
        registerDaoClass(TeacherEntityDao.class);
        registerDaoClass(FriendEntityDao.class);
        registerDaoClass(ReplyMessageEntityDao.class);
        registerDaoClass(ChatMessageEntityDao.class);
        registerDaoClass(ChatMessageToUserEntityDao.class);
        registerDaoClass(ConcernedAlbumsEntityDao.class);
        registerDaoClass(TodayMottoEntityDao.class);
        registerDaoClass(InterestEntityDao.class);
        registerDaoClass(VodDownLoadMyEntityDao.class);
        registerDaoClass(VideoPlayDataEntityDao.class);
        registerDaoClass(TeacherChatMessageEntityDao.class);
        registerDaoClass(ExamAnswerStoreEntityDao.class);
        registerDaoClass(IMUserInfoDao.class);
        registerDaoClass(IMFriendsReqDao.class);
        registerDaoClass(IMGroupDao.class);
        registerDaoClass(IMUserGroupDao.class);
        registerDaoClass(IMGroupMemberDao.class);
        registerDaoClass(IMHeadTeacherDao.class);
        registerDaoClass(IMMessageExtraDao.class);
        registerDaoClass(IMMessageDao.class);
        registerDaoClass(IMSessionDao.class);
        registerDaoClass(IMOffLineDao.class);
        registerDaoClass(IMGroupBulletinDao.class);
        registerDaoClass(IMConsultSessionDao.class);
        registerDaoClass(IMConsultOffLineDao.class);
        registerDaoClass(NotifyEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope makes the DaoSession cache loaded entities, so loading the same key twice
        // within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the identity scope; IdentityScopeType.None turns off entity caching,
        // so each load builds a new object.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
