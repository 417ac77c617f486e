/*
 * Drops references that the system InputMethodManager keeps to views of a given Context, by
 * reading and nulling its hidden fields through reflection.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;

/**
 * InputMethodManager泄露处理
 * <p/>
 * 清除 InputMethodManager 的 mCurRootView, mServedView, mNextServedView, mLastSrvView 中
 * 属于传入 context 的 View 引用，避免内存泄露。
 */
public class ImmLeakFixer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void clearInputMethodLeaks(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17273, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each name is looked up on its own inside the loop's try, so a field missing on the
        // running platform only prints a stack trace and the next name is still tried.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        Field field = null;
        Object obj_get = null;

        for (String param : arr) {
            try {
                field = imm.getClass().getDeclaredField(param);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                obj_get = field.get(imm);
                // The Context check is by identity, so a view whose Context merely wraps the
                // passed one keeps its reference.
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // 只释放与传入的 context 相关的 View 引用
                    if (v_get.getContext() == context) {
                        field.set(imm, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
