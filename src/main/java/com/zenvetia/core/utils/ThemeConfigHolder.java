/*
 * Hands out the gallery picker's ThemeConfig, falling back lazily to ThemeConfig.DEFAULT when no
 * theme has been assigned.
 */
package com.zenvetia.core.utils;

import cn.finalteam.galleryfinal.ThemeConfig;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ThemeConfigHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static ThemeConfig theme;

    public static ThemeConfig getTheme() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17525, new Class[0], ThemeConfig.class);
        if (result.isSupported) {
            return (ThemeConfig) result.result;
        } else {
            // Only applyDefaultTheme writes the field, so once it is set the null check fails and
            // every later call returns that same instance.
            if (theme == null) {
                applyDefaultTheme();
            }
            return theme;
        }
    }

    private static void applyDefaultTheme() {
        theme = ThemeConfig.DEFAULT;
    }
}
