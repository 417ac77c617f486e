/*
 * Three page states; ScheduleSlideAnimation treats every value except OPEN as closing.
 */
package app.schedule;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description 日程页面的打开、关闭状态
 */

public enum ScheduleDirection {

    OPEN,

    CLOSE,

    /** 年历打开 **/
    YEAROPEN;

    public static ChangeQuickRedirect changeQuickRedirect;
}
