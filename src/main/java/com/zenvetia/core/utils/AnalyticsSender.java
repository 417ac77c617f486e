/*
 * Sends one form POST per reported action to the action-trace endpoint. Each post carries the
 * stored user id, the action and page keys, the joined ids, and device and app facts. Every public
 * entry point ignores its Context and forwards to record, so the entry points differ only in name.
 * uploadJsonList builds its own comma-joined id list from list items and reports it as a
 * pull_refresh or load_more action, with the caller's action string as the page key. Responses and
 * errors are both dropped, so callers never learn whether a report arrived.
 */
package com.zenvetia.core.utils;

import android.content.Context;

import com.zenvetia.core.net.NetEnv;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import org.json.JSONObject;

import java.util.List;

/**
 * Reports a user action (action key, page key and the ids involved) to the action-trace service,
 * as StatisticsHelper does; several ids are joined with ",".
 */
public class AnalyticsSender {

    /**
     * Joins ids in order with commas, using each object's string form, so a null id becomes
     * "null". A null or empty array gives "-1". For example, (12, 7) gives "12,7", and a single id
     * is passed through unchanged.
     */
    static String joinIds(Object... ids) {
        if (ids == null || ids.length == 0) {
            return "-1";
        }
        StringBuilder sb = new StringBuilder();
        for (Object id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /** Posts one action record to {ApiUrl}/appTrace/actionInfo/add; failures are dropped. */
    static void record(String action, String page, Object... ids) {
        // Without an Application, the user id is sent as an empty string instead of being read
        // from preferences.
        android.app.Application app = AppInfo.getInstance().getApplication();
        String userId = app == null ? "" : SharedPrefsHelper.getInstance(app).getString("userId", "");
        // Null action or page keys are sent as empty strings. The device model is the manufacturer
        // and the model joined by a space.
        OkHttpUtils.post().url(NetEnv.getApiUrl() + "/appTrace/actionInfo/add")
                .addHeader("Unsafe", "True")
                .addParams("userId", userId)
                .addParams("actionKey", action == null ? "" : action)
                .addParams("pageKey", page == null ? "" : page)
                .addParams("actionId", joinIds(ids))
                .addParams("deviceModel", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL)
                .addParams("osVersion", DensityUtils.getOsVersion())
                .addParams("appVersion", DensityUtils.getAppVersionName())
                .addParams("channelCode", "APP_MELSANOR")
                .addParams("deviceOS", "Android")
                .build()
                .execute(new StringCallback() {
                    // Failures are swallowed: nothing here retries the post or logs the error.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * Each alias from here down passes action, page and ids straight to record, and none of them
     * uses the Context.
     */
    public static void logAction(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void logActionWithCode(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void logActionInternal(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void sendLogActionInternal(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void sendEvent(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void recordEvent(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void recordEventWithId(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void recordEventWithText(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void onEvent(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void trackEvent(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void recordAction(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void logEvent(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void logPageEvent(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void trackEventWithValue(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void trackClick(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void trackClickWithId(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void userAction(Context context, String action, String page, Object... ids) { record(action, page, ids); }
    public static void track(Context context, String action, String page, Object... ids) { record(action, page, ids); }

    /** Reports the items a list showed, one record with their ids. */
    public static void uploadJsonList(Context context, List<JSONObject> items, boolean pullRefresh, String action) {
        // Each item contributes its postMasterId, or its id field when postMasterId is absent. An
        // item with neither field adds an empty entry between the commas.
        StringBuilder ids = new StringBuilder();
        for (JSONObject o : items) {
            ids.append(ids.length() > 0 ? "," : "").append(o.optString("postMasterId", o.optString("id")));
        }
        // The whole list goes as one string, so joinIds sees a single argument and returns it
        // unchanged. An empty list therefore sends an empty actionId, not "-1".
        record(pullRefresh ? "pull_refresh" : "load_more", action, ids.toString());
    }
}
