/*
 * Collects user action events as rows in a single CSV file in the app's action directory and
 * uploads that file when on Wi-Fi. The logging methods build one comma-separated row on the
 * caller's thread and append it on a single-thread executor. uploadLogOnWifi decides when to send,
 * uploadLogFile posts the file, and submitLogRecord registers the returned link and then replaces
 * the file, carrying over rows written after the upload began. The class lock guards reading,
 * appending and swapping the file, and getLogFile expects the directory to hold exactly one file;
 * uploadVideoInfo instead posts a JSON record straight to the server without touching the file.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.DeviceInfoHelper;
import com.zenvetia.core.net.HttpUrls;

import app.net.callback.RawJSONObjectCallback;
import http.Http;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户行为日志Helper
 */
public class UserActionLogger {

    /**
     * Created lazily through initLogDir on the first logging call; being single-threaded, it
     * appends rows in the order they were submitted.
     */
    private static ExecutorService logExecutor;
    /** Size of the log file when its last upload began. */
    private static volatile long uploadedLength;
    /**
     * Resolved once, when the class is first loaded, so AppInfo must already hold the application
     * by then.
     */
    private static final String logDir = FileStorage.getInstance(AppInfo.getInstance().getApplication()).getStoragePath()
            + StoragePaths.INSTANCE.getActionDir();

    /**
     * Decides whether to start an upload from the file size, the time of the last stored stamp and
     * the network type.
     */
    public static void uploadLogOnWifi(Context context) {
        boolean hasTime;
        long timeLast = 0;
        long timeNow = 0;

        long fileSize = getLogFileSize();
        new StringBuilder().append("fileSize---->").append(fileSize);
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(context);
        timeNow = System.currentTimeMillis();
        timeLast = sharedPrefsHelper.getLong("time_useraction", 0L);

        // More than one hour since the stored stamp: the stamp is reset now, even if the upload
        // below then does not happen, e.g. when not on Wi-Fi.
        if (timeNow - timeLast > 3600000L) {//超过一个小时
            hasTime = true;
            sharedPrefsHelper.putLong("time_useraction", timeNow);
        }else {
            hasTime = false;
        }

        // Uploads when the file exceeds 1024 bytes, or when an hour has passed and the file holds
        // anything, and only on WIFI: 500 bytes two hours after the last stamp uploads, 500 bytes
        // ten minutes after does not, and 2000 bytes uploads at any time.
        if ((fileSize > 1024 || (hasTime && fileSize > 0)) && NetworkUtils.getNetworkGeneration(context).equals("WIFI")) {
            uploadLogFile();
        }

    }

