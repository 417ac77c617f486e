/*
 * Lazily opens the app's greenDAO database file through ZenvetiaOpenHelper and caches one
 * DaoMaster and one DaoSession in static fields shared by every caller. getDaoSession builds the
 * master on demand, and getDatebase and getSQLiteDatabase call getDaoSession first so the master
 * is set before they read its database. Opening the writable database is what lets the helper run
 * its upgrade migration, so the first call into any getter may do that work. Each getter first
 * asks the patch proxy and returns its result when it reports support. injectTestDB overwrites
 * both cached objects for tests.
 */
package com.zenvetia.core.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;
import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ChatMessageEntityDao;
import com.zenvetia.app.ConsultSessionEntityDao;
import com.zenvetia.app.CourseSearchHistoryEntityDao;
import com.zenvetia.app.DownloadCoursewareEntityDao;
import com.zenvetia.app.DownloadIndexEntityDao;
import com.zenvetia.app.ExamAnswerStoreEntityDao;
import com.zenvetia.app.GroupEntityDao;
import com.zenvetia.app.GroupMemberEntityDao;
import com.zenvetia.app.LessonEntityDao;
import com.zenvetia.app.MessageEntityDao;
import com.zenvetia.app.MessageExtraEntityDao;
import com.zenvetia.app.MessageWarnEntityDao;
import com.zenvetia.app.OffLineEntityDao;
import com.zenvetia.app.OfflineAttendanceEntityDao;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.app.UserInfoEntityDao;
import com.zenvetia.app.VideoPlayDataEntityDao;
import com.zenvetia.app.VodDownLoadMyEntityDao;
import com.zenvetia.core.utils.DensityUtils;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 这个类用来初始化App对应的数据库
 */

public class DaoUtil {
    /**
     * Patch hook slot read by every PatchProxy.proxy call in the outer class's static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //这个是为了引用数据库里的方法
    public static Database db;
    /**
     * Built once and then reused; later calls ignore the Context they pass, so the first caller's
     * context decides which file is opened.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    public static final String DB_NAME = "ZenvetiaApp.db";

    public static DaoMaster getDaoMaster(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null,changeQuickRedirect,true,13561,new Class[]{Context.class},DaoMaster.class);
        if (result.isSupported){
            return (DaoMaster) result.result;
        }else {
            if (daoMaster == null) {
                // getWritableDb opens or creates the file, and if the stored schema version is
                // older the helper's onUpgrade runs here, before the DaoMaster exists.
                DatabaseOpenHelper helper = new ZenvetiaOpenHelper(context, DB_NAME, null);
                daoMaster = new DaoMaster(helper.getWritableDb());
            }
            return daoMaster;
        }
    }

    public static DaoSession getDaoSession(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null,changeQuickRedirect,true,13562,new Class[]{Context.class},DaoSession.class);
        if (result.isSupported){
            return (DaoSession) result.result;
        }else {
            if (daoSession == null) {
                // Reached only when the session is missing, so an injected non-null session skips
                // creation and the master is left untouched.
                if (daoMaster == null) {
                    daoMaster = getDaoMaster(context);
                }
                daoSession = daoMaster.newSession();

            }
            // Runs on every call, not just the first: where DensityUtils.isPad returns true it
            // turns on greenDAO's global SQL and bind-value logging for all query builders.
            if (DensityUtils.isPad(context)){
                QueryBuilder.LOG_SQL = true;
                QueryBuilder.LOG_VALUES = true;
            }
            return daoSession;
        }
    }

    /**
     * 这个类的作用是完成数据库的更新操作
     */
    public static class ZenvetiaOpenHelper extends DaoMaster.DevOpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        ZenvetiaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);

        }

        /**
         * Replaces DevOpenHelper's plain drop-and-recreate: every listed table is copied out, all
         * tables are dropped and recreated, and matching columns are copied back, then both patch
         * helpers get a fresh session over the same db plus both versions to fill in message and
         * session data.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            if (PatchProxy.proxy(new Object[]{db,oldVersion,newVersion}, this,changeQuickRedirect,false,13565,new Class[]{Database.class,int.class,int.class},Void.TYPE).isSupported){
                return;
            }else {
                /**
                 * 第一个参数是当前的数据库对象，
                 * 之后是不定参数，即需要迁移的各个Dao类
                 */
                MigrationHelper.getInstance().migrate(db,VodDownLoadMyEntityDao.class,
                        DownloadIndexEntityDao.class,
                        VideoPlayDataEntityDao.class,
                        DownloadCoursewareEntityDao.class,
                        ExamAnswerStoreEntityDao.class,
                        SessionEntityDao.class,
                        ConsultSessionEntityDao.class,
                        ChatMessageEntityDao.class,
                        MessageEntityDao.class,
                        MessageExtraEntityDao.class,
                        GroupMemberEntityDao.class,
                        UserInfoEntityDao.class,
                        MessageWarnEntityDao.class,
                        OffLineEntityDao.class,
                        GroupEntityDao.class,
                        LessonEntityDao.class,
                        CourseSearchHistoryEntityDao.class,
                        OfflineAttendanceEntityDao.class
                        );

                //添加message实体中对象复制
                MigrationTablePatchHelper.getInstance().migMessageEntity(new DaoMaster(db).newSession(), oldVersion, newVersion);
                //添加Session实体中对象复制
                MigrationTablePatchHelper.getInstance().migSessionEntity(new DaoMaster(db).newSession(), oldVersion, newVersion);
            }
        }
    }

    /**
     * Calls getDaoSession only so daoMaster is sure to be set, then publishes the database in the
     * public static db field.
     */
    public static Database getDatebase(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null,changeQuickRedirect,true,13563,new Class[]{Context.class},Database.class);
        if (result.isSupported){
            return (Database) result.result;
        }else {
            getDaoSession(context);
            DaoUtil.db = daoMaster.getDatabase();
            return DaoUtil.db;
        }
    }

    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null,changeQuickRedirect,true,13564,new Class[]{Context.class},SQLiteDatabase.class);
        if (result.isSupported){
            return (SQLiteDatabase) result.result;
        }else {
            getDaoSession(context);
            // getRawDatabase returns Object; the cast holds for the standard database that
            // getWritableDb opens.
            return (SQLiteDatabase) daoMaster.getDatabase().getRawDatabase();
        }
    }

    /**
     * 以下为测试用的注入DB
     */
    public static void injectTestDB(DaoMaster mockDaoMaster, DaoSession mockDaoSession) {
        // Replaces both cached objects unconditionally; since the getters build only when null,
        // they then return these as given, and getDatebase reads the injected master's database.
        daoMaster = mockDaoMaster;
        daoSession = mockDaoSession;
    }
}
