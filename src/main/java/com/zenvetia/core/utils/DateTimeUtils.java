/*
 * Formats and parses dates, times and durations, mostly into Chinese display strings. Parsing is
 * routed through parseWithPattern, which turns a parse failure into 0, so callers given bad text
 * work from the epoch instant. Relative labels such as "ago", "today" and "yesterday" compare
 * against the current clock or a Calendar in the device's default time zone. Duration formatters
 * either do arithmetic on millisecond counts or format them in GMT, so the offset reads as elapsed
 * time. Each method builds its own SimpleDateFormat, so no formatter state is shared; the only
 * shared state is the static weekday table.
 */
package com.zenvetia.core.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateTimeUtils {
    /**
     * Monday-first order: index 0 is Monday and index 6 is Sunday. getWeekdayName maps Calendar's
     * Sunday-first DAY_OF_WEEK onto this order.
     */
    private static String[] weekdayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static String formatShortDateTime(long millis) {
        return formatDateWithPattern(millis, "yy-MM-dd HH:mm");
    }

    public static String formatDateWithPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Buckets the gap between now and a "yyyy-MM-dd HH:mm:ss" string, taking a month as 30 days
     * and a year as 365 days. For example, a gap of 90,000 ms gives 90000/60000 = 1, so "1分钟前". A
     * gap of 1,000 ms or less, which includes any future time, gives "刚刚".
     */
    public static String getTimeAgo(String dateTimeStr) {
        if (dateTimeStr == null) {
            return "";
        }
        long timeAgo = System.currentTimeMillis() - parseDateTime(dateTimeStr);
        if (timeAgo <= 1000) {
            return "刚刚";
        }
        if (timeAgo < 60000) {
            int s = (int) (timeAgo / 1000);
            return s + "秒前";
        } else if (timeAgo < 3600000) {
            int s2 = (int) (timeAgo / 60000);
            return s2 + "分钟前";
        } else if (timeAgo < 86400000) {
            int s3 = (int) (timeAgo / 3600000);
            return s3 + "小时前";
        } else if (timeAgo < 2592000000L) {
            int s4 = (int) (timeAgo / 86400000);
            return s4 + "天前";
        } else if (timeAgo < 31536000000L) {
            int s5 = (int) (timeAgo / 2592000000L);
            return s5 + "月前";
        } else {
            int s6 = (int) (timeAgo / 31536000000L);
            return s6 + "年前";
        }
    }

    /**
     * The days branch is taken only above 86,400 seconds, so exactly one day gives "24小时0分钟". For
     * example, 90061 gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute, so
     * "1天1小时1分钟". Leftover seconds are dropped in both branches.
     */
    public static String formatDuration(int seconds) {
        String duration;
        if (seconds <= 0) {
            return "";
        }
        if (seconds > 86400) {
            int days = seconds / 86400;
            int seconds2 = seconds - (86400 * days);
            int hours = seconds2 / 3600;
            duration = (days + "天") + hours + "小时";
            seconds2 -= hours * 3600;
            int minutes = seconds2 / 60;
            return duration + minutes + "分钟";
        }
        int hours2 = seconds / 3600;
        int seconds3 = seconds - (hours2 * 3600);
        int minutes2 = seconds3 / 60;
        return (hours2 + "小时") + minutes2 + "分钟";
    }

    /**
     * The Long is passed to format(Object), which reads it as milliseconds since the epoch, in the
     * default zone.
     */
    public static String formatTimestampWithPattern(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern).format(Long.valueOf(timestamp));
    }

    /**
     * Produces the minute, second and millisecond fields as a seven-digit run of digits, for
     * getTimeBasedId.
     */
    private static String formatMinuteSecondMillis(long millis) {
        return new SimpleDateFormat("mmssSSS").format(new Date(millis));
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static String getWeekday(String date) {
        return getWeekdayName(date, weekdayNames);
    }

    private static String getWeekdayName(String date, String[] names) {
        // A table shorter than seven entries would make the index lookups below overflow, so it
        // returns "" instead.
        if (TextUtils.isEmpty(date) || names == null || names.length < 7) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String weekday = "";
        try {
            c.setTime(sdf.parse(date));
            // Field 7 is DAY_OF_WEEK, where 1 is Sunday. Sunday therefore goes to the last slot of
            // the Monday-first table. A date that fails to parse leaves the result as "".
            if (c.get(7) == 1) {
                weekday = names[6];
            }
            if (c.get(7) == 2) {
                weekday = names[0];
            }
            if (c.get(7) == 3) {
                weekday = names[1];
            }
            if (c.get(7) == 4) {
                weekday = names[2];
            }
            if (c.get(7) == 5) {
                weekday = names[3];
            }
            if (c.get(7) == 6) {
                weekday = names[4];
            }
            if (c.get(7) == 7) {
                return names[5];
            }
        } catch (ParseException e) {
        }
        return weekday;
    }

    /**
     * The local table is Sunday-first, so DAY_OF_WEEK minus one (1..7 becomes 0..6) indexes it
     * directly.
     */
    public static String getChineseWeekday(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(7) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * The input must use dots, as in "2020.01.02". If it fails to parse, the result is the epoch
     * instant rendered in the default zone.
     */
    public static String formatChineseDate(String dateStr) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(parseWithPattern(dateStr, "yyyy.MM.dd")));
    }

    public static long parseDate(String dateStr) {
        return parseWithPattern(dateStr, "yyyy-MM-dd");
    }

    /**
     * True only when the time is more than 1,800,000 ms (30 minutes) ahead of now. Unparsable text
     * becomes 0 - 1800000, which is always in the past, so the result is false.
     */
    public static boolean isFutureBeyondHalfHour(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
        }
        long dst = (date != null ? date.getTime() : 0) - 1800000;
        return System.currentTimeMillis() < dst;
    }

    public static boolean isMoreThanOneHourApart(long from, long to) {
        // The test is strict: a gap of exactly 3,600,000 ms returns false.
        return Math.abs(to - from) > 3600000;
    }

    /**
     * Compares YEAR (1), MONTH (2) and DAY_OF_MONTH (5) in the default time zone, so two instants
     * a minute apart across local midnight count as different days.
     */
    public static boolean isSameDay(long from, long to) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(from);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(to);
        if (c1.get(1) != c2.get(1)) {
            return false;
        }
        if (c1.get(2) != c2.get(2)) {
            return false;
        }
        return c1.get(5) == c2.get(5);
    }

    /**
     * Returns 0 for the same calendar day as now, -1 for an earlier day and 1 for a later day.
     */
    public static int compareWithToday(long time) {
        long today = System.currentTimeMillis();
        if (isSameDay(today, time)) {
            return 0;
        }
        return time < today ? -1 : 1;
    }

    public static long getMinutesFromNow(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
        }
        long dst = date != null ? date.getTime() : 0;
        // The division truncates before the absolute value, so both 90 seconds ahead and 90
        // seconds behind give 1. Unparsable text yields the minutes elapsed since the epoch.
        return Math.abs((dst - System.currentTimeMillis()) / 60000);
    }

    /** Seconds from now until a "yyyy-MM-dd HH:mm" time, negative once it has passed. */
    public static long secondsUntil(String time) {
        return (parseWithPattern(time, "yyyy-MM-dd HH:mm") - System.currentTimeMillis()) / 1000;
    }

    public static String getCurrentDateTime() {
        return formatDateTime(System.currentTimeMillis());
    }

    /**
     * Shifting the time forward one day and testing it against today detects yesterday. Anything
     * else, including a future day, gets "更早之前".
     */
    public static String getRelativeDayLabel(long dayMillis) {
        if (DateUtils.isToday(dayMillis)) {
            return "今天 ";
        }
        if (DateUtils.isToday(dayMillis + 86400000)) {
            return "昨天 ";
        }
        return "更早之前";
    }

    /**
     * For example, 3,725,000 ms gives 1 hour, then 2 minutes, then 5 seconds, so "01:02:05". Under
     * an hour the hour part is dropped, as in "02:05". Each part is padded to two digits only
     * below 10, so 100 hours prints as "100".
     */
    public static String formatHourMinuteSecond(long elapsedMillis) {
        int hours = (int) (elapsedMillis / 3600000);
        int minutes = (int) ((elapsedMillis - (hours * 3600000L)) / 60000);
        int seconds = (int) (((elapsedMillis - (hours * 3600000L)) - (minutes * 60000L)) / 1000);
        String hourText = (hours >= 10 ? "" : "0") + hours;
        String minuteText = (minutes >= 10 ? "" : "0") + minutes;
        String secondText = (seconds >= 10 ? "" : "0") + seconds;
        if (hours == 0) {
            return minuteText + ":" + secondText;
        }
        return hourText + ":" + minuteText + ":" + secondText;
    }

    public static int getDaysBetween(Date fromDate, Date toDate) {
        if (fromDate == null || toDate == null) {
            return 0;
        }
        // Rounds the absolute gap up to whole days. For example, 25 hours is 1 day plus 3,600,000
        // ms left over, so it returns 2. Equal dates return 0.
        long differenceMillis = Math.abs(fromDate.getTime() - toDate.getTime());
        long leftoverMillis = differenceMillis % 86400000;
        long dayDifference = differenceMillis / 86400000;
        return (int) (leftoverMillis > 0 ? dayDifference + 1 : dayDifference);
    }

    public static String getRelativeDateTime(String timestamp) {
        return formatRelativeDateTime(timestamp, false);
    }

    /**
     * When ignoreTime is true, only dates are shown. When it is false, "HH:mm" is included. Null,
     * empty or unparsable text yields "".
     */
    private static String formatRelativeDateTime(String dateTimeStr, boolean ignoreTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        if (dateTimeStr != null && !"".equals(dateTimeStr)) {
            Date date = null;
            try {
                date = format.parse(dateTimeStr);
                time = date.getTime();
            } catch (ParseException e) {
            }
            if (date == null) {
                return "";
            }
            Calendar currentCalendar = Calendar.getInstance();
            // Midnight today is rebuilt from the current year, month and day with hour (11),
            // minute, second and millisecond all zeroed.
            Calendar todayStart = Calendar.getInstance();
            todayStart.set(1, currentCalendar.get(1));
            todayStart.set(2, currentCalendar.get(2));
            todayStart.set(5, currentCalendar.get(5));
            todayStart.set(11, 0);
            todayStart.set(12, 0);
            todayStart.set(13, 0);
            todayStart.set(14, 0);
            Calendar yesterdayStart = Calendar.getInstance();
            yesterdayStart.set(1, currentCalendar.get(1));
            yesterdayStart.set(2, currentCalendar.get(2));
            // Day-of-month minus one relies on Calendar's default lenient mode. Day 0 rolls back
            // to the last day of the previous month, so on the 1st this still lands on yesterday.
            yesterdayStart.set(5, currentCalendar.get(5) - 1);
            yesterdayStart.set(11, 0);
            yesterdayStart.set(12, 0);
            yesterdayStart.set(13, 0);
            yesterdayStart.set(14, 0);
            currentCalendar.setTime(date);
            if (!currentCalendar.before(todayStart)) {
                // Any time at or after today's midnight, including a later hour today or any
                // future date, is shown as just "HH:mm".
                return formatTimeOfDay(time);
            }
            // The "yesterday" label is reached only when the time is before today's start and
            // at or after yesterday's start; everything else, including future dates on later days, gets
            // a full date.
            if (!currentCalendar.before(todayStart) || currentCalendar.before(yesterdayStart)) {
                return ignoreTime ? formatDate(time) : formatDateMinute(time);
            }
            if (ignoreTime) {
                return "昨天";
            }
            return "昨天 " + formatTimeOfDay(time);
        }
        return "";
    }

    /**
     * Takes a Unix time in seconds as text. Non-numeric text prints its stack trace, and both that
     * and a value of zero or less return the input unchanged. The gap is absolute, so future times
     * also read as "ago". More than a day shows a plain date. A gap of exactly 3,600,000 ms falls
     * to the minutes branch and reads "60分钟前".
     */
    public static String formatTimestampAgo(String timestampStr) {
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(timestampStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (timestamp <= 0) {
            return timestampStr;
        }
        long time = timestamp * 1000;
        long timeDiff = Math.abs(time - System.currentTimeMillis());
        if (timeDiff > 86400000) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(new Date(time));
        } else if (timeDiff > 3600000) {
            int hours = (int) (timeDiff / 3600000);
            return hours + "小时前";
        } else if (timeDiff > 60000) {
            int minutes = (int) (timeDiff / 60000);
            return minutes + "分钟前";
        } else {
            int seconds = (int) (timeDiff / 1000);
            return seconds + "秒前";
        }
    }

    /**
     * The hour count is not wrapped into days. For example, 90,061,000 ms gives 25 hours, 1 minute
     * and 1 second, printed with colon-and-space separators as "25: 01: 01".
     */
    public static String formatDurationClock(long millis) {
        long second = millis % 60000 / 1000;
        long minute = millis % 3600000 / 60000;
        long hour = millis / 3600000;
        StringBuilder sb = new StringBuilder();
        sb.append(hour < 10 ? "0" + hour : Long.valueOf(hour)).append(": ").append(minute < 10 ? "0" + minute : Long.valueOf(minute)).append(": ").append(second < 10 ? "0" + second : Long.valueOf(second));
        return sb.toString();
    }

    public static String formatDateDots(long dateMillis) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(dateMillis));
    }

    /**
     * A null or empty separator falls back to ".". The separator is placed inside the pattern, so
     * letters in it would be read as pattern letters.
     */
    public static String formatDateWithSeparator(long millis, String separator) {
        if (TextUtils.isEmpty(separator)) {
            separator = ".";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + separator + "MM" + separator + "dd");
        return sdf.format(new Date(millis));
    }

    public static String formatDate(long dateMillis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateMillis));
    }

    public static String formatDateTimeFull(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static String formatMonthDayTime(String timestamp) {
        return new SimpleDateFormat("MM.dd HH:mm").format(new Date(parseDateTime(timestamp)));
    }

    /**
     * The minute, second and millisecond of the timestamp form a number from 0 to 5959999, which
     * is negated. For example, 34:56.789 gives -3456789. The value repeats every hour and is 0 on
     * an exact hour. If parsing throws, a random value from -10,000,000 to -1 is returned instead.
     */
    public static int getTimeBasedId(long timestampMillis) {
        int defaultId = -(((int) (Math.random() * 10000000.0d)) + 1);
        try {
            return Integer.parseInt(formatMinuteSecondMillis(timestampMillis)) * -1;
        } catch (NumberFormatException e) {
            return defaultId;
        }
    }

    public static String formatHourMinute(long timestampMillis) {
        return new SimpleDateFormat("HH:mm").format(Long.valueOf(timestampMillis));
    }

    /**
     * Parses time-of-day text into epoch milliseconds in the default zone, with the date part left
     * at the epoch day. Text that fails to parse returns 0.
     */
    public static long parseTimeOfDay(String timeText) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try {
            return sdf.parse(timeText).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * The int is passed straight to the formatter, which reads a number as milliseconds. So 5000
     * prints "00:00:05". GMT keeps the offset from shifting with the device's zone.
     */
    public static String formatSecondsAsClock(int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(Integer.valueOf(seconds));
    }

    /**
     * Formatting in GMT makes epoch milliseconds read as elapsed time, but HH wraps after 24
     * hours: 90,000,000 ms prints "01:00:00".
     */
    public static String formatMillisAsClock(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(Long.valueOf(millis));
    }

    public static String formatTimeOfDay(long timestampMillis) {
        return new SimpleDateFormat("HH:mm").format(new Date(timestampMillis));
    }

    private static String formatDateMinute(long dateMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(dateMillis));
    }

    /**
     * Follows the same today/yesterday/full-date rules as formatRelativeDateTime with the time
     * always shown. Null, empty or unparsable text gives "".
     */
    public static String formatSmartDateTime(String dateTimeStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        if (dateTimeStr == null || "".equals(dateTimeStr)) {
            return "";
        }
        Date date = null;
        try {
            date = format.parse(dateTimeStr);
            time = date.getTime();
        } catch (ParseException e) {
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendarTodayStart = Calendar.getInstance();
        calendarTodayStart.set(1, calendar.get(1));
        calendarTodayStart.set(2, calendar.get(2));
        calendarTodayStart.set(5, calendar.get(5));
        calendarTodayStart.set(11, 0);
        calendarTodayStart.set(12, 0);
        calendarTodayStart.set(13, 0);
        calendarTodayStart.set(14, 0);
        Calendar calendarYesterdayStart = Calendar.getInstance();
        calendarYesterdayStart.set(1, calendar.get(1));
        calendarYesterdayStart.set(2, calendar.get(2));
        calendarYesterdayStart.set(5, calendar.get(5) - 1);
        calendarYesterdayStart.set(11, 0);
        calendarYesterdayStart.set(12, 0);
        calendarYesterdayStart.set(13, 0);
        calendarYesterdayStart.set(14, 0);
        calendar.setTime(date);
        calendar.setTime(date);
        if (!calendar.before(calendarTodayStart)) {
            return formatTimeOfDay(time);
        }
        if (!calendar.before(calendarTodayStart) || calendar.before(calendarYesterdayStart)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
        }
        return "昨天 " + formatTimeOfDay(time);
    }

    /**
     * Switches to "HH:mm:ss" from one hour (3,600,000 ms) upward and uses "mm:ss" below it. GMT
     * makes the value read as elapsed time, and the hour field still wraps at 24.
     */
    public static String formatDurationTimer(long millis) {
        SimpleDateFormat simpleDateFormat;
        if (millis >= 3600000) {
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        } else {
            simpleDateFormat = new SimpleDateFormat("mm:ss");
        }
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return simpleDateFormat.format(new Date(millis));
    }

    /**
     * Splits the count into days plus a remainder in hours, minutes and seconds. For example,
     * 90,061,000 ms gives "1天 01:01:01". Under a day the day part is omitted.
     */
    public static String formatDurationWithDays(long millis) {
        long second = millis % 60000 / 1000;
        long minute = millis % 3600000 / 60000;
        long hour = millis % 86400000 / 3600000;
        long day = millis / 86400000;
        if (day > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(day).append("天 ").append(hour < 10 ? "0" + hour : Long.valueOf(hour)).append(":").append(minute < 10 ? "0" + minute : Long.valueOf(minute)).append(":").append(second < 10 ? "0" + second : Long.valueOf(second));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(hour < 10 ? "0" + hour : Long.valueOf(hour)).append(":").append(minute < 10 ? "0" + minute : Long.valueOf(minute)).append(":").append(second < 10 ? "0" + second : Long.valueOf(second));
        return sb2.toString();
    }

    public static long parseDateTime(String dateTimeStr) {
        return parseWithPattern(dateTimeStr, "yyyy-MM-dd HH:mm:ss");
    }

    // Keeps digits, turns every other character into '.', and after the second
    // separator keeps at most two more characters of the input.
    public static String normalizeVersionString(String version) {
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int separatorCount = 0;
        int length = version.length();
        for (int i = 0; i < length; i++) {
            char c = version.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else {
                sb.append('.');
                separatorCount++;
                if (separatorCount > 1) {
                    // Because i is below length, this start index never exceeds length. The tail
                    // is copied unfiltered, so "1.2.ab" gives "1.2.ab" and "1.2.345" gives
                    // "1.2.34".
                    int versionStartIndex = i + 1;
                    if (versionStartIndex > length) {
                        break;
                    }
                    int versionEndIndex = i + 3;
                    if (versionEndIndex > length) {
                        sb.append(version, versionStartIndex, version.length());
                        break;
                    }
                    sb.append(version, versionStartIndex, versionEndIndex);
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Every parse helper here routes through this method. A ParseException becomes 0, so callers
     * cannot tell a failure from the epoch instant itself.
     */
    public static long parseWithPattern(String dateTimeStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(dateTimeStr).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Date-only variant of the relative format: yesterday reads "昨天", and older or later days read
     * "yyyy-MM-dd".
     */
    public static String getRelativeDate(String timestamp) {
        return formatRelativeDateTime(timestamp, true);
    }

    public static String formatDateTimeMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date(millis));
    }
}
