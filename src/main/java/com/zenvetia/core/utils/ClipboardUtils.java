/*
 * Copies text onto the system clipboard as a plain-text clip, using the application held by
 * AppContextHolder so callers need no Context; the package name serves as the clip label.
 */
package com.zenvetia.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 系统剪贴板工具类。
 *
 */
public final class ClipboardUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 将字符复制到剪贴板
     *
     * @param text 需要复制的字符
     */
    public static void copyToClipboard(CharSequence text) {
        // When a Robust patch is set in changeQuickRedirect, the call goes to it and the local
        // body is skipped.
        if (PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 17072, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        String label = AppContextHolder.getInstance().getApplication().getPackageName();
        ClipboardManager cm = (ClipboardManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        cm.setPrimaryClip(clip);
    }
}
