package com.zenvetia.core.utils

import android.app.Application
import android.os.Build
import android.text.TextUtils

object StatisticsUtils {

    fun buildStatisticsEntity(): StatisticsEntity {
        val context: Application? = AppContextHolder.getInstance().getApplication()
        return StatisticsEntity().apply {
            // User and network fields are set only when the Application is available; otherwise
            // they keep StatisticsEntity's defaults.
            context?.let {
                userId = UserPrefs.getCurrentUserId(it)
                userState = NetworkUtils.getNetworkStatus(it)
                netType = NetworkUtils.getNetworkLevel(it)
                // An empty province or city is reported as "-1".
                province = if (TextUtils.isEmpty(UserPrefs.getProvinceName(it))) "-1" else UserPrefs.getProvinceName(it)
                city = if (TextUtils.isEmpty(UserPrefs.getCityName(it))) "-1" else UserPrefs.getCityName(it)
                // Removes both ASCII and full-width commas from the city name.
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
}
