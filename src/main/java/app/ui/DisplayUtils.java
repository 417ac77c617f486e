/*
 * Static helpers that convert dp and sp sizes to pixels using the context's display metrics, and
 * test whether a list is empty. Each method first passes its arguments and the shared
 * changeQuickRedirect field to PatchProxy. When the returned result reports isSupported, that
 * result is returned and the local body is skipped.
 */
package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class DisplayUtils {
    /**
     * Robust热修复补丁入口
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 大小转换
     * @param context 上下文
     * @param dpValue dp
     * @return int
     */
    public static int dpToPx(Context context, float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true,
                16425, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds positive results to the nearest pixel: 10dp
        // at density 1.5 gives 15.0+0.5, so 15; 3dp gives 4.5+0.5, so 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断list是否为空
     * @param list 集合
     * @param <T> 类型
     * @return bool
     */
    public static <T> boolean isListEmpty(List<T> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 16423,
                new Class[]{List.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null list counts as empty, so callers need no separate null check.
        return (list == null || list.size() == 0);
    }

    /**
     * 大小转换
     * @param context 上下文
     * @param spValue sp
     * @return int
     */
    public static int spToPx(Context context, float spValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true,
                16426, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / fontScale + 0.5f);
    }
}
