/*
 * Stores course packages and course modules in the greenDAO database and decides when each cached
 * data set is stale. Each save method records the current time through AccountUtils before
 * writing, and isCoursePkNeedUpdate reads those same stored times back to compare against an hour
 * interval. Modules are stamped with their package id on save, so loadCoursePksModules can later
 * fetch one package's modules by that column. An empty or null list returns early and leaves the
 * stored time untouched, so the data still counts as stale.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.ModuleEntity;
import com.zenvetia.core.greendao.dao.ModuleEntityDao;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.core.utils.TimeUtil;

import java.util.List;

/**
 * Decriction：课程表中的工具类
 */

public class CourseDBHelper {

    /**
     * 存储课程包数据
     *
     * @param list 课程包数据
     */
    public static void saveCoursePackages2DB(Context context, List<CoursePackageEntity> list) {

        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // The time is stored as the string from TimeUtil.getTimeSecond, which isCoursePkNeedUpdate
        // parses back with TimeUtil.getLongTime.
        AccountUtils.saveCoursePackageLatestUpTime(context,
                TimeUtil.getTimeSecond(System.currentTimeMillis()));

        DaoSession daoSession = DaoUtil.getDaoSession(context);
        // insertOrReplace overwrites rows whose key already exists, so refetched packages replace
        // old copies instead of adding duplicates.
        daoSession.getCoursePackageEntityDao().insertOrReplaceInTx(list);
    }


    /**
     * 加载课程包
     */
    public static List<CoursePackageEntity> loadCoursePackages(Context context) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }

        return daoSession.getCoursePackageEntityDao().loadAll();
    }


    /*
      * 判断课程包数据是否需要更新（是否到达此考试包数据存放的时间）
     */

    /**
     * @param hour 缓存的时间间隔
     * @param type 1 课程包的，2课程的
     */
    public static boolean isCoursePkNeedUpdate(Context context, int hour, int type) {
        String str = null;
        // Only types 1 and 2 are accepted, and each reads the timestamp its own save method
        // writes.
        switch (type) {
            case 1:
                // 获取最后一次更新数据的时间
                str = AccountUtils.getCoursePackageLatestUpTime(context);
                break;
            case 2:
                // 获取最后一次更新数据的时间
                str = AccountUtils.getCourseSubjectLatestUpTime(context);
                break;
            default:

                throw new RuntimeException("请检查入参类型");
        }


        // 如果没有记录代表没有更新过（第一次）
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        // 当前时间
        long curLong = System.currentTimeMillis();
        // 看看是否达到缓存的时间间隔
        long lastTime = TimeUtil.getLongTime(str);
        // A negative gap, with the clock behind the stored time, skips this check and returns
        // false.
        long chaTime = curLong - lastTime;
        if (chaTime > 0) {
            // Integer division drops partial hours: with hour 2, a gap of 3h30m gives 3 and
            // returns true, but 1h59m gives 1 and returns false.
            int hour2 = (int) (chaTime / (60 * 60 * 1000));
            if (hour2 >= hour) {
                return true;
            }
        }

        return false;
    }


    /**
     * 存储课程数据
     *
     * @param list 模块数据
     */
    public static void saveCoursePksModules2DB(Context context, List<ModuleEntity> list, int packageId) {

        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // 记录获取数据的时间
        AccountUtils.saveCourseSubjectLatestUpdateTime(context,
                TimeUtil.getTimeSecond(System.currentTimeMillis()));

        // 设置关联的id
        for (int i = 0; i < list.size(); i++) {
            // This changes the caller's entities in place, which the PackageId query in
            // loadCoursePksModules depends on.
            list.get(i).setPackageId(packageId);
        }

        // 存入数据库
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        daoSession.getModuleEntityDao().insertOrReplaceInTx(list);
    }


    /**
     * 加载课程模块
     */
    public static List<ModuleEntity> loadCoursePksModules(Context context, int packageId) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }

        return daoSession.getModuleEntityDao().queryBuilder()
                .where(ModuleEntityDao.Properties.PackageId.eq(packageId)).list();
    }


}
