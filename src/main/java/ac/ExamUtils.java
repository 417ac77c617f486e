/*
 * Static helpers for exam answers written as strings of option titles. They compare two answer
 * strings, join options into one string, and mark options as checked from such a string.
 */
package ac;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.exam.ExamOptionEntity;

import java.util.List;

public class ExamUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean equalsIgnoreEmpty(String str1, String str2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str1, str2}, null, changeQuickRedirect, true, 21328, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean isEmpty = TextUtils.isEmpty(str1);
        boolean isEmpty2 = TextUtils.isEmpty(str2);
        // null and empty count as equal, so (null, "") and ("", null) both return true.
        if (isEmpty && isEmpty2) {
            return true;
        }
        // Reached only when at least one side is non-empty; a null str1 then implies str2 is
        // non-empty, so str2.equals(null) returns false without dereferencing null.
        return str1 == null ? str2.equals(str1) : str1.equals(str2);
    }

    public static String joinOptionTitles(List<ExamOptionEntity> options) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{options}, null, changeQuickRedirect, true, 21329, new Class[]{List.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (CollectionUtils2.isEmptyCollection(options)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (ExamOptionEntity option : options) {
            // Titles are appended with no separator, so options A and C give "AC".
            stringBuffer.append(option.optionTitle);
        }
        return stringBuffer.toString();
    }

    public static void checkOptions(List<ExamOptionEntity> options, String checkOptions) {
        // Empty options or an empty answer string leave every optionChecked flag as it was.
        if (PatchProxy.proxy(new Object[]{options, checkOptions}, null, changeQuickRedirect, true, 21327, new Class[]{List.class, String.class}, Void.TYPE).isSupported || CollectionUtils2.isEmptyCollection(options) || TextUtils.isEmpty(checkOptions)) {
            return;
        }
        for (ExamOptionEntity option : options) {
            // Matching is by substring: with "AC", titles A and C become checked and B becomes
            // unchecked.
            option.optionChecked = checkOptions.contains(option.optionTitle);
        }
    }
}
