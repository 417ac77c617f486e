/*
 * Inserts a space after each run of four non-space characters not at the end, e.g. "123456789"
 * becomes "1234 5678 9"; null or empty text gives "".
 */
package com.zenvetia.core.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 文本格式化类
 *
 */
public class TextFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String groupByFourDigits(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 17265, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replaceAll("\\S{4}(?!$)", "$0 ");
    }

}
