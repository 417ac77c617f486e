/*
 * A read and write layer over the signed-in user, where nearly every getter and setter forwards to
 * UserPrefs or AccountUtils. Several names map to the same value: getUserNumber and getUserNo both
 * return the user id, and getRealName returns the user name. The per-user flags are stored in the
 * shared SharedPrefsHelper under a key that ends with the current user id, so they depend on
 * getUserId naming the right account at the time of the call. Identity checks compare the numeric
 * identity from UserPrefs. Avatar URLs fall back from the stored image URL to one built from the
 * user id.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The signed-in user as the screens read it (ids, names, avatar, profile fields, roles) and the
 * per-user flags of the live and chat screens. Profile fields live in UserPrefs / AccountUtils;
 * the flags in SharedPrefsHelper.
 */
public class UserUtils {

    /**
     * Always the process-wide SharedPrefsHelper instance; the context only matters when that
     * instance is first created.
     */
    private static SharedPrefsHelper prefs(Context context) {
        return SharedPrefsHelper.getInstance(context);
    }

    /**
     * The id as text from getCurrentUserId, while getIntUserId reads UserPrefs.getUserId; both
     * come from UserPrefs, but through different getters.
     */
    public static String getUserId(Context context) { return UserPrefs.getCurrentUserId(context); }
    public static String getUserIdString(Context context) { return getUserId(context); }
    public static int getIntUserId(Context context) { return UserPrefs.getUserId(context); }
    public static boolean isLogin(Context context) { return UserPrefs.isLoggedIn(context); }
    public static boolean isLoggedIn(Context context) { return UserPrefs.isLoggedIn(context); }
    public static String getNickName(Context context) { return UserPrefs.getNickName(context); }
    public static String getNickname(Context context) { return UserPrefs.getNickName(context); }
    public static String getUserName(Context context) { return UserPrefs.getUserName(context); }
    public static String getAccountName(Context context) { return UserPrefs.getUserName(context); }
    public static String getRealName(Context context) { return UserPrefs.getUserName(context); }
    public static String getUserNumber(Context context) { return getUserId(context); }
    public static String getUserNo(Context context) { return getUserId(context); }
    public static String getImAccount(Context context) { return UserPrefs.getUserImIdString(context); }
    public static String getMiPushRegId(Context context) { return AccountUtils.getMiPushRegId(context); }
    public static String getSignature(Context context) { return UserPrefs.getSignature(context); }
    public static String getHobby(Context context) { return AccountUtils.getUserHobby(context); }
    public static String getConstellation(Context context) { return AccountUtils.getUserConstellation(context); }
    public static String getBirthday(Context context) { return UserPrefs.getBirthday(context); }
    public static String getSex(Context context) { return UserPrefs.getSex(context); }
    public static String getArea(Context context) { return UserPrefs.getDistrict(context); }
    public static String getTeacherMark(Context context) { return UserPrefs.getUserMark(context); }
    public static String getTeacherCollege(Context context) { return UserPrefs.getCollege(context); }
    public static boolean isShowCollege(Context context) { return UserPrefs.isShowCollege(context); }
    public static int getUserIdentity(Context context) { return UserPrefs.getIdentity(context); }
    public static boolean isTeacher(Context context) { return AccountUtils.isTeacher(context); }
    /**
     * isVip asks AccountUtils while isVipUser asks UserPrefs, so the two read different sources.
     */
    public static boolean isVip(Context context) { return AccountUtils.isVip(context); }
    public static boolean isVipUser(Context context) { return UserPrefs.isVipUser(context); }
    /**
     * Schedule access is granted when AccountUtils reports that the user has packages.
     */
    public static boolean hasScheduleAccess(Context context) { return AccountUtils.hasPackages(context); }

    /** Identity 1 is a verified teacher, 2 a verified staff member. */
    public static boolean isVerifiedUser(Context context) { return getUserIdentity(context) == 1 || getUserIdentity(context) == 2; }
    /**
     * Identity 1 only; identity 2 is tested by hasSecondaryBadge, and isVerifiedUser accepts
     * either.
     */
    public static boolean hasPrimaryBadge(Context context) { return getUserIdentity(context) == 1; }
    public static boolean hasSecondaryBadge(Context context) { return getUserIdentity(context) == 2; }

    public static void setSignature(Context c, String v) { UserPrefs.setSignature(c, v); }
    public static void setHobby(Context c, String v) { UserPrefs.setHobby(c, v); }
    public static void saveHobby(Context c, String v) { UserPrefs.setHobby(c, v); }
    public static void setNickname(Context c, String v) { UserPrefs.setNickName(c, v); }
    public static void saveSex(Context c, String v) { UserPrefs.setSex(c, v); }
    public static void saveUserName(Context c, String v) { UserPrefs.setUserName(c, v); }
    public static void saveAscription(Context c, String v) { UserPrefs.setDistrict(c, v); }
    public static void saveGraduateAcademy(Context c, String v) { UserPrefs.setCollege(c, v); }
    public static void saveShowAcademy(Context c, boolean v) { UserPrefs.setShowCollege(c, v); }
    public static void saveConstellation(Context c, String v) { UserPrefs.setConstellation(c, v); }
    public static void setImageUrl(Context c, String v) { UserPrefs.setImageUrl(c, v); }
    /**
     * The local avatar path is kept by AccountUtils, unlike the image URL, which setImageUrl
     * writes to UserPrefs.
     */
    public static void setLocalAvatarPath(Context c, String path) { AccountUtils.saveAvaPath(c, path); }

