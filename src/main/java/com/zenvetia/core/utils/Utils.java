/*
 * Mostly one-line forwards to DensityUtils and AppInfo, plus a few helpers of its own: file
 * lookups under folders of the external storage root, JSON array filtering, saving a chosen
 * college into SharedPrefsHelper, and restyling link spans. getFileName and size work as a pair: a
 * successful lookup leaves the found file's length in the static size field for the caller to read
 * right after.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * General helpers: versions, sizes, MD5, phone checks, storage paths, downloaded-file lookup.
 */
public class Utils {

    /** Size in bytes of the file the last getFileName call found. */
    public static long size;

    /**
     * Matches one character in the basic CJK range U+4E00 to U+9FA5; because find() is used, a
     * single such character is enough, so "abc中" counts and "abc" does not.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    public static float dip2px(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static String getAppVersionName(Context c) { return DensityUtils.getAppVersionName(c); }
    public static String getAppVersionName() { return DensityUtils.getAppVersionName(); }
    public static String getOsVersion() { return DensityUtils.getOsVersion(); }
    public static int getScreenWidth(Context c) { return DensityUtils.getScreenWidth(c); }
    public static int[] getScreenWH(Context c) { return DensityUtils.getScreenSize(c); }
    public static boolean isNetworkAvailable(Context c) { return DensityUtils.isNetworkAvailable(c); }
    public static boolean isMobileNO(String s) { return DensityUtils.isMobileNumber(s); }
    public static boolean isContainChinese(String s) { return s != null && CHINESE.matcher(s).find(); }
    public static String stringMD5(String s) { return DensityUtils.encrypt(s); }
    /**
     * A null Long is formatted as 0 bytes.
     */
    public static String getSize(Long bytes) { return DensityUtils.formatFileSize(bytes == null ? 0 : bytes); }
    public static String getExamScore(double d) { return DensityUtils.formatScore(d); }
    public static String getHeadPortrait(String userId) { return DensityUtils.getAvatarUrl(userId); }
    /**
     * An unset channel becomes "" instead of null.
     */
    public static String getChannel(Context c) { String ch = AppInfo.getInstance().getChannel(); return ch == null ? "" : ch; }

    public static String getSDPath() { return Environment.getExternalStorageDirectory().getAbsolutePath(); }
    public static String getSDCardPath() { return getSDPath(); }
    /**
     * The storage root with a trailing separator.
     */
    public static String getMakeUpPdfPath() { return getSDPath() + File.separator; }

    /** The files already downloaded into the app's folder. */
    public static File[] getSDPathList() {
        // listFiles returns null when the folder is missing or is not a directory; that case
        // becomes an empty array, so callers can loop without a check.
        File[] files = new File(getSDPath() + "/zenvetia").listFiles();
        return files == null ? new File[0] : files;
    }

    /** The name of the downloaded file called {@code name}, or null; sets {@link #size}. */
    public static String getFileName(File[] files, String name) {
        if (files != null && name != null) {
            for (File f : files) {
                if (name.equals(f.getName())) {
                    // Set only on a match; when no file matches, size keeps whatever an earlier
                    // call left there.
                    size = f.length();
                    return f.getName();
                }
            }
        }
        return null;
    }

    public static File[] getGenseeLog() {
        File[] files = new File(getSDPath() + "/gensee/log").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Names are joined by commas with no trailing comma, for example "a.log,b.log"; a null array
     * or no files give "".
     */
    public static String getFileNameForGensee(File[] files) {
        StringBuilder sb = new StringBuilder();
        if (files != null) {
            for (File f : files) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(f.getName());
            }
        }
        return sb.toString();
    }

    public static List<JSONObject> getJsonList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not JSON objects, such as numbers or nulls, are skipped, so the
                // list can be shorter than the array.
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    /** Records which college of the list the user opened. */
    public static void saveCollegeInfo(Context context, JSONArray colleges, int position) {
        // optJSONObject gives null for a position out of range or an entry that is not an object,
        // and then nothing is saved.
        JSONObject college = colleges == null ? null : colleges.optJSONObject(position);
        if (college != null) {
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            // Takes collegeId, else id, else 0; the name likewise takes collegeName, else name,
            // else "".
            prefs.putInt("collegeId", college.optInt("collegeId", college.optInt("id")));
            prefs.putString("collegeName", college.optString("collegeName", college.optString("name")));
        }
    }

    /** Scales the bitmap down until its pixel data is at most {@code limit} bytes. */
    public static Bitmap getThumbBitmap(Bitmap bitmap, int limit) {
        return DensityUtils.compressBitmap(bitmap, limit);
    }

    /** Keeps the links of the text but drops their underline. */
    public static void removeUnderlines(Context context, Spannable text) {
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The replacement keeps the URL and the same start and end, so the link still opens on
            // click and only its drawing changes.
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Runs after super, whose link styling would otherwise turn the underline on.
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
    }
}