    /**
     * Creates an empty file named android + yyyyMMddHHmmss + useractionlog.csv in logDir; a
     * creation failure is only printed, and later writes then find no single log file and drop
     * their rows.
     */
    public static void createLogFile() {
        File file;
        String timeString = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        file = new File(new StringBuilder().append(logDir).append("android").append(timeString).append("useractionlog").append(".csv").toString());
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every entry in logDir and leaves the directory itself.
     */
    public static void deleteLogFiles() {
        File logDirFile = new File(logDir);
        if (logDirFile.exists() && logDirFile.isDirectory()) {
            File[] files = logDirFile.listFiles();
            if (files.length > 0) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }



    /**
     * Returns the log file only when logDir holds exactly one entry; with zero or several entries
     * it returns null, and callers then skip writing or uploading.
     */
    public synchronized static File getLogFile() {
        File logDirFile = new File(logDir);
        if (logDirFile.exists() && logDirFile.isDirectory()) {
            File[] files = logDirFile.listFiles();
            if (files != null && files.length == 1) {
                return files[0];
            }
        }
        return null;
    }


    /**
     * Zero when there is no single log file.
     */
    public static long getLogFileSize() {
        File logFile = getLogFile();
        return logFile != null ?logFile.length() : 0;
    }


    private static String currentTimeString() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    /**
     * Removes ASCII and full-width commas, so a value cannot add columns to the CSV row; null
     * stays null.
     */
    private static String stripCommas(String s) {
        return s == null ? null : s.replace(",", "").replace("\uff0c", "");
    }

    /**
     * Returns the bytes from offset to the end of the log file, so rows appended after an upload
     * began can be kept: a 3000-byte file with offset 2800 yields the last 200 bytes. An empty
     * array comes back when there is no file, when the file is not longer than offset, or when
     * reading fails.
     */
    private static byte[] readRowsAfter(long offset) {
        File logFile = getLogFile();
        if (logFile == null || logFile.length() <= offset) {
            return new byte[0];
        }
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(logFile, "r")) {
            byte[] rest = new byte[(int) (raf.length() - offset)];
            raf.seek(offset);
            raf.readFully(rest);
            return rest;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }




    /**
     * Builds the JSON posted by uploadVideoInfo: an appInfo object with network, location, device
     * and app details, and a course object with the passed playback fields, the user id and the
     * current time. A JSONException is printed, and the fields added so far are still returned.
     */
    private static String buildLogJson(Context context, String courseType, String courseId, String provider, String actionType, String broadcastId, String action, String loadTimeCost, String loadFailMsg, String pauseTime, String addition) {
        JSONObject root = new JSONObject();
        try {
            root.put("source", "mobile");
            JSONObject deviceObj = new JSONObject();
            String netGeneration = NetworkUtils.getNetworkGeneration(context);

            deviceObj.put("netState", netStateCode(netGeneration));
            deviceObj.put("netType", netTypeCode(netGeneration));
            // An empty province or city is sent as -1.
            deviceObj.put("province", TextUtils.isEmpty(UserPrefs.getProvinceName(context)) ? "-1" : UserPrefs.getProvinceName(context));
            deviceObj.put("city", TextUtils.isEmpty(UserPrefs.getCityName(context)) ? "-1" : UserPrefs.getCityName(context));
            deviceObj.put("deviceId", DeviceInfoHelper.getDeviceIdOrDefault(context));
            deviceObj.put("oaid", DeviceInfoHelper.getOaid(context));
            deviceObj.put("deviceModel", Build.MANUFACTURER + " " + Build.MODEL);
            deviceObj.put("osVersion", DensityUtils.getOsVersion());
            deviceObj.put("appVersion", DensityUtils.getAppVersion());
            deviceObj.put("userAuth", UserPrefs.getUserAuth(context));
            deviceObj.put("appChannel", Utils.getChannel(context));
            root.put("appInfo", deviceObj);
            JSONObject courseObj = new JSONObject();
            courseObj.put("type", courseType);
            courseObj.put("courseId", courseId);
            courseObj.put("userId", UserPrefs.getCurrentUserId(context));
            courseObj.put("provider", provider);
            courseObj.put("actionTime", currentTimeString());
            courseObj.put("actionType", actionType);
            courseObj.put("os", "android");
            courseObj.put("broadcastId", broadcastId);
            courseObj.put("action", action);
            courseObj.put("loadTimeCost", loadTimeCost);
            courseObj.put("loadFailMsg", loadFailMsg);
            courseObj.put("pauseTime", pauseTime);
            courseObj.put("addition", addition);
            root.put("course", courseObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    /**
     * Maps the network generation string to a code: WIFI 1, 4G 2, 3G 3, 2G 4, anything else -1.
     */
    private static String netTypeCode(String netGeneration) {
        switch (netGeneration) {
            case "2G":
                return "4";
            case "3G":
                return "3";
            case "4G":
                return "2";
            case "WIFI":
                return "1";
            default:
                return "-1";
        }
    }

    /**
     * Returns 2 when the generation is NONE and 1 otherwise.
     */
    private static String netStateCode(String netGeneration) {
        boolean z;
        if("NONE".equals(netGeneration)) {
            z = false;
        }else {
            z = true;
        }
        return z ?"1" : "2";
    }

    /**
     * Ensures logDir holds exactly one log file: a directory with any other count is emptied and
     * given a fresh file, and a missing directory is created with one. A directory that already
     * holds one file is kept, so rows from earlier runs stay in it.
     */
    public static void initLogDir() {
        File logDirFile = new File(logDir);
        if (logDirFile.exists() && logDirFile.isDirectory()) {
            File[] files = logDirFile.listFiles();
            if (files != null && files.length != 1) {
                for (File file : files) {
                    file.delete();
                }
                createLogFile();
            }
        } else {
            logDirFile.mkdir();
            createLogFile();
        }
        // A new executor is made on every call; logActionInternal calls this only while
        // logExecutor is null.
        logExecutor= Executors.newSingleThreadExecutor();
    }

    /**
     * Registers the uploaded file's link with the server. The uploaded part of the local log is
     * discarded only when a response arrives, so a failed request keeps the data for a later attempt. fileName comes
     * from whichever single file exists at call time.
     */
    private static void submitLogRecord(String logFileUrl) {
        if (logFileUrl == null) {
            return;
        }
        File logFile = getLogFile();
        if (logFile == null) {
            return;
        }
        String postFileUrl = HttpUrls.getActionLogRecordUrl();
        String fileName = logFile.getName();
        int type = 1;
        // Sends the uploaded link together with the local file name and a fixed type of 1.
        Http.newJsonBuilder().url(postFileUrl).putParam("fileURL", logFileUrl).putIntParam("type", type).putParam("fileName", fileName).build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                new StringBuilder().append("onError insertServerDB: ").append(e);
            }

            @Override
            public void onResponse(JSONObject jSONObject, int i) {
                new StringBuilder().append("onResponse insertServerDB: ").append(jSONObject);
                // Under the class lock no queued row can be appended between reading the tail and
                // swapping the file, so rows logged after uploadLogFile set uploadedLength move to
                // the new file: with 3000 bytes uploaded and 3200 now present, the new file starts
                // with those 200 bytes.
                synchronized (UserActionLogger.class) {
                    byte[] rest = readRowsAfter(uploadedLength);
                    deleteLogFiles();
                    createLogFile();
                    File newFile = getLogFile();
                    if (newFile != null && rest.length > 0) {
                        try (java.io.FileOutputStream out = new java.io.FileOutputStream(newFile, true)) {
                            out.write(rest);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }



    /**
     * Logs with the code column set to -1.
     */
    public static void logAction(Context context, String level, String msg) {
        logActionWithCode(context, level, msg, -1);
    }

    public static void logActionWithCode(Context context, String level, String msg, int http_code) {
        logActionInternal(context, level, msg, String.valueOf(http_code));
    }

    public static void logActionInternal(Context context, String level, String msg, String http_code) {
        if (context == null) {
            return;
        }

        // one CSV row per action, appended to the single log file on logExecutor; the file is
        // uploaded later by uploadLogOnWifi
        String userId = UserPrefs.getCurrentUserId(context);
        String netGeneration = NetworkUtils.getNetworkGeneration(context);
        String netType = netTypeCode(netGeneration);
        String netState = netStateCode(netGeneration);
        String province = TextUtils.isEmpty(UserPrefs.getProvinceName(context)) ? "-1" : UserPrefs.getProvinceName(context);
        String city = (TextUtils.isEmpty(UserPrefs.getCityName(context)) ? "-1" : UserPrefs.getCityName(context)).replace(",", "").replace("\uff0c", "");
        String deviceType = Build.MANUFACTURER + " " + Build.MODEL;
        String osVersion = DensityUtils.getOsVersion();
        String appVersion = DensityUtils.getAppVersion();
        String appChannel = Utils.getChannel(context);
        String actionTime = currentTimeString();
        boolean noNetwork = "NONE".equals(netGeneration);
        // Fourteen columns in fixed order: user id, level, message, code, net type, net state,
        // province, city, device, OS version, app version, channel, time and a no-network flag;
        // e.g. logAction(ctx, "click", "a,b") writes message ab and code -1. Values are gathered
        // on the calling thread, so they reflect the state at call time rather than at write time.
        final String row = TextUtils.join(",", new String[]{userId, level, stripCommas(msg), http_code, netType, netState, stripCommas(province), city, stripCommas(deviceType), osVersion, appVersion, stripCommas(appChannel), actionTime, String.valueOf(noNetwork)}) + "\n";
        // The check and creation run under the class lock, so concurrent first callers create the
        // executor only once.
        synchronized (UserActionLogger.class) {
            if (logExecutor == null) {
                initLogDir();
            }
        }
        logExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Locked so an append never interleaves with the file swap in submitLogRecord; if
                // logDir does not hold exactly one file, the row is discarded.
                synchronized (UserActionLogger.class) {
                    File logFile = getLogFile();
                    if (logFile == null) {
                        return;
                    }
                    try (java.io.FileWriter writer = new java.io.FileWriter(logFile, true)) {
                        writer.write(row);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // The names other callers use for the three logging forms above.
    public static void logEvent(Context context, String level, String msg) { logAction(context, level, msg); }
    public static void recordAction(Context context, String level, String msg) { logAction(context, level, msg); }
    public static void recordEvent(Context context, String level, String msg) { logAction(context, level, msg); }
    public static void logActionWithId(Context context, String level, String msg, int id) { logActionWithCode(context, level, msg, id); }
    public static void recordActionWithId(Context context, String level, String msg, int id) { logActionWithCode(context, level, msg, id); }
    public static void recordClick(Context context, String level, String msg, int id) { logActionWithCode(context, level, msg, id); }
    /**
     * The String forms put value into the code column unchanged.
     */
    public static void addCustomAction(Context context, String level, String msg, String value) { logActionInternal(context, level, msg, value); }
    public static void logActionText(Context context, String level, String msg, String value) { logActionInternal(context, level, msg, value); }
    public static void logActionWithExtra(Context context, String level, String msg, String value) { logActionInternal(context, level, msg, value); }
    public static void logActionWithUserId(Context context, String level, String msg, String value) { logActionInternal(context, level, msg, value); }
    public static void logActionWithValue(Context context, String level, String msg, String value) { logActionInternal(context, level, msg, value); }
    public static void logEventWithValue(Context context, String level, String msg, String value) { logActionInternal(context, level, msg, value); }

    /**
     * Stores the file size in uploadedLength before sending, so rows appended while the request is
     * in flight can be told apart and kept later.
     */
    private static void uploadLogFile() {
        File logFile = getLogFile();
        if (logFile == null) {
            return;
        }
        String fileName = logFile.getName();
        uploadedLength = logFile.length();
        Http.newFileBuilder().url(ApiUrls.FILE_UPLOAD_URL).addFile("file", fileName, logFile).build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                new StringBuilder().append("onError uploadFile: ").append(e);
            }

            @Override
            public void onResponse(JSONObject jSONObject, int i) {
                new StringBuilder().append("onResponse uploadFile: ").append(jSONObject);
                try {
                    // A response with rs 0, an empty resultMessage or a missing linkUrl ends the
                    // chain and leaves the local file for the next attempt; only the linkUrl of
                    // the first array entry is registered.
                    if (jSONObject.getInt("rs") == 0) {
                        return;
                    }
                    JSONArray array = jSONObject.getJSONArray("resultMessage");
                    if (array == null) {
                        return;
                    } else if (array.length() == 0) {
                        return;
                    } else {
                        JSONObject object = array.getJSONObject(0);
                        if (object == null) {
                            return;
                        }
                        String linkUrl = object.getString("linkUrl");
                        submitLogRecord(linkUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a playback record as JSON directly, apart from the CSV file; rs 1 in the reply counts
     * as success, and other replies and errors are only logged.
     */
    public static void uploadVideoInfo(Context context, String courseType, String courseId, String provider, String actionType, String broadcastId, String action, String loadTimeCost, String loadFailMsg, String pauseTime, String addition) {
        if (context == null) {
            return;
        }
        String json = buildLogJson(context, courseType, courseId, provider, actionType, broadcastId, action, loadTimeCost, loadFailMsg, pauseTime, addition);
        Log.e("UserActionLog", new StringBuilder().append("json: ").append(json).toString());
        AsyncJsonClient.getInstance().postJson(HttpUrls.getVideoInfoUploadUrl(), json, new AsyncJsonClient.ResultCallback() {
            @Override
            public void onSuccess(String str) {
                Log.e("UserActionLog", new StringBuilder().append("uploadVideoInfo onResponse: ").append(str).toString());
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("rs") == 1) {
                        Log.e("UserActionLog", "uploadVideoInfo  success");
                    } else {
                        Log.e("UserActionLog", "uploadVideoInfo  error:" + jsonObject.optString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Logs one row whose code column holds the post master ids, each followed by a semicolon, e.g.
     * ids 11 and 12 give 11;12;. The level is pullrefresh or upload, and action goes into the
     * message column. A null or empty list logs -1 instead, and null entries are skipped.
     */
    public static void uploadPostList(Context context, List<PostDetailEntity> posts, boolean pullrefresh, String action) {
        if (posts == null || posts.size() == 0) {
            logActionWithCode(context, pullrefresh ? "pullrefresh" : "upload", action, -1);
            return;
        }
        StringBuilder builder = new StringBuilder();
        int N = posts.size();
        for (int i = 0; i < N; i++) {
            PostDetailEntity postDetailEntity = posts.get(i);
            if (postDetailEntity != null) {
                builder.append(postDetailEntity.getPostMasterId());
                builder.append(";");
            }
        }
        logActionInternal(context, pullrefresh ? "pullrefresh" : "upload", action, builder.toString());
    }

    /**
     * Works like uploadPostList, but each JSON object is first parsed into a PostDetailEntity, and
     * objects that parse to null are skipped.
     */
    public static void uploadJsonList(Context context, List<JSONObject> posts, boolean pullrefresh, String action) {
        if (posts == null || posts.size() == 0) {
            logActionWithCode(context, pullrefresh ? "pullrefresh" : "upload", action, -1);
            return;
        }
        StringBuilder builder = new StringBuilder();
        int N = posts.size();
        for (int i = 0; i < N; i++) {
            PostDetailEntity postDetailEntity = PostDetailEntity.parseJsonObject(posts.get(i));
            if (postDetailEntity != null) {
                builder.append(postDetailEntity.getPostMasterId());
                builder.append(";");
            }
        }
        logActionInternal(context, pullrefresh ? "pullrefresh" : "upload", action, builder.toString());
    }
}
