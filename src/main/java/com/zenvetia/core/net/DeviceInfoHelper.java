/*
 * Gathers device identifiers for requests: the telephony device id and SIM serial, the Android id,
 * a model string, and an OAID kept in shared preferences. Telephony is used only when
 * READ_PHONE_STATE is granted to this package, and the *OrDefault and *2 getters also skip it from
 * API 29 on. Failures turn into fixed fallback values: "noDeviceId", "noSerialNumber" or an empty
 * string.
 */
package com.zenvetia.core.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zenvetia.core.utils.SharedPrefsHelper;

/**
 * Device ids for requests. The Kotlin twin DeviceInfoHelper.kt (same name, not built) has the
 * same getters; they are joined here.
 */
public class DeviceInfoHelper {

    /** Java callers of the Kotlin twin (an object) write DeviceInfoHelper.INSTANCE.x(...). */
    public static final DeviceInfoHelper INSTANCE = new DeviceInfoHelper();

    /**
     * Asks the package manager about this app's own package name.
     */
    public static boolean checkPermissions(Context context, String permission)
    {
        PackageManager localPackageManager = context.getPackageManager();
        int permissionState = localPackageManager.checkPermission(permission, context.getPackageName());
        if (permissionState == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        }
        return false;
    }

    private static boolean checkPhoneState(Context paramContext) {
        PackageManager localPackageManager = paramContext.getPackageManager();
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        return localPackageManager.checkPermission("android.permission.READ_PHONE_STATE", paramContext.getPackageName()) == 0;
    }

    public static String getDeviceId(Context context) {
        String imei = "noDeviceId";
        // Without the permission, "noDeviceId" is returned without touching TelephonyManager.
        if (checkPermissions(context, "android.permission.READ_PHONE_STATE") && checkPhoneState(context)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // A null from getDeviceId is returned as is here, unlike getDeviceIdOrDefault,
                // which maps it to the default.
                imei = tm.getDeviceId();
            } catch (SecurityException e) {
                imei = "noDeviceId";
            }
        }
        Log.i("wxbnb", "deviceId" + imei);
        return imei;
    }

    public static String getAndroidId(Context context) {
        try {
            // A null context, a null id or any exception all give an empty string.
            String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** From API 29 on, Telephony is not asked and "noDeviceId" is returned. */
    public static String getDeviceIdOrDefault(Context context) {
        return getDeviceIdOrDefault(context, "noDeviceId");
    }

    public static String getDeviceIdOrDefault(Context context, String def) {
        // From API 29 on, the default is returned before any permission check.
        if (context == null || Build.VERSION.SDK_INT >= 29) {
            return def;
        }
        try {
            String id = checkPhoneState(context) ? ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId() : null;
            // Example: an empty id "" gives def, as null does.
            return id == null || id.isEmpty() ? def : id;
        } catch (Exception e) {
            return def;
        }
    }

    public static String getDeviceId2(Context context) {
        return getDeviceIdOrDefault(context);
    }

    public static String getSimSerialNumber2(Context context) {
        // Same gating as getDeviceIdOrDefault, with a fixed fallback.
        if (context == null || Build.VERSION.SDK_INT >= 29 || !checkPhoneState(context)) {
            return "noSerialNumber";
        }
        try {
            String serial = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
            return serial == null ? "noSerialNumber" : serial;
        } catch (Exception e) {
            return "noSerialNumber";
        }
    }

    public static String getDeviceModel() {
        // Manufacturer and model joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOaid(Context context) {
        // Reads the same key saveOaid writes; with nothing stored it returns "".
        return context == null ? "" : SharedPrefsHelper.getInstance(context).getString("devices_ids_oaid", "");
    }

    public static void saveOaid(Context context, String oaid) {
        // A null context is ignored without storing anything.
        if (context == null) return;
        SharedPrefsHelper.getInstance(context).putString("devices_ids_oaid", oaid);
    }
}
