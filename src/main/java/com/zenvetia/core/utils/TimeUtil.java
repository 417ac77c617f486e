package com.zenvetia.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time strings of the server ("yyyy-MM-dd HH:mm:ss", also without seconds or as a bare date)
 * to millis and back, and the short forms the lists show.
 */
public class TimeUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Millis of a server time string; 0 when it cannot be read. */
    public static long getLongTime(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        for (String p : PATTERNS) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static String getTimeSecond(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** yyMMddHHmmss: its last ten digits fit an int (callers negate them as local message ids). */
    public static String getTimeId(long millis) {
        return format("yyMMddHHmmss", millis);
    }

    /** The date part of a server time string (yyyy-MM-dd); the input itself when unreadable. */
    public static String getDateFromTimeStr(String time) {
        long t = getLongTime(time);
        return t == 0 ? (time == null ? "" : time) : format("yyyy-MM-dd", t);
    }

    /** Minutes from now until the given time (negative once it has passed). */
    public static long minutesSinceNow(String time) {
        return (getLongTime(time) - System.currentTimeMillis()) / 60000L;
    }

    /** A chat time: HH:mm today, 昨天 HH:mm yesterday, MM-dd HH:mm this year, else yyyy-MM-dd HH:mm. */
    public static String getDateForIM(String time) {
        long t = getLongTime(time);
        if (t == 0) return time == null ? "" : time;
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(t);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (sameYear && days == 0) return format("HH:mm", t);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        boolean isYesterday = yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        if (isYesterday) return "昨天 " + format("HH:mm", t);
        return format(sameYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", t);
    }

    /** "今天 " for a time of today, else its date followed by a space. */
    public static String getIsToday(String time) {
        long t = getLongTime(time);
        if (t == 0) return "";
        String day = format("yyyy-MM-dd", t);
        return day.equals(format("yyyy-MM-dd", System.currentTimeMillis())) ? "今天 " : day + " ";
    }

    /** 周一 .. 周日 of a yyyy-MM-dd date; "" when unreadable. */
    public static String getWeekday(String date) {
        long t = getLongTime(date);
        if (t == 0) return "";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /** Millis of an HH:mm:ss (or HH:mm) time of day. */
    public static long getHHmmssLongTime(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        String[] parts = time.trim().split(":");
        long millis = 0;
        for (int i = 0; i < 3; i++) {
            millis = millis * 60 + (i < parts.length ? Long.parseLong(parts[i].trim()) : 0);
        }
        return millis * 1000;
    }

    /** HH:mm of millis since the start of a day. */
    public static String getHourAndMin(long millis) {
        long minutes = millis / 60000;
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60 % 24, minutes % 60);
    }
}
