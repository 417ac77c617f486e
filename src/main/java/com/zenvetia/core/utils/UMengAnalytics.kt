package com.zenvetia.core.utils

import android.content.Context

/**
 * UMeng-style event reports: the event id with the point's page click (or "-1") as page, sent
 * through the app's own statistics (the UMeng SDK itself is not part of this build).
 */
object UMengAnalytics {
    @JvmStatic
    fun onEvent(context: Context?, eventId: String?, param: UMengMobPointParam?) =
        StatisticsUtils.onEvent(context, eventId, param?.page_click ?: "-1", param?.userid)

    @JvmStatic
    fun trackEvent(context: Context?, eventId: String?, param: UMengMobPointParam?) = onEvent(context, eventId, param)
}
