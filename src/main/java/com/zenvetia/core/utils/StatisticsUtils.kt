/*
 * Gathers device, user and app fields into a StatisticsEntity and forwards action events to
 * StatisticsHelper. Every public record and track overload funnels into one private report method.
 * That method ignores the context argument and turns the variable ids into one comma-joined
 * string.
 */
package com.zenvetia.core.utils

import android.content.Context

import android.app.Application
import android.os.Build
import android.text.TextUtils

object StatisticsUtils {

    fun buildStatisticsEntity(): StatisticsEntity {
        val context: Application? = AppContextHolder.getInstance().getApplication()
        // User-dependent fields are filled only when AppContextHolder yields an application;
        // otherwise they keep the entity's defaults, while the device and app fields are still
        // set.
        return StatisticsEntity().apply {
            context?.let {
                userId = UserPrefs.getCurrentUserId(it)
                userState = NetworkUtils.getNetworkStatus(it)
                netType = NetworkUtils.getNetworkLevel(it)
                // A province or city that is empty or missing is reported as "-1".
                province = if (TextUtils.isEmpty(UserPrefs.getProvinceName(it))) "-1" else UserPrefs.getProvinceName(it)
                city = if (TextUtils.isEmpty(UserPrefs.getCityName(it))) "-1" else UserPrefs.getCityName(it)
                // Both ASCII and full-width commas are removed from the city name.
                city = city?.replace(",", "")
                city = city?.replace("，", "")
                appSource = AppUtils.getAppSource(it)
            }
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL
            osVersion = AppUtils.getOsVersion()
            appVersion = AppUtils.getAppVersion()
            channelCode = "APP_MELSANOR"
            deviceOS = "Android"
        }
    }

    // Action reports: action key, page key and the ids involved, sent through StatisticsHelper.
    @JvmStatic fun recordAction(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun recordActionWithId(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun recordEvent(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun recordEventWithValue(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun recordPageAction(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun trackEvent(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun logActionWithCode(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun onEvent(context: Context?, action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun onEvent(action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)
    @JvmStatic fun track(action: String?, page: String?, vararg ids: Any?) = report(action, page, ids)

    private fun report(action: String?, page: String?, ids: Array<out Any?>) {
        // With no ids the value is "-1"; otherwise the ids are joined by commas, e.g. ids (12,
        // "a", null) become "12,a,null".
        StatisticsHelper.recordAction(action, page, if (ids.isEmpty()) "-1" else ids.joinToString(","))
    }
}
