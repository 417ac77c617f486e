/*
 * Looks up vendor and hidden system classes by reflection, so the code needs neither at compile
 * time. Any failure reports no HarmonyOS or an empty version rather than throwing.
 */
package com.zenvetia.core.utils;

import java.lang.reflect.Method;

/**
 * Tells whether the device runs HarmonyOS and which version, for the device-info dialogs.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isHarmonyOs() {
        try {
            // On devices without this class, the lookup throws and the catch below returns false.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            // String.valueOf turns a null brand into "null", which does not match "harmony", so
            // the result is false.
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHarmonyOsVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, "hw_sc.build.platform.version");
        } catch (Throwable e) {
            return "";
        }
    }
}
