/*
 * Reads display sizes in pixels from the window service of the application held by
 * AppContextHolder, so no Context is passed, except for width, which is left to DensityUtils. The
 * three WindowManager methods each return -1 when the service is missing, and each first lets a
 * Robust patch answer.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ScreenUtils2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /*
   * 获取实际屏幕高度
   */
    public static int getRealScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17403, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        WindowManager wm = (WindowManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        // -1 marks a missing window service, so callers must check for it before using the value
        // as a size.
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        // getRealSize covers the whole physical display, including system bars such as the status
        // and navigation bars, unlike getSize below.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /*
  * 获取实际屏幕宽度
  */
    public static int getRealScreenWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17402, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        WindowManager wm = (WindowManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();

        wm.getDefaultDisplay().getRealSize(point);

        return point.x;
    }

    /*
  * 获取屏幕高度
  */
    public static int getScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17405, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        WindowManager wm = (WindowManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        // getSize gives the area usable by the app, leaving out system decorations, so this can be
        // smaller than getRealScreenHeight.
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /*
     * 获取屏幕宽度 (the app window's width in pixels)
     */
    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }
}
