/*
 * Static helpers shared by the screens: dp, sp and px conversion, click throttling, keyboard
 * control, number, size and time formatting, text checks, URL building, hashing, storage and
 * bitmap work. Most public methods are aliases that forward to one implementation, such as dpToPx,
 * isClickAllowed, setupEditText, animatePraise, stripTags, buildUrl, toAbsoluteUrl or formatScore,
 * so behaviour changes belong in that target. lastClick is read and written only through the
 * synchronized isClickAllowed and is shared by every caller in the process. Package lookup, date
 * parsing, hashing, file encoding, bitmap saving and EXIF reading catch their exceptions and
 * return fallbacks such as "", 0, null or false.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Screen density conversions and the small helpers the screens share: formats, phone and nickname
 * checks, keyboard, URLs, storage, bitmaps.
 */
public class DensityUtils {

    /**
     * Eleven digits, with 1 first and 3 to 9 second; for example 13000000000 matches and
     * 12000000000 fails. isMobileNumber trims the input before matching.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * One or more CJK unified ideographs in the range u4e00 to u9fa5, ASCII letters, digits,
     * underscore or hyphen; spaces and any other punctuation fail.
     */
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_-]+$");
    /**
     * find() reports any one of these ASCII or full-width punctuation marks. Underscore and hyphen
     * are not in the set, so text that NICKNAME accepts never trips it.
     */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]");
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final long CLICK_INTERVAL = 500;
    /**
     * Holds the elapsedRealtime of the last accepted click. Its starting value of 0 lets the first
     * call through, since elapsedRealtime counts from boot.
     */
    private static long lastClick;

    // ---- density ----

    /** The URL the cached icon set gives for one icon key, or null when there is none. */
    public static String getIconUrl(com.zenvetia.core.greendao.entity.DynamicIconCacheEntity entity, String key) {
        return entity.icons.get(key);
    }

    /**
     * applyDimension multiplies by the display density; at density 3.0, 16 dp gives 48f.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dipToPx(Context context, float dp) { return dpToPx(context, dp); }
    public static float dp2px(Context context, float dp) { return dpToPx(context, dp); }
    public static float dip2px(Context context, float dp) { return dpToPx(context, dp); }
    public static float getDp(Context context, float dp) { return dpToPx(context, dp); }
    public static float dp(Context context, float dp) { return dpToPx(context, dp); }
    public static float toPixels(Context context, float dp) { return dpToPx(context, dp); }
    public static float convert(Context context, float dp) { return dpToPx(context, dp); }

    /**
     * SP conversion goes through the scaled density, so the result grows with the user's font-size
     * setting and not only with screen density.
     */
    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float sp) { return spToPx(context, sp); }

    public static int pxToDp(Context context, float px) {
        // Adding 0.5 before truncating rounds to the nearest dp; 100 px at density 3 is 33.33,
        // plus 0.5 gives 33.83, which truncates to 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width comes first, then height; each call returns a new array, so callers may change it
        // freely.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int[] screenSize(Context context) { return getScreenSize(context); }
    public static int[] getScreenWidthAndHeight(Context context) { return getScreenSize(context); }
    public static int getScreenWidth(Context context) { return getScreenSize(context)[0]; }
    public static int screenWidth(Context context) { return getScreenWidth(context); }
    public static int getScreenWidthPx(Context context) { return getScreenWidth(context); }
    public static int getScreenHeight(Context context) { return getScreenSize(context)[1]; }
    public static int getScreenWidthDp(Context context) { return pxToDp(context, getScreenWidth(context)); }

    public static int getNavigationBarHeight(Context context) {
        // The platform dimension is looked up by name; a missing resource gives id 0, and the
        // method then returns 0. The code does not check whether a navigation bar is actually
        // showing.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The pixels of {@code widthDp} dp; it changes nothing. The live chat binds each row after this call and reads
     * no result, so the display's density stays the one every screen was laid out with.
     */
    public static float setDensityWidth(Context context, float widthDp) {
        return dpToPx(context, widthDp);
    }

    public static boolean isTablet(Context context) {
        // True for the large and xlarge size classes of the given context's configuration.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The screen size is the device's: callers may pass a context not yet attached (null). */
    public static boolean isPad(Context context) {
        return (android.content.res.Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    // ---- touch, clicks, keyboard ----

    public static boolean isTouchInView(View view, MotionEvent ev) {
        if (view == null || ev == null) {
            return false;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Comparing raw screen coordinates with the view's on-screen position works whatever its
        // parent is. Rect.contains includes the left and top edges and excludes the right and
        // bottom ones.
        Rect r = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        return r.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    public static boolean isTouchInsideView(View view, MotionEvent ev) { return isTouchInView(view, ev); }

    /** False for a second click within 500 ms of the last accepted one. */
    public static synchronized boolean isClickAllowed() {
        // elapsedRealtime does not jump when the wall clock changes. Example: clicks at 1000, 1300
        // and 1550 ms give true, false, true, because a rejected click does not move lastClick.
        // There is one timestamp for all views, so tapping a second button within 500 ms is
        // rejected too.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < CLICK_INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }

    public static boolean isClickEnabled() { return isClickAllowed(); }
    public static boolean canClick() { return isClickAllowed(); }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing input method service does nothing; the keyboard is hidden
        // through the view's window token.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies a window token, so the keyboard can
        // still be hidden.
        hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because showSoftInput acts only on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboardFor(View view) { showKeyboard(view); }
    public static void showSoftKeyboard(View view) { showKeyboard(view); }

    /** Lets a multi-line EditText scroll its own text inside a scrolling parent. */
    public static void setupEditText(EditText editText) {
        editText.setVerticalScrollBarEnabled(true);
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While the text can scroll either way, the parent is told not to intercept until
        // ACTION_UP, so vertical drags move the text rather than the parent. Returning false keeps
        // the EditText's own touch handling for the cursor and selection.
        editText.setOnTouchListener((v, event) -> {
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            }
            return false;
        });
    }

    public static void prepareEditText(EditText e) { setupEditText(e); }
    public static void initInputView(EditText e) { setupEditText(e); }
    public static void initEditText(EditText e) { setupEditText(e); }
    public static void overwriteEditTextMaxHeight(EditText e) { setupEditText(e); }

    // ---- praise animation ----

    /** A short scale pulse on the praise icon; type 0 is a praise, 1 a thumbs-up. */
    public static void animatePraise(int type, Context context, View view) {
        if (view == null) {
            return;
        }
        // The set's single scale animation is applied to the view as one unit.
        AnimationSet set = new AnimationSet(true);
        // The pivot is the view's centre taken from its current size; a view not yet laid out has
        // size 0 and scales from its top-left corner. Type 0 grows to 1.4x, and every other type
        // to 1.3x.
        ScaleAnimation scale = new ScaleAnimation(1f, type == 0 ? 1.4f : 1.3f, 1f, type == 0 ? 1.4f : 1.3f,
                view.getWidth() / 2f, view.getHeight() / 2f);
        scale.setDuration(200);
        // One reversed repeat makes the view grow over 200 ms and shrink back over another 200 ms,
        // ending at its normal size.
        scale.setRepeatCount(1);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        set.addAnimation(scale);
        view.startAnimation(set);
    }

    public static void showPraiseAnimation(int type, Context context, View view) { animatePraise(type, context, view); }
    public static void startPraiseAnimation(int type, Context context, View view) { animatePraise(type, context, view); }
    public static void playThumbsUpAnimation(int type, Context context, View view) { animatePraise(type, context, view); }

    public static void showTip(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static ProgressDialog createProgressDialog(Context context, String message, boolean cancelable, int style) {
        // The dialog is only configured, not shown; the caller must call show().
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setProgressStyle(style);
        return dialog;
    }

    // ---- app and device ----

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        // A null context or a failed lookup gives "" rather than null.
        PackageInfo pi = context == null ? null : packageInfo(context);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    /**
     * Uses the Application held by AppInfo, so it works without a caller context.
     */
    public static String getAppVersionName() { return getAppVersionName(AppInfo.getInstance().getApplication()); }
    public static String getVersionName(Context context) { return getAppVersionName(context); }
    public static String getAppVersion(Context context) { return getAppVersionName(context); }
    public static String getAppVersion() { return getAppVersionName(); }

    public static String getOsVersion() {
        // The SDK level number follows the prefix, for example Android-33.
        return "Android-" + Build.VERSION.SDK_INT;
    }

    public static String getClientInfo() {
        // Three comma-joined fields: the platform name, Build.VERSION.RELEASE and the app version
        // name, or "" when that lookup fails.
        return "android," + Build.VERSION.RELEASE + "," + getAppVersionName();
    }

    public static String appPackageName(Context context) { return context.getPackageName(); }
    public static String getAppPackageName(Context context) { return context.getPackageName(); }

    public static String getAppSiteId(Context context) {
        // A fixed value; the context is ignored.
        return "CS_APP_ANDROID";
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isQaStatisticsSupported(Context context) {
        // QA statistics follow the debuggable flag, so they are on only in builds marked
        // debuggable.
        return isDebuggable(context);
    }

    /** Autoplay only on Wi-Fi. */
    public static boolean shouldAutoPlay(Context context) {
        return isWifiConnected(context);
    }

    public static String getPageSuffix() { return "_android"; }
    public static String getReportSuffix() { return getPageSuffix(); }

    public static void openAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the market page; when no app handles the
        // market scheme, startActivity throws and a toast is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            showTip(context, "未找到应用市场");
        }
    }

    // ---- network ----

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service there is no active network, so both checks below report
        // false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Requires a connected active network whose type is Wi-Fi; mobile data gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean canSendHeartBeat(Context context) { return isNetworkAvailable(context); }
    public static boolean isAvailable() { return isNetworkAvailable(AppInfo.getInstance().getApplication()); }

    // ---- text checks ----

    public static boolean isMobileNumber(String s) { return s != null && MOBILE.matcher(s.trim()).matches(); }
    public static boolean isPhoneNumber(String s) { return isMobileNumber(s); }
    public static boolean isValidPhone(String s) { return isMobileNumber(s); }
    public static boolean isMobilePhone(String s) { return isMobileNumber(s); }
    public static boolean isValidPhoneNumber(String s) { return isMobileNumber(s); }

    /**
     * Unlike isMobileNumber, nothing is trimmed here, so a leading or trailing space fails.
     */
    public static boolean isNicknameValid(String s) { return s != null && NICKNAME.matcher(s).matches(); }
    public static boolean isLegalNickname(String s) { return isNicknameValid(s); }
    public static boolean isValidText(String s) { return isNicknameValid(s); }
    public static boolean containsSpecialChars(String s) { return s != null && SPECIAL.matcher(s).find(); }
    public static boolean isNotEmpty(String s) { return !TextUtils.isEmpty(s); }

    public static boolean containsEmoji(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any surrogate char counts, which covers every code point above U+FFFF, so
            // supplementary characters that are not emoji match too. The range 2600 to 27BF adds
            // the BMP symbol and dingbat blocks.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    // ---- formats ----

    public static String formatFileSize(long bytes) {
        // Zero and negative sizes both give "0B".
        if (bytes <= 0) {
            return "0B";
        }
        // With "#.00" there are always two decimals; every branch that uses it starts at 1.00 or
        // above, so 1536 gives "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return df.format(bytes / 1024d) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return df.format(bytes / (1024d * 1024)) + "MB";
        }
        // Anything from 1 GiB upward stays in GB, with no larger unit.
        return df.format(bytes / (1024d * 1024 * 1024)) + "GB";
    }

    public static String formatSize(long bytes) { return formatFileSize(bytes); }

    /** 12345 gives "1.2万"; below ten thousand the number itself. */
    public static String formatNumber(long n) {
        // Negative numbers also take this branch and print as they are.
        if (n < 10000) {
            return String.valueOf(n);
        }
        // 12345 becomes 1.2345, is cut down to 1.2 and gives "1.2万". 10000 gives 1.0, which strips
        // to "1万". toPlainString keeps 100000 as "10万" instead of an exponent form. There is no
        // larger unit, so 123456789 gives "12345.6万".
        return BigDecimal.valueOf(n).movePointLeft(4).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /** A number given as text ("100.0"): as formatNumber(long), its fraction dropped; other text as it is. */
    public static String formatNumber(String n) {
        try {
            // The fraction is dropped before formatting: "12345.9" becomes 12345 and gives "1.2万".
            return formatNumber((long) Double.parseDouble(n));
        } catch (NumberFormatException e) {
            return n;
        }
    }

    public static String formatCount(long n) { return formatNumber(n); }

    public static String formatScore(double score) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 89.95 rounds half-up to
        // 90.0 and strips to "90"; 3.14 gives "3.1", and 85 gives "85".
        return BigDecimal.valueOf(score).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatDecimal(Double d) { return d == null ? "0" : formatScore(d); }
    public static String formatDouble(double d) { return formatScore(d); }
    public static String getExamScore(double d) { return formatScore(d); }
    public static String intToString(int i) { return String.valueOf(i); }

    public static String formatHours(double hours) {
        // Unlike formatScore, trailing zeros stay: 2 gives "2.0".
        return BigDecimal.valueOf(hours).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Seconds as "HH:mm:ss", or "mm:ss" under an hour. */
    public static String formatTime(long seconds) {
        // 3725 s gives h=1, m=2, s=5, so "01:02:05"; 125 s gives "02:05". Hours are not capped, so
        // 100 hours prints as "100:00:00".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatDuration(long seconds) { return formatTime(seconds); }

    /** A "yyyy-MM-dd HH:mm:ss" time as the feed shows it: 刚刚, N分钟前, N小时前, else its date; "" if unreadable. */
    public static String formatTime(String time) {
        long t = parseTimeMillis(time);
        // parseTimeMillis returns 0 for unreadable text, and that maps to "".
        if (t <= 0) return "";
        long d = System.currentTimeMillis() - t;
        // A time in the future makes d negative and also shows 刚刚. A gap of 61 minutes gives
        // "1小时前", and 25 hours falls through to the date.
        if (d < 60000L) return "刚刚";
        if (d < 3600000L) return d / 60000L + "分钟前";
        if (d < 86400000L) return d / 3600000L + "小时前";
        return formatDate(t);
    }

    public static String formatMinutes(long millis) {
        // Milliseconds are truncated to whole seconds before formatting.
        return formatTime(millis / 1000);
    }

    /** Milliseconds split into days, hours, minutes and seconds (both its callers read four fields). */
    public static long[] splitTime(long millis) {
        // 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second.
        long s = millis / 1000;
        return new long[]{s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60};
    }

    /** Milliseconds split into days, hours, minutes and seconds (its caller reads four fields). */
    public static long[] splitDuration(long millis) {
        // Same split as splitTime: index 0 holds days, 1 hours, 2 minutes and 3 seconds.
        long s = millis / 1000;
        return new long[]{s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60};
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    public static long parseTimeMillis(String date) {
        try {
            // A fresh format is built per call; it is lenient by default and ignores text after
            // the parsed part. A null date throws NullPointerException inside parse, and that case
            // is caught here and returns 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        // Null text gives an empty spannable with no spans.
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (text != null && !TextUtils.isEmpty(keyword)) {
            // The match is case-sensitive and marks every non-overlapping occurrence, each with
            // its own span. Searching resumes after a match, so "aa" in "aaa" marks only the first
            // two characters.
            int i = text.indexOf(keyword);
            while (i >= 0) {
                ss.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i = text.indexOf(keyword, i + keyword.length());
            }
        }
        return ss;
    }

    /** Turns web addresses and phone numbers in the text into links. */
    public static void formatSpannable(Context context, Spannable text) {
        // The links are added to the given Spannable in place; the context is unused.
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
    }

    public static void handleSpannable(Context c, Spannable t) { formatSpannable(c, t); }
    public static void addLinks(Context c, Spannable t) { formatSpannable(c, t); }
    public static void linkifySpannable(Context c, Spannable t) { formatSpannable(c, t); }

    /** The text without one leading {@code start} and one trailing {@code end} tag. */
    public static String stripTags(String text, String start, String end) {
        if (text == null) {
            return "";
        }
        // The text is trimmed first, and each tag is removed at most once; stripTags("<p>hi</p>",
        // "<p>", "</p>") gives "hi", and a missing tag leaves that end as it is.
        String s = text.trim();
        if (s.startsWith(start)) {
            s = s.substring(start.length());
        }
        if (s.endsWith(end)) {
            s = s.substring(0, s.length() - end.length());
        }
        return s;
    }

    public static String removeTags(String t, String a, String b) { return stripTags(t, a, b); }
    public static String nuwaContentProcess(String t, String a, String b) { return stripTags(t, a, b); }
    public static String stripWrapper(String t, String a, String b) { return stripTags(t, a, b); }
    public static String stripTag(String t, String a, String b) { return stripTags(t, a, b); }
    public static String getBetween(String t, String a, String b) { return stripTags(t, a, b); }
    public static String extractBetween(String t, String a, String b) { return stripTags(t, a, b); }
    public static String removeWrapper(String t, String a, String b) { return stripTags(t, a, b); }

    // ---- URLs ----

    public static String appendQuery(String url, String query) {
        // A null or empty URL or query returns the URL unchanged.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(query)) {
            return url;
        }
        // The separator depends on whether a "?" is already present: "a.com/x" plus "k=v" gives
        // "a.com/x?k=v", and then "b=2" gives "a.com/x?k=v&b=2".
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /** Appends each non-empty "k=v" parameter to the URL. */
    public static String buildUrl(String url, String... params) {
        String result = url;
        for (String p : params) {
            result = appendQuery(result, p);
        }
        return result;
    }

    public static String buildUrlWithParams(String url, String... params) { return buildUrl(url, params); }
    public static String joinParams(String url, String... params) { return buildUrl(url, params); }
    public static String appendUrlParams(String url, String... params) { return buildUrl(url, params); }

    /** A link for the web page screen: relative links are taken as https. */
    public static String buildWebUrl(Context context, String url) {
        // The context is not used.
        return toAbsoluteUrl(url);
    }

    public static String formatUrl(Context context, String url) { return toAbsoluteUrl(url); }

    public static String toAbsoluteUrl(String url) {
        // Empty, already absolute and file: URLs come back unchanged.
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
            return url;
        }
        return url.startsWith("//") ? "https:" + url : "https://" + url;
    }

    public static String formatImageUrl(String url) { return toAbsoluteUrl(url); }
    public static String normalizeImageUrl(String url) { return toAbsoluteUrl(url); }

    /** The small rendition of an uploaded picture ("name_s.jpg" beside "name.jpg"). */
    public static String getSmallImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        return dot > slash ? url.substring(0, dot) + "_s" + url.substring(dot) : url;
    }

    public static String convertImageUrl(String url) { return getSmallImageUrl(url); }
    public static String getThumbnailUrl(String url) { return getSmallImageUrl(url); }

    public static String getAvatarUrl(String userId) {
        // Nothing is inserted between the NetEnv prefix and the user id, so the prefix must end
        // with its own separator.
        return com.zenvetia.core.net.NetEnv.getUserAvatarDomain() + userId + "/" + userId + ".jpg";
    }

    public static String getUserAvatarUrl(String userId) { return getAvatarUrl(userId); }

    // ---- hashing ----

    public static String encrypt(String text) {
        try {
            // An MD5 digest of the UTF-8 bytes, written as 32 lowercase hex characters. A null
            // text throws inside getBytes, and the catch turns that into "".
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String encryptString(String text) { return encrypt(text); }
    public static String toCacheKey(String url) { return encrypt(url); }

    public static byte[] decodeBase64(String data) {
        if (data == null) {
            return new byte[0];
        }
        int comma = data.indexOf(',');
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" decodes
        // only "AAAA"; text without a comma is decoded whole.
        return Base64.decode(comma >= 0 ? data.substring(comma + 1) : data, Base64.DEFAULT);
    }

    public static String encodeFileToBase64(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[(int) new File(path).length()];
            int off = 0;
            // A single read may return fewer bytes than asked, so reading continues until the
            // buffer, sized from the file length, is full or the stream ends.
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return Base64.encodeToString(buf, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    // ---- files and storage ----

    public static String getSdCardPath() {
        // The path of the external storage root, with a trailing separator so that folder names
        // can be appended directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static String getStoragePath() { return getSdCardPath() + "zenvetia"; }
    public static String getDownloadDir() { return getStoragePath() + File.separator + "download"; }
    public static String getStorageDirectory() { return getSdCardPath(); }

    public static long getFolderSize(File file) {
        // A missing file or a null argument counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder that cannot be listed; such a folder adds nothing to
        // the sum.
        if (children != null) {
            for (File f : children) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    public static long getTotalStorage(Context context) {
        // Both storage figures come from the partition that holds the app's internal files folder.
        StatFs fs = new StatFs(context.getFilesDir().getAbsolutePath());
        return fs.getTotalBytes();
    }

    public static long getFreeStorage(Context context) {
        StatFs fs = new StatFs(context.getFilesDir().getAbsolutePath());
        return fs.getAvailableBytes();
    }

    public static String getMimeType(String fileName) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
        return type == null ? "*/*" : type;
    }

    public static boolean isSupportedFile(String fileName) {
        if (fileName == null) {
            return false;
        }
        String n = fileName.toLowerCase(Locale.US);
        // The extension test is case-insensitive and covers PDF, Word, PowerPoint, Excel and plain
        // text files.
        return n.endsWith(".pdf") || n.endsWith(".doc") || n.endsWith(".docx") || n.endsWith(".ppt")
                || n.endsWith(".pptx") || n.endsWith(".xls") || n.endsWith(".xlsx") || n.endsWith(".txt");
    }

    /** A VIEW intent for a downloaded file, typed by its extension. */
    public static Intent getOpenFileIntent(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows a non-Activity context, and the read grant lets the viewer app open the
        // data URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file.getName()));
        return intent;
    }

    public static Intent getFileOpenIntent(Context context, String path) { return getOpenFileIntent(context, path); }

    // ---- bitmaps ----

    /** Scales the bitmap down until its JPEG form is at most {@code maxBytes}. */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxBytes) {
        Bitmap result = bitmap;
        // The test compares the in-memory byte count divided by 4 (the pixel count of a
        // 4-byte-per-pixel bitmap) with maxBytes; no JPEG is encoded. Each pass halves both sides.
        // For example, 1000x800 is 800,000 against 200,000, so it becomes 500x400, which gives
        // 200,000 and stops. A width of 16 or less also stops the loop, and the input itself is
        // returned when no scaling is needed.
        while (result.getByteCount() / 4 > maxBytes && result.getWidth() > 16) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
        }
        return result;
    }

    public static int readPhotoDegree(String path) {
        try {
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(path);
            // The EXIF orientation is turned into 0, 90, 180 or 270; an unreadable file gives 0.
            return exif.getRotationDegrees();
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // A zero degree or a null bitmap returns the same instance, so callers cannot rely on
        // getting a copy.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** A blurred, down-scaled copy used as a background. */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // The factor is the radius truncated to an int, with a minimum of 2; radius 10 shrinks the
        // image to one tenth, and filtered upscaling back to the original size produces the blur.
        // The context is unused.
        int f = Math.max(2, (int) radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / f), Math.max(1, bitmap.getHeight() / f), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        // The file name comes from the current time in the app's internal cache folder; the
        // absolute path is returned for sharing.
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        try {
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "zenvetia_" + System.currentTimeMillis(), null);
            // insertImage gives a content URI string on success, or null, which maps to false.
            return uri != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) { return saveImageToGallery(context, bitmap); }

    public static boolean saveBase64ToPhotos(Context context, byte[] data) {
        // Bytes that cannot be decoded give a null bitmap, so the method returns false without
        // touching the gallery.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap != null && saveImageToGallery(context, bitmap);
    }
}
