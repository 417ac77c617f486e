package com.zenvetia.core.net

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.SharedPrefsHelper

/**
 * 设备信息工具类
 * 提供设备相关信息的获取，包括 OAID、Android ID、设备 ID、设备型号等
 */
object DeviceInfoHelper {

    /**
     * 检查是否有电话状态权限
     * @param context 应用上下文
     * @return 是否有电话状态权限
     */
    private fun hasPhoneStatePermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * 检查是否有指定权限
     * @param context 应用上下文
     * @param permission 权限名称
     * @return 是否有该权限
     */
    fun hasPermission(context: Context?, permission: String): Boolean {
        var flag = false
        // A null context counts as not granted instead of throwing.
        if (context != null && context.packageManager.checkPermission(
                permission, context.packageName
            ) == PackageManager.PERMISSION_GRANTED
        ) flag = true
        return flag
    }

    /**
     * 获取 Android ID
     * @param context 应用上下文
     * @return Android ID 字符串，获取失败时为空字符串
     */
    fun getAndroidId(context: Context?): String {
        var result = ""
        if (context != null) {
            // Exceptions and a null ANDROID_ID both collapse to "", so callers only need to check
            // for empty.
            result = try {
                Settings.Secure.getString(
                    context.contentResolver, Settings.Secure.ANDROID_ID
                ) ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        return result
    }

    /**
     * 获取设备 ID
     * Android 9 及以下：使用 TelephonyManager.getDeviceId()
     * Android 10 (API 29) 及以上：不调用 Telephony，返回默认值
     * 获取不到或为空时同样返回默认值
     *
     * @param context 应用上下文
     * @param default 默认值
     * @return 设备 ID 字符串
     */
    fun getDeviceIdOrDefault(context: Context?, default: String = "noDeviceId"): String {
        var deviceId = default
        // From API 29 on, Telephony is never queried, so the default is always returned there.
        if (context != null && !ColorUtils.isSdkAtLeast(29)) {
            // Android 10 之前使用电话管理器获取
            deviceId = try {
                if (hasPhoneStatePermission(context)) {
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.takeIf { it.isNotEmpty() } ?: default
        }
        return deviceId
    }

    /**
     * 获取 SIM 卡序列号
     * Android 10 (API 29) 及以上或无权限时返回 "noSerialNumber"
     *
     * @param context 应用上下文
     * @return SIM 卡序列号字符串
     */
    fun getSimSerialNumber2(context: Context?): String {
        // Null only arises pre-29 without permission, or when Telephony returns null; both end as
        // "noSerialNumber".
        var simSerialNumber: String? = "noSerialNumber"
        if (context != null && !ColorUtils.isSdkAtLeast(29)) {
            // Android 10 之前使用电话管理器获取
            simSerialNumber = if (hasPhoneStatePermission(context)) {
                try {
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simSerialNumber
                } catch (e: Exception) {
                    "noSerialNumber"
                }
            } else null
        }
        return simSerialNumber ?: "noSerialNumber"
    }

    /**
     * 获取设备 ID，使用默认值 "noDeviceId"
     * @param context 应用上下文
     * @return 设备 ID 字符串
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getDeviceId2(context: Context?): String {
        // The lint suppression covers only this wrapper; the permission check sits in
        // getDeviceIdOrDefault.
        return getDeviceIdOrDefault(context)
    }

    /**
     * 获取设备型号
     * @return 设备型号字符串（制造商 + 型号）
     */
    fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // For example, "Google" and "Pixel 7" give "Google Pixel 7".
        return manufacturer + " " + model
    }

    /**
     * 保存 OAID
     * @param context 应用上下文
     * @param oaid OAID 字符串
     */
    fun saveOaid(context: Context?, oaid: String) {
        if (context == null) return
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(context)
        // getOaid reads this same key, so the two must stay identical.
        sharedPrefsHelper.putString("devices_ids_oaid", oaid)
    }

    /**
     * 获取 OAID
     * @param context 应用上下文
     * @return OAID 字符串
     */
    fun getOaid(context: Context?): String {
        if (context == null) return ""
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(context)
        // Yields "" when nothing was saved; UuidHelper treats empty as "no OAID".
        return sharedPrefsHelper.getString("devices_ids_oaid", "")
    }
}
