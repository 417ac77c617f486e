package com.zenvetia.core.utils

/**
 * Event tracking of the community, mall and Q&A screens: each event (name, page, optional values)
 * is recorded through AnalyticsSender like the other action records.
 */
object TrackUtils {
    @JvmStatic fun trackEvent(event: String?, page: String?, vararg values: Any?) = record(event, page, values)
    @JvmStatic fun trackEventWithValues(event: String?, page: String?, vararg values: Any?) = record(event, page, values)
    @JvmStatic fun track(event: String?, page: String?, vararg values: Any?) = record(event, page, values)
    @JvmStatic fun logEvent(event: String?, page: String?, vararg values: Any?) = record(event, page, values)
    @JvmStatic fun logEventWithParams(event: String?, page: String?, vararg values: Any?) = record(event, page, values)
    @JvmStatic fun getPageSuffix(): String = DensityUtils.getPageSuffix()

    private fun record(event: String?, page: String?, values: Array<out Any?>) {
        AnalyticsSender.track(AppInfo.getInstance().application, event, page, *values)
    }
}
