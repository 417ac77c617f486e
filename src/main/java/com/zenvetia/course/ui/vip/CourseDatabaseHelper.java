/*
 * Checks and records cache timestamps for subjects and course packages, using a fixed five-minute
 * window. It reads and writes the same AccountUtils time values as CourseDBHelper, so a time
 * recorded by either class affects the staleness checks in both. A missing or empty stored time
 * always counts as expired.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TimeUtil;

public class CourseDatabaseHelper {

    /**
     * Measured in hours, because the elapsed time below is converted to hours before the
     * comparison.
     */
    public static double CACHE_TIME = 5.0/60.0;//5 minutes

    //检查科目缓存是否过期
    static boolean isEnoughTime2UpdateSubject(Context context) {
        String lastTimeStr = AccountUtils.getCourseSubjectLatestUpTime(context);
        if (lastTimeStr == null || lastTimeStr.length() == 0){
            return true;
        }
        long lastTime = TimeUtil.getLongTime(lastTimeStr);
        long cuTime = System.currentTimeMillis();
        // Milliseconds are divided into hours: a 6-minute gap gives 0.1 and expires, while a
        // 4-minute gap gives about 0.067 and does not.
        double offTime = (cuTime - lastTime)/1000.0/60.0/60.0;
        if (offTime>CACHE_TIME){
            return true;
        }
        return false;

    }

    //记录科目缓存时间
    static void recordSubjectCacheTime(Context context){
        // The time is saved in the format that TimeUtil.getLongTime parses in the checks above.
        long cuTime = System.currentTimeMillis();
        String cuTimeStr = TimeUtil.getTimeSecond(cuTime);
        AccountUtils.saveCourseSubjectLatestUpdateTime(context, cuTimeStr);
    }

    //检查课程包缓存是否过期
    static boolean isEnoughTime2UpdatePackages(Context context){
        String lastTimeStr = AccountUtils.getCoursePackageLatestUpTime(context);
        if (lastTimeStr == null || lastTimeStr.length() == 0){
            return true;
        }
        long lastTime = TimeUtil.getLongTime(lastTimeStr);
        long cuTime = System.currentTimeMillis();
        // The comparison is strict, and a negative gap from clock changes counts as still fresh.
        double offTime = (cuTime - lastTime)/1000.0/60.0/60.0;
        if (offTime>CACHE_TIME){
            return true;
        }
        return false;
    }

    //记录课程包缓存时间
    static void recordPackagesCacheTime(Context context){
        long cuTime = System.currentTimeMillis();
        String cuTimeStr = TimeUtil.getTimeSecond(cuTime);
        AccountUtils.saveCoursePackageLatestUpTime(context, cuTimeStr);
    }
}
