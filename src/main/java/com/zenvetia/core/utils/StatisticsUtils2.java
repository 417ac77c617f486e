/*
 * Seventeen static entry points with the same signature, each passing its action key, page key and
 * varargs ids unchanged to AnalyticsSender.record. None of them adds, drops or reorders a value,
 * so the method name a caller picks makes no difference to what is recorded. No Context is taken,
 * so these can be called from code that has none.
 */
package com.zenvetia.core.utils;

/**
 * Action reporting without a Context: action key, page key and the ids or values involved.
 */
public class StatisticsUtils2 {

    /**
     * Called with no ids, Java passes an empty array rather than null; called with a single
     * Object[], it passes that array itself as the ids.
     */
    public static void trackEvent(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void recordEvent(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void trackClickWithParam(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void track(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void trackClick(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void onEvent(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void onEventWithValue(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void trackEventWithValue(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void logEvent(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void key(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void recordAction(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void reportClick(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void reportClickWithMode(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void trackEventWithUserId(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void recordEventWithParams(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    public static void reportEvent(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
    /**
     * Like every other method here, this is a one-line pass-through; what gets recorded is decided
     * in AnalyticsSender.record, not in these methods.
     */
    public static void sxTrack(String action, String page, Object... ids) { AnalyticsSender.record(action, page, ids); }
}
