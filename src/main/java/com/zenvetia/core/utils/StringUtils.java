/*
 * Static string helpers: compact number formatting, coloring and resizing ranges of text with
 * spans, reading a whole character stream into one string, and checking for all-digit or
 * all-letter strings. The methods share no state and do not call one another, and each first asks
 * the Robust PatchProxy whether a patch handles the call.
 */
package com.zenvetia.core.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

/**
 * <p>文件：StringUtils.java</p>
 * <p>描述：String 处理相关</p>
 */
public class StringUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 处理多余小数点，如1.0变成1，1.1保持不变
     */
    public static String formatNumber(double num) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(num)}, null, changeQuickRedirect, true, 17494, new Class[]{Double.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String retNum = "";
        // Whole values print through an int cast, so 3.0 gives "3", which is exact only within the
        // int range; others keep one decimal with DecimalFormat's default half-even rounding, so
        // 1.25 gives "1.2" and 1.26 gives "1.3", using the default locale's decimal separator.
        if (Math.floor(num) == num)
            retNum = (int) num + "";
        else {
            retNum = new DecimalFormat("0.0").format(num);
        }
        return retNum;
    }

    /**
     * 文字高亮
     *
     * @param text               要被设置的 text
     * @param start              要高亮文字的开始位置
     * @param end                要高亮文字的结束位置
     * @param color              要高亮的 color
     * @param secondaryTextStart 设置字号的开始位置
     * @param secondaryTextEnd   设置字号的结束位置
     * @param secondaryTextSize  字号，大于 0 时才设置
     */
    public static SpannableString highlightText(String text, int start, int end, int color, int secondaryTextStart, int secondaryTextEnd, int secondaryTextSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(end), new Integer(color), new Integer(secondaryTextStart), new Integer(secondaryTextEnd), new Integer(secondaryTextSize)}, null, changeQuickRedirect, true, 17490, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        } else {
            SpannableString spannableString = new SpannableString(text);
            // Requires 0 <= start <= end <= text length or setSpan throws; EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge outside the span.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (secondaryTextSize > 0) {//设置新的fontSize
                // The single-int AbsoluteSizeSpan size is in pixels, and its range is independent
                // of the color range but needs the same bounds.
                spannableString.setSpan(new AbsoluteSizeSpan(secondaryTextSize), secondaryTextStart, secondaryTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
    }


    public static String readStream(InputStream in, String encode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{in, encode}, null, changeQuickRedirect, true, 17491, new Class[]{InputStream.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        InputStreamReader input = null;
        try {
            input = new InputStreamReader(in, encode);
        } catch (UnsupportedEncodingException e) {
            // An unknown encoding name becomes an unchecked IllegalArgumentException keeping the
            // original exception as its cause.
            throw new IllegalArgumentException("Unsupported encoding: " + encode, e);
        }
        BufferedReader bufferedReader = new BufferedReader(input);
        String line = "";
        StringBuilder total = new StringBuilder("");
        try {
            // readLine strips each line terminator and a newline is appended after every line, so
            // "a\r\nb" becomes "a\nb\n"; empty input gives "".
            while ((line = bufferedReader.readLine()) != null) {
                total.append(line).append("\n");
            }
        } catch (IOException e) {
            // An I/O error midway is printed and the lines read before it are still returned.
            e.printStackTrace();
        }


        return total.toString();
    }

    public static boolean isNumeric(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 17492, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null and "" are false.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only 0-9, while a sign,
            // point or space fails, so "-1" and "1.5" are false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAlpha(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 17493, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            String regex = "[a-zA-Z]+";
            // matches needs the whole string to fit, so only ASCII letters pass: "abc" is true,
            // while "abc1" or "é" is false.
            return str.matches(regex);
        }
    }
}
