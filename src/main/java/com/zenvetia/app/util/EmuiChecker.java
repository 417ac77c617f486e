/*
 * Reports whether the device's build.prop defines the EMUI version key. It asks BuildPropReader
 * for each requested key and requires every one to be present.
 */
package com.zenvetia.app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

public class EmuiChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmui() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6797, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : hasAllProperties("ro.build.version.emui");
    }

    /**
     * Returns true for an empty key list. Once a key is missing, && skips the remaining lookups. A
     * failed file read counts as false.
     */
    private static boolean hasAllProperties(String... keys) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keys}, null, changeQuickRedirect, true, 6796, new Class[]{String[].class}, Boolean.TYPE);
        boolean result = true;
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        try {
            BuildPropReader instance = BuildPropReader.getInstance();
            for (String key : keys) {
                // Only presence matters, so a key with an empty value still counts.
                result = result && null != instance.getProperty(key);
            }
        } catch (IOException e) {
            result = false;
        }
        return result;
    }
}
