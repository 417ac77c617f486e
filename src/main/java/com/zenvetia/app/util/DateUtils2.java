/*
 * Turns month numbers into English abbreviations, and pulls the year, month or day out of a
 * dash-separated date string. When the input has no dash, today's date is used instead. The two
 * static methods do not depend on each other.
 */
package com.zenvetia.app.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * i is a month from 1 to 12, and z picks the mixed-case form ending in a period over the
     * upper-case one. September uses four letters in both forms ("Sept." and "SEPT"). Any other
     * number gives an empty string.
     */
    public static String getMonthName(int i, boolean z) {
        switch (i) {
            case 1:
                if (z) {
                    return "Jan.";
                }
                return "JAN";
            case 2:
                if (z) {
                    return "Feb.";
                }
                return "FEB";
            case 3:
                if (z) {
                    return "Mar.";
                }
                return "MAR";
            case 4:
                if (z) {
                    return "Apr.";
                }
                return "APR";
            case 5:
                if (z) {
                    return "May.";
                }
                return "MAY";
            case 6:
                if (z) {
                    return "Jun.";
                }
                return "JUN";
            case 7:
                if (z) {
                    return "Jul.";
                }
                return "JUL";
            case 8:
                if (z) {
                    return "Aug.";
                }
                return "AUG";
            case 9:
                if (z) {
                    return "Sept.";
                }
                return "SEPT";
            case 10:
                if (z) {
                    return "Oct.";
                }
                return "OCT";
            case 11:
                if (z) {
                    return "Nov.";
                }
                return "NOV";
            case 12:
                if (z) {
                    return "Dec.";
                }
                return "DEC";
            default:
                return "";
        }
    }

    public static String getDatePart(String str, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, new Integer(i)}, null, changeQuickRedirect, true, 6801, new Class[]{String.class, Integer.TYPE}, String.class);
        // This is the result when i is none of 1, 2 or 5.
        String part = "0";
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null, empty or dash-free input is replaced by today's date as yyyy-MM-dd, so that case
        // always splits into three parts. Caller strings are split as given, so i 2 needs at least
        // two dash-separated parts and i 5 needs three.
        String[] parts = (TextUtils.isEmpty(str) || !str.contains("-")) ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())).split("-") : str.split("-");
        if (i != 1) {
            if (i != 2) {
                if (i == 5) {
                    // i 5 returns the third part unchanged, so a day of "07" keeps its leading
                    // zero.
                    part = parts[2];
                }
            } else {
                part = parts[1];
                // Only one leading zero is dropped, so a month part of "03" gives "3", while "10"
                // and a lone "0" stay as they are.
                if (part != null && part.startsWith("0") && part.length() > 1) {
                    part = part.substring(1);
                }
            }
        } else {
            // i 1 returns the first part unchanged, which is the year when the input is
            // yyyy-MM-dd.
            part = parts[0];
        }
        return part;
    }
}