    // ---- avatar ----

    public static String getAvatarUrl(Context context) {
        // An empty or missing stored image URL falls back to the avatar address AccountUtils
        // builds from the user id.
        String url = UserPrefs.getImageUrl(context);
        return TextUtils.isEmpty(url) ? AccountUtils.getAccountAvatarByUserId(getUserId(context)) : url;
    }

    public static String getUserAvatarUrl(String userId) { return AccountUtils.getAccountAvatarByUserId(userId); }
    public static String getAvatarUrl(int userId) { return AccountUtils.getAccountAvatarByUserId(String.valueOf(userId)); }
    public static Uri getPortraitUri(int userId) { return AccountUtils.getImageUriFromUserId(userId); }
    /**
     * A null URL becomes an empty Uri rather than a null one.
     */
    public static Uri toAvatarUri(String url) { return Uri.parse(url == null ? "" : url); }

    /** A new avatar was uploaded: new URLs, and the old picture leaves the image cache. */
    public static void resetAvatarCache() {
        // AccountUtils.refreshRandom runs first, then the memory caches of Fresco's image pipeline
        // are cleared; this call does not touch the disk caches.
        AccountUtils.refreshRandom();
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    // ---- numbers ----

    public static int toIntValue(String s) {
        try {
            // Trims before parsing, so " 42 " gives 42; null, "4.5", "abc" and values past
            // Integer.MAX_VALUE such as "3000000000" all end in the catch and give 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same parsing as toIntValue, with the same 0 on failure.
     */
    public static int toInt(String s) { return toIntValue(s); }

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) { return DensityUtils.isNetworkAvailable(context); }
    public static boolean isNetworkConnected(Context context) { return DensityUtils.isNetworkAvailable(context); }

    // ---- per-user flags ----

    private static String key(Context context, String name) { return name + "_" + getUserId(context); }

    /**
     * The key is the name, an underscore and the current user id (for example "gift_effects_1024"
     * for user 1024), so each account on the device keeps its own value; the default is on.
     */
    public static boolean isGiftEffectsEnabled(Context c) { return prefs(c).getBoolean(key(c, "gift_effects"), true); }
    public static void setGiftEffectsEnabled(Context c, boolean v) { prefs(c).putBoolean(key(c, "gift_effects"), v); }
    /**
     * Per-user like the gift flag, but off until set.
     */
    public static boolean isAudioKeyboardEnabled(Context c) { return prefs(c).getBoolean(key(c, "audio_keyboard"), false); }
    /**
     * Not keyed by user: "line_guide" is one flag for every account on the device, and it defaults
     * to true.
     */
    public static boolean shouldShowLineGuide(Context c) { return prefs(c).getBoolean("line_guide", true); }
    public static void setShowLineGuide(Context c, boolean v) { prefs(c).putBoolean("line_guide", v); }
    /**
     * The group guide flag, channel guide flag, community new marker and coupon flag live in
     * AccountUtils, not under the per-user keys above.
     */
    public static boolean shouldShowGroupGuide(Context c) { return AccountUtils.getGroupGuideTip(c); }
    public static void setShowGroupGuide(Context c, boolean v) { AccountUtils.saveGroupGuideTip(c, v); }
    public static boolean shouldShowChannelGuide(Context c) { return AccountUtils.getChannelGuideTip(c); }
    public static void setShowChannelGuide(Context c, boolean v) { AccountUtils.saveChannelGuideTip(c, v); }
    public static boolean isCommunityNewVisible(Context c) { return AccountUtils.isBBSNew(c); }
    public static void setCommunityNewClicked(Context c) { AccountUtils.setBBSOld(c); }
    public static void setHomeCouponShown(Context c, boolean v) { AccountUtils.saveWatchedCoupon(c, v); }
    public static void setCurrentPage(Context c, String page) { AccountUtils.savePageKey(c, page); }
    /**
     * Writes the same page key as setCurrentPage.
     */
    public static void recordPageView(Context c, String page) { AccountUtils.savePageKey(c, page); }

    /** Records that the live class's leave notice was given for this course. */
    public static void saveRecordedCourseId(Context c, String id) { prefs(c).putString("recorded_course_id_" + id, id); }
    /** The course id when its leave notice was already given, else "". */
    public static String getRecordedCourseId(Context c, String courseId) { return prefs(c).getString("recorded_course_id_" + courseId, ""); }
}
