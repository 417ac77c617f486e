package com.zenvetia.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date and time texts of the app (server format yyyy-MM-dd HH:mm:ss) and back to millis.
 * Unreadable input parses to 0.
 */
public class DateFormatter {
    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static long parse(String pattern, String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** With milliseconds: yyyy-MM-dd HH:mm:ss.SSS (local message times that must order exactly). */
    public static String formatDateTimeMillis(long millis) {
        return format("yyyy-MM-dd HH:mm:ss.SSS", millis);
    }

    public static String formatDateTimeFull(long millis) {
        return format("yyyy年MM月dd日 HH:mm", millis);
    }

    public static String getDateByTimeStamp(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static long parseDateTime(String text) {
        long t = parse("yyyy-MM-dd HH:mm:ss", text);
        return t != 0 ? t : parse("yyyy-MM-dd HH:mm", text);
    }

    public static long parseDate(String text) {
        return parse("yyyy-MM-dd", text);
    }

    /** HH:mm for today, 昨天 HH:mm for yesterday, else MM-dd (yyyy-MM-dd in another year). */
    public static String formatSmartDateTime(String text) {
        long t = parseDateTime(text);
        if (t == 0) return text == null ? "" : text;
        String day = getDateByTimeStamp(t);
        long now = System.currentTimeMillis();
        if (day.equals(getDateByTimeStamp(now))) return format("HH:mm", t);
        if (day.equals(getDateByTimeStamp(now - 24L * 3600 * 1000))) return "昨天 " + format("HH:mm", t);
        return format(day.startsWith(format("yyyy", now)) ? "MM-dd" : "yyyy-MM-dd", t);
    }

    /** A count of seconds as HH:mm:ss. */
    public static String formatSecondsAsClock(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** An int id from the time, growing with it (tenths of seconds within about six years), for local messages. */
    public static int getTimeBasedId(long millis) {
        return (int) (millis / 100 % 2000000000L);
    }
}
