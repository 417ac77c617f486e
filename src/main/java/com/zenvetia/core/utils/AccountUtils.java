/*
 * Keeps the signed-in account's profile, per-user flags and device-level settings in one
 * preference store reached through getUtil or PreferenceUtil.getInstance, mostly as save, get and
 * remove methods sharing a string key, where get returns a fixed default when the key is absent.
 * insertUser writes a new profile after first wiping either only the message tables (same id as
 * stored) or the keys listed in deleteLastUser plus the cached tables (another id). signOut
 * unbinds the push id on the server, clears the login flag, notifications and saved credentials,
 * calls the registered SignoutListener objects and opens the sign-in screen. Avatar URLs are built
 * from a user id plus the shared RANDOM_TIME suffix.
 */
package com.zenvetia.core.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.User;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.service.AdpicGetService;
import com.zenvetia.core.service.FindTeacherShowEvent;
import com.zenvetia.router.messageservice.IMCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountUtils {
    /**
     * Set once when the class loads and replaced only by refreshRandom; every avatar URL built
     * between two refreshes carries the same value, so two URLs for one user compare equal until
     * the next refresh.
     */
    private static Long RANDOM_TIME = System.currentTimeMillis();

    /**
     * Whatever string is passed is stored under the push registration key; getMiPushRegId reads it
     * back and removeMiPushRegId clears it.
     */
    public static void saveMiPushRegId(Context context, String userID) {
        getUtil(context).saveString("xiaomi_push_regid", userID);
    }

    public static String getMiPushRegId(Context context) {
        String userId = getUtil(context).getString("xiaomi_push_regid", "");
        // An empty or absent registration id falls back to the visitor id, so the result is ""
        // only when both are empty; registerRegId sends this value as both regId and oldRegId.
        if (TextUtils.isEmpty(userId)) {
            userId = AccountUtils.getVisitId(context);
        }
        return userId;
    }

    public static void removeMiPushRegId(Context context) {
        getUtil(context).remove("xiaomi_push_regid");
    }



    /**
     * The account id written by insertUser; signOut leaves it in place, while deleteLastUser
     * removes it when a different account logs in.
     */
    public static void saveUserId(Context context, String userID) {
        getUtil(context).saveString("userId", userID);
    }

    public static void saveUserIMId(Context context, String userIMID) {

        getUtil(context).saveString("userIMId", userIMID);
    }

    /**
     * Falls back to the visitor id when no account id is stored, so a guest gets the visitor id;
     * per-user keys such as the one in setValidNoticeClosed are then built from that visitor id.
     */
    public static String getUserId(Context context) {
        String userId = getUtil(context).getString("userId", "");
        if (TextUtils.isEmpty(userId)) {
            userId = AccountUtils.getVisitId(context);
        }
        return userId;


    }

    /**
     * No fallback here, unlike getUserId: the result is "" when no IM id is stored.
     */
    public static String getUserIMId(Context context) {
        String userId = getUtil(context).getString("userIMId", "");

        return userId;


    }

    /**
     * Reads "userId" with default "0" and parses it; only a parsed 0 tries the visitor id.
     * Example: nothing stored and visitor id "123" gives 123; visitor id "" throws
     * NumberFormatException inside the try, so 0 is kept.
     */
    public static int getIntUserId(Context context) {
        int userId ;
        String id = getUtil(context).getString("userId", "0");

        // This parse is outside the try, so a stored id that is not a number, or an empty stored
        // id, sends NumberFormatException to the caller.
        Integer integer = Integer.valueOf(id);
        if (integer == 0)
            try {
                userId = Integer.valueOf(AccountUtils.getVisitId(context));
            } catch (NumberFormatException e) {
                userId = integer;
            }
        else userId = integer;

        return userId;
    }
    /**
     * Absent key gives the default "0", so 0; stored text that does not parse, such as "abc",
     * leaves the preset -1, so callers can tell "not stored" (0) from "not numeric" (-1).
     */
    public static int getIntUserIMId(Context context) {
        int userId ;
        String id = getUtil(context).getString("userIMId", "0");

        Integer integer = -1;
        try {
            integer = Integer.valueOf(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        userId = integer;

        return userId;
    }


    public static void removeUserId(Context context) {
        getUtil(context).remove("userId");
    }
    public static void removeUserIMId(Context context) {
        getUtil(context).remove("userIMId");
    }

    /**
     * The visitor id is device-level: deleteLastUser and signOut do not remove it, so it survives
     * account switches and is the fallback for getUserId and getMiPushRegId.
     */
    public static void saveVisitId(Context context, String userID) {
        getUtil(context).saveString("visitId", userID);
    }

    public static String getVisitId(Context context) {
        return getUtil(context).getString("visitId", "");
    }

    public static void removeVisitId(Context context){
        getUtil(context).remove("visitId");
    }

    public static void saveAvaPath(Context context, String path) {
        getUtil(context).saveString("avatarPath", path);
    }

    public static String getAvaPath(Context context) {
        return getUtil(context).getString("avatarPath", "");
    }

    /**
     * clearRelatedDatabases removes this flag, so it reads false again after a different account
     * logs in.
     */
    public static void saveHasDeleteOld287Sessions(Context context, boolean hasDelete) {
        getUtil(context).saveBoolean("clear_old_single_session", hasDelete);
    }

    public static boolean getHasDeleteOld287Sessions(Context context) {
        return getUtil(context).getBoolean("clear_old_single_session", false);
    }

    public static void removeHasDeleteOld287Sessions(Context context) {
        getUtil(context).remove("clear_old_single_session");
    }

    public static String getPhoneNum(Context context) {
        return getUtil(context).getString("phone_num", "");
    }

    public static void savePhoneNum(Context context, String phone_num) {
        getUtil(context).saveString("phone_num", phone_num);
    }

    public static void removePhoneNum(Context context) {
        getUtil(context).remove("phone_num");
    }

    public static void saveGuideFigure(Context context) {
        getUtil(context).saveBoolean("coursePackageDetailGuideFigure", true);
    }

    public static boolean getGuideFigure(Context context) {
        return getUtil(context).getBoolean("coursePackageDetailGuideFigure", false);
    }

    /**
     * Set true by insertUser and removed by signOut and deleteLastUser; absent means not signed
     * in.
     */
    public static boolean getLoginStatus(Context context) {
        return getUtil(context).getBoolean("has_login", false);
    }

    /** True when a user is signed in; otherwise opens the sign-in screen and answers false. */
    public static boolean checkLogin(Context context) {
        // The sign-in screen is opened only on the false path, so callers should stop their action
        // when this returns false.
        if (getLoginStatus(context)) {
            return true;
        }
        LoginUtils.toLogin(context);
        return false;
    }

    public static void saveLoginStatus(Context context, boolean flag) {
        getUtil(context).saveBoolean("has_login", flag);
    }

    public static void removeLoginStatus(Context context){
        getUtil(context).remove("has_login");
    }

    public static void saveAccountSex(Context context, String sex) {
        getUtil(context).saveString("sex", sex);
    }
    public static String getAccountSex(Context context) {
        return getUtil(context).getString("sex", "");
    }
    public static void removeAccountSex(Context context){
        getUtil(context).remove("sex");
    }
    /*
    *播放视频退回时保存的课程名   */

    public static String getVideoOnBack(Context context){
        // The one-argument form reads the fixed key "palyVideoOnBack", which is the key
        // removeVideoOnBack clears; the two-argument form further down uses one key per course
        // name.
        return getUtil(context).getString("palyVideoOnBack", "");
    }


    public static void saveNickName(Context context, String nickName) {
        getUtil(context).saveString("nickName", nickName);
    }

    public static String getNickName(Context context) {
        return getUtil(context).getString("nickName", "");
    }

    /** The stored address of the new-student guide page ("" when none was stored). */
    public static String getNewStudentGuideUrl(Context context) {
        return getUtil(context).getString("newStudentGuideUrl", "");
    }

    public static void removeNickName(Context context){
        getUtil(context).remove("nickName");
    }
    public static void saveUserName(Context context, String userName) {
        getUtil(context).saveString("userName", userName);
    }

    public static String getUserName(Context context) {
        return getUtil(context).getString("userName", "");
    }

    public static void removeUserName(Context context){
        getUtil(context).remove("userName");
    }

    public static void saveAddress(Context context, String address) {
        getUtil(context).saveString("address", address);
    }

    public static String getAddress(Context context) {
        return getUtil(context).getString("address", "");
    }

    public static void saveSignature(Context context, String sign) {
        getUtil(context).saveString("signature",sign);
    }

    public static String getSignature(Context context) {
        return  getUtil(context).getString("signature","");
    }

    public static void removeAddress(Context context){
        getUtil(context).remove("address");
    }

    public static void saveBirthday(Context context, String birthday) {
        getUtil(context).saveString("birthday", birthday);
    }

    public static String getBirthday(Context context) {
        return getUtil(context).getString("birthday", "");
    }

    public static void removeBirthDay(Context context) {
        getUtil(context).remove("birthday");
    }

    public static void saveUserMark(Context context, String mark) {
        getUtil(context).saveString("userMark", mark);
    }

    public static String getUserMark(Context context) {
        return getUtil(context).getString("userMark", "");
    }

    public static void removeUserMark(Context context){
            getUtil(context).remove("userMark");
    }

    public static void saveUserCollege(Context context, String college) {
        getUtil(context).saveString("college", college);
    }

    public static String getUserCollege(Context context) {
        return getUtil(context).getString("college", "");
    }

    public static void removeUserCollege(Context context){
        getUtil(context).remove("college");
    }

    public static void saveShowCollege(Context context, boolean isShow){
        getUtil(context).saveBoolean("show_college", isShow);
    }

    /**
     * Defaults to true, so the college is shown until false is saved; account switching removes
     * the key and brings back that default.
     */
    public static boolean getShowCollege(Context context){
        return getUtil(context).getBoolean("show_college", true);
    }

    public static void removeShowCollege(Context context){
        getUtil(context).remove("show_college");
    }

    public static void saveUserConstellation(Context context, String constellation) {
        getUtil(context).saveString("constellation", constellation);
    }

    public static String getUserConstellation(Context context) {
        return getUtil(context).getString("constellation", "");
    }

    public static void removeUserConstellation(Context context){
        getUtil(context).remove("constellation");
    }

    public static void saveUserHobby(Context context, String hobby) {
        getUtil(context).saveString("hobby", hobby);
    }

    public static String getUserHobby(Context context) {
        return getUtil(context).getString("hobby", "");
    }

    public static void removeUserHobby(Context context){
        getUtil(context).remove("hobby");
    }

    /**
     * A null user leaves everything untouched. The incoming id is compared with getUserId, which
     * may be the visitor id when no account is stored, so a first login after a guest session
     * usually takes the different-account branch.
     */
    private static void insertUser(Context context, User user) {
        if (user == null) return;
        String userId = AccountUtils.getUserId(context);
        // Same account again: only the chat session, offline, message and message-extra tables are
        // emptied, and the stored profile keys are overwritten below rather than removed.
        if (user.getUserID().equals(userId)) {
            DaoUtil.getDaoSession(context).getChatMessageToUserEntityDao().deleteAll();// B聊天 会话列表
            DaoUtil.getDaoSession(context).getOffLineEntityDao().deleteAll();
            DaoUtil.getDaoSession(context).getMessageEntityDao().deleteAll(); // 消息记录
            DaoUtil.getDaoSession(context).getMessageExtraEntityDao().deleteAll();
        } else {
            // Different account: the previous user's keys are removed first and then the cached
            // tables emptied, so no value or row from that account remains under the new one.
            deleteLastUser(context);
            // 登录的是不同账号的话, 需要清空在线信息, 比如会话列表,聊天记录等以前账号的
            // 因为不是同一个用户
            clearRelatedDatabases(context);
        }
        // These writes must follow the clearing above because deleteLastUser removes the same
        // keys; done in the other order, the new profile would be wiped right after being saved.
        saveLoginStatus(context, true);
        saveUserId(context, user.getUserID());
        saveUserIMId(context, user.getUserIMID());
        savePhoneNum(context, user.getPhoneNumber());
        saveAddress(context, user.getAddress());
        // The district takes the user's address, so after a login getDistrict returns that address
        // instead of its default.
        saveDistrict(context, user.getAddress());
        saveBirthday(context, user.getBirthday());
        saveAccountSex(context, user.getSex());
        saveNickName(context, user.getNickName());
        saveUserName(context,user.getUserName());
        saveSignature(context,user.getSignature());
        saveAvatar(context, user.getAvatar());
        saveVip(context, user.isVip());
    }

    /**
     * Builds the User from the server JSON and the account name, then applies the same clearing
     * and saving as the private overload; a null result from parsing changes nothing.
     */
    public static void insertUser(Context context, JSONObject data, String account){
        User user = User.parseFromJson(data, account);
        insertUser(context, user);
    }

    /**
     * Removes the login flag, profile fields and per-user flags; device-level values such as the
     * visitor id, the push registration id, guide page flags and the encrypt status are not
     * touched and carry over to the next account.
     */
    private static void deleteLastUser(Context context) {
        removeLoginStatus(context);
        removeUserId(context);
        removeUserIMId(context);
        removePhoneNum(context);
        removeAddress(context);
        removeDistrict(context);
        removeBirthDay(context);
        removeAccountSex(context);
        removeNickName(context);
        removeUserName(context);
        removeAddress(context);
        removeBirthDay(context);
        removeUserMark(context);
        removeUserCollege(context);
        removeShowCollege(context);
        removeUserConstellation(context);
        removeUserHobby(context);
        removeDistrict(context);
        removeAvatar(context);
        removeIsVip(context);
        // removeRemindTime clears "remindTime", the key also used by saveCourseTime, so the course
        // time returns to its default after an account switch.
        removeRemindTime(context);
        removeTraffic(context);
        removeComplaint(context);
        removeCourseTip(context);
        removeLastReqTime(context);
        removeWatchedVideo(context);
        removeHasPackages(context);
        removeIsTeacher(context);
        removeUserIdentity(context);
        removeWatchedAdvisor(context);
        removeWxLogin(context);
        removeExistLoginBindInfo(context);
        removeVideoOnBack(context);
        removeWatchedIndicator(context);
        removeBBSTab(context);
        removeCalendarCache(context);
    }

    /**
     * Both calendar keys are cleared together so a cached date is never left without its cache
     * time, or the other way round.
     */
    private static void removeCalendarCache(Context context) {
        getUtil(context).remove("calendar_date");
        getUtil(context).remove("calendar_cache_time");
    }

    public static void saveDistrict(Context context, String district) {
        getUtil(context).saveString("district", district);
    }

    /**
     * With nothing stored the fixed default "北京市" is returned, never an empty string.
     */
    public static String getDistrict(Context context) {
        return getUtil(context).getString("district", "北京市");
    }

    public static void removeDistrict(Context context){
        getUtil(context).remove("district");
    }

    /**
     * Removes only "district", the same as removeDistrict.
     */
    public static void remove(Context context) {
        getUtil(context).remove("district");
    }

    public static void saveAvatar(Context context, String ava){getUtil(context).saveString("imageUrl",ava);}
    public static String getAvatar(Context context){return getUtil(context).getString("imageUrl","");}
    public static void removeAvatar(Context context){getUtil(context).remove("imageUrl");}

    /**
     * The key "remindTime" is shared with saveCourseTime and getCourseTime below, which store and
     * read it as text; removeRemindTime and removeCourseTime clear the same entry.
     */
    public static void saveRemindTime(Context context, int time){getUtil(context).saveInt("remindTime",time);}
    public static void removeRemindTime(Context context){getUtil(context).remove("remindTime");}
    public static String getRemindTime(Context context){
        return getUtil(context).getString("remindTime","");
    }
    public static void saveTraffic(Context context, boolean traffic){
        getUtil(context).saveBoolean("trafficForPhone",traffic);
    }
    public static void removeTraffic(Context context){getUtil(context).remove("trafficForPhone");}
    public static boolean getTraffic(Context context){
        return getUtil(context).getBoolean("trafficForPhone",false);
    }
    public static void saveCourseTip(Context context, boolean traffic){
        getUtil(context).saveBoolean("courseTip",traffic);
    }
    public static void removeCourseTip(Context context){getUtil(context).remove("courseTip");}
    /**
     * The course, message, system, post-like and post-praise switches all default to true, so each
     * is on until false is saved.
     */
    public static boolean getCourseTip(Context context){
        return getUtil(context).getBoolean("courseTip",true);
    }
    public static void saveMessageTip(Context context, boolean traffic){
        getUtil(context).saveBoolean("messageTip",traffic);
    }
    public static void removeMessageTip(Context context){getUtil(context).remove("messageTip");}
    public static void saveSystemTip(Context context, boolean status){
        getUtil(context).saveBoolean("systemTip",status);
    }
    public static boolean getSystemTip(Context context){
        return getUtil(context).getBoolean("systemTip",true);
    }
    public static void savePostLikeMeTip(Context context,boolean status){
        getUtil(context).saveBoolean("postLikeMeTip",status);
    }
    public static boolean getPostLikeMeTip(Context context){
        return getUtil(context).getBoolean("postLikeMeTip",true);
    }
    public static void savePostPraiseTip(Context context,boolean status){
        getUtil(context).saveBoolean("postPraiseTip",status);
    }
    public static boolean getPostPraiseTip(Context context){
        return getUtil(context).getBoolean("postPraiseTip",true);
    }
    public static boolean getMessageTip(Context context){
        return getUtil(context).getBoolean("messageTip",true);
    }
    public static void saveComplaint(Context context, String complaint){
        getUtil(context).saveString("complaint_temp",complaint);
    }
    public static String getComplaint(Context context){
        return getUtil(context).getString("complaint_temp","");
    }
    private static void removeComplaint(Context context){
        getUtil(context).remove("complaint_temp");
    }

    public static void saveCourseTime(Context context, String CourseTime){getUtil(context).saveString("remindTime",CourseTime);}
    /**
     * With nothing stored the result is the text "关闭" rather than an empty string.
     */
    public static String getCourseTime(Context context){return getUtil(context).getString("remindTime","关闭");}
    public static void removeCourseTime(Context context){
        getUtil(context).remove("remindTime");
    }

    public static void saveGotoSetUpXiaoMi(Context context, boolean stutas){
        getUtil(context).saveBoolean("accountGotoSetUpStatus",stutas);
    }
    public static boolean getGotoSetUpXiaoMi(Context context){
        // Defaults to true until false is saved.
        return getUtil(context).getBoolean("accountGotoSetUpStatus", true);
    }
    public static void removeGotoSetUpXiaoMi(Context context){
        getUtil(context).remove("accountGotoSetUpStatus");
    }

    /**
     * Concatenates the avatar domain, the id, "/", the id again, ".jpg?" and RANDOM_TIME. Example:
     * id "42" with RANDOM_TIME 1000 gives domain + "42/42.jpg?1000"; after refreshRandom the
     * suffix changes and so does the URL.
     */
    public static String getAccountAvatarByUserId(String id){
        StringBuilder sb = new StringBuilder();
        sb.append(NetEnv.getUserAvatarDomain()).append(id).append("/").append(id).append(".jpg?").append(RANDOM_TIME);
        return sb.toString();
    }

    /**
     * The int is turned into text first, so 42 and "42" give the same URL.
     */
    public static String getAccountAvatarByUserId(int id){
        return getAccountAvatarByUserId(id + "");
    }

    /**
     * Every avatar URL built after this call differs in its query suffix from those built before
     * it; URLs built earlier are not affected.
     */
    public static void refreshRandom(){
        RANDOM_TIME = System.currentTimeMillis();
    }

    /**
     * Same URL as getAccountAvatarByUserId, parsed into a Uri; the suffix is the RANDOM_TIME
     * current at the moment of the call.
     */
    public static Uri getImageUriFromUserId(String userId){
        String url = getAccountAvatarByUserId(userId);
        return Uri.parse(url);
    }
    public static Uri getImageUriFromUserId(int userId){
        String url = getAccountAvatarByUserId(userId);
        return Uri.parse(url);
    }

    /**
     * The PreferenceUtil.getInstance calls in this block reach the same store as getUtil; only the
     * keys come from KeyConstant instead of literals.
     */
    public static void saveLastReqTime(Context context, String time){
        PreferenceUtil util = PreferenceUtil.getInstance(context);
        util.saveString(KeyConstant.LAST_REQUEST_TIME, time);
    }

    public static String getLastReqTime(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        return preferenceUtil.getString(KeyConstant.LAST_REQUEST_TIME, "");
    }
    public static void removeLastReqTime(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.LAST_REQUEST_TIME);
    }
    public static void saveGuidePageStatus(Context context, boolean isGuidePageShowed){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.saveBoolean(KeyConstant.GUIDE_PAGE_SHOWED, isGuidePageShowed);
    }
    public static boolean getGuidePageStatus(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        return preferenceUtil.getBoolean(KeyConstant.GUIDE_PAGE_SHOWED, false);
    }
    public static void removeGuidePageStatus(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.GUIDE_PAGE_SHOWED);
    }
    public static void saveGuidePageStatus264(Context context, boolean isGuidePageShowed){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.saveBoolean(KeyConstant.GUIDE_PAGE_SHOWED_264, isGuidePageShowed);
    }
    public static boolean getGuidePageStatus264(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        return preferenceUtil.getBoolean(KeyConstant.GUIDE_PAGE_SHOWED_264, false);
    }
    public static void removeGuidePageStatus264(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.GUIDE_PAGE_SHOWED_264);
    }

    public static void saveWatchedVideo(Context context, boolean see){
        getUtil(context).saveBoolean("watchedVideo",see);
    }
    public static boolean getWatchedVideo(Context context){
        return getUtil(context).getBoolean("watchedVideo",false);
    }
    public static void removeWatchedVideo(Context context){getUtil(context).remove("watchedVideo");}

    public static void saveLastSendSection(Context context, int id){
        getUtil(context).saveInt("last_send_section", id);
    }
    /**
     * Defaults to 0 when no section was saved.
     */
    public static int getLastSendSection(Context context){return getUtil(context).getInt("last_send_section", 0);}
    public static void saveLastSendSectionName(Context context, String name){
        getUtil(context).saveString("last_send_section_name", name);
    }
    public static String getLastSendSectionName(Context context){
        return getUtil(context).getString("last_send_section_name", "");
    }

    public static void saveHasPackages(Context context, boolean hasPks){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.saveBoolean(KeyConstant.HASPACKAGES, hasPks);
        // The event is posted sticky, so a subscriber that registers for it as sticky after this
        // save still receives the latest one.
        EventBus.getDefault().postSticky(new FindTeacherShowEvent());
    }
    public static boolean hasPackages(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        return preferenceUtil.getBoolean(KeyConstant.HASPACKAGES, false);
    }
    private static void removeHasPackages(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.HASPACKAGES);
    }

    public static void saveVip(Context context, boolean flag){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.saveBoolean(KeyConstant.ISVIP, flag);
    }
    public static boolean isVip(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        return preferenceUtil.getBoolean(KeyConstant.ISVIP, false);
    }
    public static void removeIsVip(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.ISVIP);
    }

    /**
     * Saving true also marks the account as VIP; saving false leaves the VIP flag as it was.
     */
    public static void saveTeacher(Context context, boolean flag){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.saveBoolean(KeyConstant.ISTEACHER, flag);
        if(flag){
            saveVip(context, true);
        }
    }
    public static boolean isTeacher(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        return preferenceUtil.getBoolean(KeyConstant.ISTEACHER, false);
    }
    private static void removeIsTeacher(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.ISTEACHER);
    }

    public static void saveUserIdentity(Context context, int identity){
        getUtil(context).saveInt("identity", identity);
    }
    /**
     * Defaults to 0; deleteLastUser removes it on an account switch.
     */
    public static int getUserIdentity(Context context){
        return getUtil(context).getInt("identity", 0);
    }
    private static void removeUserIdentity(Context context){
        getUtil(context).remove("identity");
    }
    public static void saveVideoGuideFigure(Context context, boolean isContainFigure){
        getUtil(context).saveBoolean("videoGradeCode",isContainFigure);
    }
    public static boolean getVideoGuideFiqure(Context context){
        return getUtil(context).getBoolean("videoGradeCode", true);
    }

    public static void saveVideoZalrerexGuideFigure(Context context, boolean isContainFigure){
        getUtil(context).saveBoolean("videoGradeCodeZalrerex",isContainFigure);
    }
    public static boolean getVideoZalrerexGuideFiqure(Context context){
        return getUtil(context).getBoolean("videoGradeCodeZalrerex", true);
    }
    //是否是第一次播错误线路  第一次true
    public static void saveVideoLineChane(Context context, boolean isFristChaneLine){
        getUtil(context).saveBoolean("videoLineChange",isFristChaneLine);
    }
    public static boolean getVideoLineChane(Context context){
        // Defaults to true until false is saved.
        return getUtil(context).getBoolean("videoLineChange", true);
    }

    /**
     * Appends the id to a comma-separated list with no duplicate check. Example: "" then 5 gives
     * "5", then 7 gives "5,7", then 5 again gives "5,7,5".
     */
    public static void saveWatchedAdvisor(Context context, int id){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        String origin = preferenceUtil.getString(KeyConstant.WATCHEDADVISORS, "");
        origin += (origin.length() < 1 ? "" : ",") +  id;
        preferenceUtil.saveString(KeyConstant.WATCHEDADVISORS, origin);
    }
    /**
     * Nothing stored gives an empty array. Text made only of commas, such as ",", gives null,
     * because split drops trailing empty strings and leaves no pieces.
     */
    public static int[] getWatchedAdvisor(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        String origin = preferenceUtil.getString(KeyConstant.WATCHEDADVISORS, "");
        if(TextUtils.isEmpty(origin)){
            return new int[0];
        }else {
            String[] mids = origin.split(",");
            if(mids == null || mids.length < 1){
                return null;
            }else {
                // Each piece is parsed on its own; a piece that fails keeps the array default 0
                // and the loop goes on. Example: "5,x,7" gives [5, 0, 7].
                int[] ret = new int[mids.length];
                for(int i=0;i<mids.length;i++){
                    try {
                        int parsed = Integer.parseInt(mids[i]);
                        ret[i] = parsed;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return ret;
            }
        }
    }
    public static void removeWatchedAdvisor(Context context){
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        preferenceUtil.remove(KeyConstant.WATCHEDADVISORS);
    }

    /**
     * Removed both by signOut and by deleteLastUser.
     */
    public static void saveWxLogin(Context context,boolean isWx){
        getUtil(context).saveBoolean("is_wx_login", isWx);
    }

    public static boolean getIsWxLogin(Context context){
        return getUtil(context).getBoolean("is_wx_login", false);
    }

    private static void removeWxLogin(Context context){
        getUtil(context).remove("is_wx_login");
    }

    /**
     * Set once the account passed the safety check (AccountCheckDialog) on this device.
     */
    public static void setAccountChecked(Context context, boolean checked){
        getUtil(context).saveBoolean("accountChecked", checked);
    }

    public static void saveExistLoginBindInfo(Context context,int isBind){
        getUtil(context).saveInt("isExistLoginBindInfo", isBind);
    }

    public static int getIsExistLoginBindInfo(Context context){
        // -1 means nothing was stored; deleteLastUser removes the key, bringing back -1 after an
        // account switch.
        return getUtil(context).getInt("isExistLoginBindInfo", -1);
    }

    private static void removeExistLoginBindInfo(Context context){
        getUtil(context).remove("isExistLoginBindInfo");
    }

    public static void savePageKey(Context context, String pageKey){
        getUtil(context).saveString("page_key", pageKey);
    }

    public static String getPageKey(Context context){
        return getUtil(context).getString("page_key", "");
    }

    public static void saveWatchedCoupon(Context context, boolean watchedCoupon){
        getUtil(context).saveBoolean("hasWatchedCoupon", watchedCoupon);
    }

    public static boolean hasWatchedCoupon(Context context){
        return  getUtil(context).getBoolean("hasWatchedCoupon", false);
    }
    public static void saveProvinceName(Context context, String provinceName) {
        getUtil(context).saveString("provinceName", provinceName);
    }

    public static String getProvinceName(Context context) {
        return getUtil(context).getString("provinceName", "");
    }

    public static void saveCityName(Context context, String cityName) {
        getUtil(context).saveString("cityName", cityName);
    }

    public static String getCityName(Context context) {
        return getUtil(context).getString("cityName","");
    }

    /** Opens the account preference store for this context before the account values are read. */
    public static void initAccount(Context context) {
        getUtil(context);
    }

    /** The past-papers (历年真题) web page kept for the user; empty when none is stored. */
    public static String getHistoryUrl(Context context) {
        return getUtil(context).getString("historyUrl", "");
    }

    public static void saveLatLng(Context context, String latLng){
        getUtil(context).saveString("latlng", latLng);
    }

    public static String getLatLng(Context context){
        return getUtil(context).getString("latlng", "");
    }

    public static void saveAddressInfo(Context context, String addressInfo){
        getUtil(context).saveString("addressInfo", addressInfo);
    }

    public static String getAddressInfo(Context context){
        return getUtil(context).getString("addressInfo", "");
    }

    public static boolean getEncryptStatus(Context context){
        // Defaults to true; the key is not in deleteLastUser, so it survives account switches.
        return getUtil(context).getBoolean("encryptStatus",true);
    }

    public static void saveEncryptStatus(Context context, Boolean status) {
        PreferenceUtil utli = getUtil(context);
        utli.saveBoolean("encryptStatus",status);

    }

    public static void saveCollegeId(Context context, int id) {
        getUtil(context).saveInt("collegeId", id);
    }

    public static int getCollegeId(Context context) {
        // -1 means no college id was stored.
        return getUtil(context).getInt("collegeId", -1);
    }

    public static void saveCollegeName(Context context, String id) {
        getUtil(context).saveString("collegeName", id);
    }

    public static String getCollegeName(Context context) {
        return getUtil(context).getString("collegeName", "");
    }

    public static void saveFromPage(Context context, String fromPage){
        getUtil(context).saveString("from_page", fromPage);
    }

    public static String getFromPage(Context context){
        return getUtil(context).getString("from_page", "");
    }

    public static void saveGroupGuideTip(Context context, boolean showGuide){
        getUtil(context).saveBoolean("SHOW_GROUP_GUIDE", showGuide);
    }

    public static boolean getGroupGuideTip(Context context){
        return getUtil(context).getBoolean("SHOW_GROUP_GUIDE", true);
    }

    public static void saveChannelGuideTip(Context context, boolean showGuide){
        getUtil(context).saveBoolean("SHOW_CHANNEL_GUIDE", showGuide);
    }

    public static boolean getChannelGuideTip(Context context){
        return getUtil(context).getBoolean("SHOW_CHANNEL_GUIDE", true);
    }

    public static void saveNotificationTime(Context context, long time) {
        getUtil(context).saveLong("notification_time", time);
    }

    public static long getNotificationTime(Context context) {
        // Default 5 * 60 * 1000 = 300000 milliseconds when no time was saved.
        return getUtil(context).getLong("notification_time", 5 * 60 * 1000L);
    }

    public static void removeNotificationTime(Context context) {
        getUtil(context).remove("notification_time");
    }
    //保存播放过视频的课程名
    public static void saveVideoOnBack(Context context, String className) {
        PreferenceUtil util = getUtil(context);
        util.saveString("classNumber" + className, className);

    }
//        获取播放过视频的课程名
    public static String getVideoOnBack(Context context, String className) {
        PreferenceUtil preferenceUtil = getUtil(context);
        return preferenceUtil.getString("classNumber" + className, "");
    }
    /**
     * Removes only "palyVideoOnBack"; the per-course "classNumber" keys written by saveVideoOnBack
     * stay in place.
     */
    public static void removeVideoOnBack(Context context){
        PreferenceUtil preferenceUtil = getUtil(context);
        preferenceUtil.remove("palyVideoOnBack");
    }
    public static boolean isBBSNew(Context context){
        // True until setBBSOld is called once; nothing in this class sets it back to true.
        return getUtil(context).getBoolean("isBBSNew",true);
    }
    public static void setBBSOld(Context context){
        getUtil(context).saveBoolean("isBBSNew", false);
    }

    /**
     * registerRegId runs first while the account and push ids are still stored, since it reads
     * both. signOut itself clears only the login flag, the saved credentials, one interval key and
     * the WeChat-login flag; the user id and profile keys stay stored.
     */
    public static void signOut(Context context) {
        StatService.trackCustomEvent(context, "configure-quit");
        registerRegId(context);
        removeLoginStatus(context);
        cancelAllNotification(context);

        // Listeners run in the order they were added, on the calling thread, after the login flag
        // is removed and notifications are cancelled.
        for (SignoutListener signoutListener : mSignoutListeners) {
            signoutListener.signout();
        }

        // 退出聊天
        Object callback = ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
        if (callback instanceof IMCallback) {
            ((IMCallback) callback).onConnected();
        }

        Intent service = new Intent(context, AdpicGetService.class);
        context.startService(service);

        // NEW_TASK together with CLEAR_TASK finishes the activities of the existing task so the
        // sign-in screen is the only one left; NEW_TASK is also what lets a non-activity context
        // start it.
        ARouter.getInstance().build("/app/sunlandsigninactivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();

        // The saved account and password are removed after navigation is requested; nothing here
        // waits for the sign-in screen to appear.
        PreferenceUtil sp = PreferenceUtil.getInstance(context);
        sp.remove("login_account");
        sp.remove("login_password");
        sp.remove("change_exam_plan_interval_time");
        removeWxLogin(context);
    }

    /**
     * Sends userId -1 with the current numeric id as oldUserId and the same registration id as
     * both regId and oldRegId. Example: user 42 with registration id R posts userId=-1,
     * oldUserId=42, regId=R, oldRegId=R, plus the device name and version info.
     */
    private static void registerRegId(Context context) {
        String visitorId = AccountUtils.getVisitId(context);
        // getIntUserId throws for a stored id that is not a number, which would stop signOut here
        // before the login flag is removed.
        int oldUserId = AccountUtils.getIntUserId(context);
        String type = "android";
        String osModel = Build.DEVICE;
        String mRegId = AccountUtils.getMiPushRegId(context);
        ZenvetiaPostFormBuilder post = ZenvetiaOkHttp.post();
        post.url(NetConstant.PUSH_BIND_REGID);
        post.unsafe();
        post.putParams("userId", -1);
        post.putParams("oldUserId", oldUserId);
        post.putParams("regId", mRegId);
        post.putParams("oldRegId", mRegId);
        post.putParams("type", type);
        post.putParams("osModel", osModel);
        post.addVersionInfo(context);
        Log.d("yangxy","registerRegId: userId:" + visitorId + "oldUserId:" + oldUserId + "regId:" + mRegId + "oldRegId:" + mRegId + "type:" + type + "osModel:" + osModel);
        // The request is asynchronous; signOut continues without waiting, and both callbacks only
        // log, so a failed unbind changes no stored value and is not retried.
        post.build().execute(new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                Log.d("yangxy", "onError: 取消收到Notification成功");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.d("yangxy", "onError: 取消收到Notification失败");
            }
        });
    }

    // 取消所有通知
    private static void cancelAllNotification(Context context) {
        // cancelAll removes every notification this app has posted.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    /**
     * SQLiteException from any table is reported to the crash reporter and ends the clearing,
     * leaving later tables untouched; other exception types are not caught here and reach
     * insertUser.
     */
    private static void clearRelatedDatabases(Context context) {
        try {
            DaoSession daoSession = DaoUtil.getDaoSession(context);
            // With no session the table clearing is skipped, but the three preference keys below
            // are still removed.
            if (daoSession != null) {
                // Only the tables of app.dao.DaoMaster's schema exist in this database; the
                // reminding-task, teacher-chat, friend-request, system-message, module, course
                // package and IM friend-request/head-teacher/user-group/consult-offline tables
                // are not created there, so there is nothing to empty for them.
                // B聊天缓存
                daoSession.getChatMessageToUserEntityDao().deleteAll();
                daoSession.getChatMessageEntityDao().deleteAll();

                daoSession.getTeacherEntityDao().deleteAll();
                daoSession.getFriendEntityDao().deleteAll();


                // IMSDK缓存
                daoSession.getMessageEntityDao().deleteAll();
                daoSession.getGroupEntityDao().deleteAll();
                daoSession.getGroupMemberEntityDao().deleteAll();
                daoSession.getMessageExtraEntityDao().deleteAll();
                daoSession.getSessionEntityDao().deleteAll();
                daoSession.getOffLineEntityDao().deleteAll();
                daoSession.getUserInfoEntityDao().deleteAll();
                daoSession.getConsultSessionEntityDao().deleteAll();

                daoSession.getCoursePackageListEntityDao().deleteAll();
                daoSession.getCourseSubjectEntityDao().deleteAll();
                daoSession.getVideoPlayDataEntityDao().deleteAll();
                //Notify
                Log.d("yangxy", "clearRelatedDatabases:getNotifyEntityDao11111111111111111111111111 ");
                daoSession.getNotifyEntityDao().deleteAll();
                Log.d("yangxy", "clearRelatedDatabases:getNotifyEntityDao ");

            }
        } catch (SQLiteException e) {
            Log.e("AccountUtils", "clearRelatedDatabases error");
            CrashReport.postCatchedException(e);
        }

        // These keys run even when clearing failed, so the course package and subject update times
        // are always dropped along with the session flag.
        removeHasDeleteOld287Sessions(context);
        removeCoursePackageLatestUpTime(context);
        removeCourseSubjectLatestUpTime(context);
    }

    public static class SignoutEvent {
    }

    /**
     * Implementations are called by signOut after local login state is cleared and before the
     * sign-in screen is opened.
     */
    public interface SignoutListener {
        void signout();
    }

    /**
     * A static list shared by the whole process and not synchronized.
     */
    private static List<SignoutListener> mSignoutListeners = new ArrayList<>();

    /**
     * No duplicate check: a listener added twice is called twice on each signOut.
     */
    public static void addSignoutListener(SignoutListener listener) {
        mSignoutListeners.add(listener);
    }

    /**
     * 获取已观看过的提示（JSON 字符串）
     */
    public static String getWatchedIndicator(Context context){
        PreferenceUtil preferenceUtil = getUtil(context);
        // The key includes AppInstance.VERSION_CODE, so a value of 100 reads "indicator_100";
        // indicators saved under an earlier version code are not seen.
        return preferenceUtil.getString("indicator_" + AppInstance.VERSION_CODE, "");
    }

    /**
     * 保存已观看过的提示
     */
    public static void saveWatchedIndicator(Context context, String key){
        // Stored text that is empty or not valid JSON is replaced by a new empty object, dropping
        // whatever was there.
        String json = getWatchedIndicator(context);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        try {
            // A key already true returns without writing; a missing key makes getBoolean throw,
            // which is swallowed so the put below runs.
            if (jsonObject.getBoolean(key))
                return;
        } catch (JSONException e) {
        }
        try {
            jsonObject.put(key, true);
        } catch (JSONException e) {
        }
        PreferenceUtil preferenceUtil = getUtil(context);
        // Example: nothing stored and key "home" saves {"home":true} under the version-coded key.
        preferenceUtil.saveString("indicator_" + AppInstance.VERSION_CODE, jsonObject.toString());
    }

    /**
     * Returns false when nothing is stored, the text is not valid JSON, or the key is missing or
     * not a boolean, since each of those throws and leaves the initial false.
     */
    public static boolean hasWatchedIndicator(Context context, String key){
        boolean hasWatched = false;
        String json = getWatchedIndicator(context);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject != null)
                    hasWatched = jsonObject.getBoolean(key);
            } catch (JSONException e) {
            }
        }
        return hasWatched;
    }

    public static void removeWatchedIndicator(Context context){
        PreferenceUtil preferenceUtil = getUtil(context);
        preferenceUtil.remove("indicator_" + AppInstance.VERSION_CODE);
    }

    public static void save2822HasClearChatDb(Context context, boolean hasClear) {
        getUtil(context).saveBoolean("clear_2822_chat_db", hasClear);
    }

    public static boolean get2822HasClearChatDb(Context context) {
        // Defaults to false until true is saved.
        return getUtil(context).getBoolean("clear_2822_chat_db", false);
    }


    /**
     * Removed by clearRelatedDatabases together with the course package rows.
     */
    public static void saveCoursePackageLatestUpTime(Context context, String time) {
        getUtil(context).saveString("course_package_update_time", time);
    }

    public static String getCoursePackageLatestUpTime(Context context) {
        return getUtil(context).getString("course_package_update_time", "");
    }

    public static void removeCoursePackageLatestUpTime(Context context) {
        getUtil(context).remove("course_package_update_time");
    }


    /**
     * The saver writes "course_package_modules_update_time", the same key that
     * getCourseSubjectLatestUpTime reads and removeCourseSubjectLatestUpTime clears.
     */
    public static void saveCourseSubjectLatestUpdateTime(Context context, String time) {
        getUtil(context).saveString("course_package_modules_update_time", time);
    }

    public static String getCourseSubjectLatestUpTime(Context context) {
        return getUtil(context).getString("course_package_modules_update_time", "");
    }

    public static void removeCourseSubjectLatestUpTime(Context context) {
        getUtil(context).remove("course_package_modules_update_time");
    }

    public static void saveBBSTab(Context context, String tag) {
        getUtil(context).saveString("home_bbs_tag", tag);
    }

    public static String getBBSTab(Context context) {
        return getUtil(context).getString("home_bbs_tag", "");
    }

    public static void removeBBSTab(Context context) {
        getUtil(context).remove("home_bbs_tag");
    }

    /**
     * Every accessor in this class calls this anew instead of keeping a reference, so all reads
     * and writes go through whatever instance PreferenceUtil.getInstance returns.
     */
    private static PreferenceUtil getUtil(Context context) {
        return PreferenceUtil.getInstance(context);
    }

    public static void saveIsFindteacher(Context context, boolean isFindTeacher) {
        getUtil(context).saveBoolean("findTeacher_Message", isFindTeacher);
    }

    public static Boolean getIsFindteacher(Context context) {
        // Defaults to true until false is saved; the boxed result is never null since the default
        // is supplied.
        Boolean Isfindteacher = getUtil(context).getBoolean("findTeacher_Message", true);
        return Isfindteacher;
    }

    /**
     * A/B group of the user as a number: 1 for group "A" (also when no group is stored), 2 for any
     * other group. The group is the stored "ab_test_key" that ABTestManager reads.
     */
    public static int getVariant(Context context) {
        // This reads SharedPrefsHelper, not the store behind getUtil. The comparison is
        // case-sensitive: "B" gives 2, and so does "a".
        String key = SharedPrefsHelper.getInstance(context).getString("ab_test_key", "");
        return TextUtils.isEmpty(key) || "A".equals(key) ? 1 : 2;
    }

    /** True until the chapter practice list has been used once (setFirstLaunch(ctx, true)). */
    public static boolean isFirstLaunch(Context context) {
        // The stored flag is inverted: absent or false gives true, and setFirstLaunch(ctx, false)
        // makes this true again.
        return !getUtil(context).getBoolean("chapter_first_launch_done", false);
    }

    public static void setFirstLaunch(Context context, boolean done) {
        getUtil(context).saveBoolean("chapter_first_launch_done", done);
    }

    /** The knowledge point the user last opened in chapter practice. */
    public static void saveLastLevelNodeId(Context context, int lastLevelNodeId) {
        getUtil(context).saveInt("last_level_node_id", lastLevelNodeId);
    }

    /** The learn tab's service-period notice was closed for this package (per user). */
    public static void setValidNoticeClosed(Context context, int packageId) {
        // The key joins getUserId and the package id: user "42" and package 7 give
        // "valid_notice_closed_42_7"; a guest uses the visitor id, so the flag does not carry over
        // to a later login.
        getUtil(context).saveBoolean("valid_notice_closed_" + getUserId(context) + "_" + packageId, true);
    }

    public static boolean hasClosedValidNotice(Context context, int packageId) {
        // False until setValidNoticeClosed is called with the same user id and package id.
        return getUtil(context).getBoolean("valid_notice_closed_" + getUserId(context) + "_" + packageId, false);
    }

    /** The learn tab's free-class entry state: 0 shows the entry (the default). */
    public static int getFreeClassState(Context context) {
        // No stored value gives 0.
        return getUtil(context).getInt("free_class_state", 0);
    }

    /**
     * The page a tracked event happened on: the simple class name of the screen the context is.
     */
    public static String getPageName(Context context) {
        // Gives the class name of whatever context is passed, so an application context gives the
        // application class name rather than a screen name.
        return context.getClass().getSimpleName();
    }
}
