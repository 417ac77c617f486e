package com.zenvetia.core.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;

/**
 * Calendar support methods
 *
 *
 */
public class CalendarUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Get First day of week in a month
     *
     * @param year : int
     *             used to get first day of month, e.g: 2015
     * @param month : int
     *              used to get first day of month, note, begin from 0
     * @return int
     *           First day of week: Sunday (1) to Saturday (7)
     */
    public static int getFirstDayOfWeek(int year, int month) {
        // When changeQuickRedirect takes this call, its boxed result is returned and the body
        // below does not run; the other methods of these classes do the same.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, null, changeQuickRedirect, true, 17061, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // All three fields are set before get(), so nothing is resolved early. The day must be
        // set, or today's day would be kept, e.g. a 31 would roll a 30-day month into the next
        // one.
        java.util.Calendar calendar = Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1); //begin from 1
        // DAY_OF_WEEK numbering is fixed by Calendar and does not depend on the locale's first day
        // of the week.
        return calendar.get(Calendar.DAY_OF_WEEK); //(1->Sunday, 7->Saturday)
    }

    /**
     * Get number of days in a month
     *
     * @param year : int
     *             used to get total number of days in month, e.g: 2015
     * @param month : int
     *              used to get total number of days in month, begin from 0
     * @return : int
     *         Number of days in month
     */
    public static int getDaysInMonth(int year, int month) {
        // Month is 0-based, so 0..11 map to 1..12; any other value returns -1. February follows
        // the Gregorian rule: 2000 has 29 days, 1900 has 28.
        switch (month+1) {//note, month begin from 0
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if((year % 4 == 0 && year % 100 != 0) || year % 400 == 0){
                    return 29;
                }
                else{
                    return 28;
                }
            default:
                return -1;
        }
    }

    /**
     * Get number of week in a month
     *
     * @param year : int
     *             used to get total number of weeks in month, e.g: 2015
     * @param month : int
     *              used to get total number of weeks in month, begin from 0
     * @return : int
     *          Number of weeks in month
     */
    public static int getWeekCountOfMonth(int year, int month) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, null, changeQuickRedirect, true, 17065, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // firstDayOfWeek - 1 blank cells come before day 1 in a Sunday-first grid; the result is
        // the ceiling of (blanks + days) / 7.
        int firstDayOfWeek = getFirstDayOfWeek(year, month);
        int daysInMonth = getDaysInMonth(year, month);
        // Feb 2015 starts on Sunday (1) with 28 days: 28 % 7 == 0, so 4 rows. Mar 2015 starts on
        // Sunday with 31 days: 31 / 7 + 1 = 5 rows.
        int weeks =  (firstDayOfWeek + daysInMonth - 1) % 7;
        if (weeks == 0) {
            return (firstDayOfWeek + daysInMonth - 1) / 7;
        }
        else {
            return (firstDayOfWeek + daysInMonth - 1) / 7 + 1;
        }
    }

    /**
     * get week of month
     *
     * @param year first number, e.g: 2016
     * @param month second number, note, month begin from 0
     * @param day: int
     *           third number
     * @return week of the day in the month, begin from 0
     */
    public static int getWeekOfMonth(int year, int month, int day) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month), new Integer(day)}, null, changeQuickRedirect, true, 17063, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int firstDayOfWeek = getFirstDayOfWeek(year, month);
        Calendar calendar = Calendar.getInstance();
        // Only DAY_OF_WEEK is read, so the current time of day kept by getInstance() does not
        // matter.
        calendar.set(year, month, day);
        // Returns the 0-based row of a Sunday-first grid. The Saturday case is equal to
        // (firstDayOfWeek + day - 2) / 7 for every day. In Feb 2015, Saturday the 7th gives (1 + 6
        // - 1) / 7 = 0 and Sunday the 8th gives 1.
        int offsetDay = 0;
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            offsetDay = day - 1;
        }
        else {
            offsetDay = day;
        }
        return (firstDayOfWeek + offsetDay - 1) / 7;
    }

    /**
     * Get cross weeks between two date
     *
     * @param firstYear : int
     *                  first date: year
     * @param firstMonth : int
     *                  first date: month
     * @param firstDay : int
     *                   first date: day
     * @param lastYear : int
     *                 second date: year
     * @param lastMonth : int
     *                 second date: month
     * @param lastDay : int
     *                second date: day
     * @return
     *         Number of weeks
     */
    public static int getWeeksBetween(int firstYear, int firstMonth,int firstDay, int lastYear, int lastMonth, int lastDay) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(firstYear), new Integer(firstMonth), new Integer(firstDay), new Integer(lastYear), new Integer(lastMonth), new Integer(lastDay)}, null, changeQuickRedirect, true, 17062, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.set(firstYear, firstMonth, firstDay, 0, 0, 0);
        // 0 for Sunday up to 6 for Saturday.
        int firstDayOfWeekIndex = firstCalendar.get(Calendar.DAY_OF_WEEK) - 1;

        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.set(lastYear, lastMonth, lastDay, 0, 0, 0);

        // One week is 604,800,000 ms. The long cast comes before the products, so they do not
        // overflow int.
        long offsetMilliSecond = (long) 7*24*3600*1000;
        if (lastCalendar.getTimeInMillis() > firstCalendar.getTimeInMillis()) {
            // Adding the index moves the start back to its Sunday, so this counts the Sundays
            // passed. From a Wednesday (3) to the Sunday 4 days later: (4 + 3) / 7 = 1.
            return (int)((lastCalendar.getTimeInMillis() - firstCalendar.getTimeInMillis() + (long) firstDayOfWeekIndex * 24 * 3600 * 1000) / offsetMilliSecond);
        }
        else {
            // A later first date, or the same one, lands here. index - 6 moves the start to its
            // Saturday, and division truncates toward zero. From a Wednesday back to the Saturday
            // 4 days earlier: (-4 - 3) / 7 = -1. The same date gives 0.
            return  (int)((lastCalendar.getTimeInMillis() - firstCalendar.getTimeInMillis() + (long) (firstDayOfWeekIndex - 6) * 24 * 3600 * 1000)/ offsetMilliSecond);
        }
    }
    /**
     * Calendar months between two 0-based months, negative if the last is earlier: month 10 of
     * 2015 to month 1 of 2016 is 12 - 9 = 3.
     */
    public static int getMonthsBetween(int firstYear, int firstMonth, int lastYear, int lastMonth) {
        return (lastYear - firstYear) * 12 + (lastMonth - firstMonth);
    }
}
