package com.zenvetia.core.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class DeviceInfoHelper {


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
        return localPackageManager.checkPermission("android.permission.READ_PHONE_STATE", paramContext.getPackageName()) == 0;
    }

    public static String getDeviceId(Context context) {
        String imei = "noDeviceId";
        // Both checks ask about the same READ_PHONE_STATE permission; checkPhoneState compares
        // with 0, PERMISSION_GRANTED's value. Without it, "noDeviceId" is returned.
        if (checkPermissions(context, "android.permission.READ_PHONE_STATE") && checkPhoneState(context)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // TelephonyManager.getDeviceId can return null, which is then returned and logged as
            // "deviceIdnull".
            imei = tm.getDeviceId();
        }
        Log.i("wxbnb", "deviceId" + imei);
        return imei;
    }
}
