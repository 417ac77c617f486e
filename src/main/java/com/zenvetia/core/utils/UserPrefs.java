/*
 * Static accessors over SharedPrefsHelper that keep the signed-in account's profile, per-user
 * flags, app switches and course or major selections, plus the login-reset and logout teardown
 * that clears them. Many methods first call Robust's PatchProxy.proxy with their arguments, a
 * numeric constant and their parameter and return classes, and run their own body only when the
 * returned result is not supported; otherwise they return the patched result. Several keys are
 * made per user by joining getCurrentUserId to a prefix, and that id falls back to the visit id
 * when no userId is stored. saveUserProfile and applyUserInfo compare the incoming id with
 * getCurrentUserId before storing it, and wipe the previous account's prefs and database tables
 * when it differs. applyLogin and logout both run resetSession, which drops has_login, cancels
 * notifications and calls each registered LogoutListener; the static listener list, the cached
 * auth string and the startTime stamp are the state shared across calls.
 */
package com.zenvetia.core.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.greendao.entity.User;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.UuidHelper;
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam;
import com.zenvetia.core.service.AdpicGetService;
import com.zenvetia.core.service.FlagHolder;
import com.zenvetia.router.messageservice.IMCallback;
import app.dao.DaoSession;
import navigation.AccountNavigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All methods and fields are static, so callers use the class directly and no instance state
 * exists; every value lives in SharedPrefsHelper except the three static fields below.
 */
public class UserPrefs {
    
    /**
     * Handed to each PatchProxy.proxy call in this class together with the arguments, where
     * booleans travel as byte 1 or 0; when the returned PatchProxyResult has isSupported set, the
     * method returns its result field instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set when the class is loaded and again by resetStartTime; buildUserUrl appends it as the t
     * query parameter, so URLs built for one user stay identical until the next reset and differ
     * after it.
     */
    private static Long startTime = System.currentTimeMillis();
    /**
     * Filled by addLogoutListener and walked in insertion order by resetSession, which runs on
     * both the applyLogin path and the logout path.
     */
    private static List<LogoutListener> listeners = new ArrayList<>();
    /**
     * Stays null until getUserAuth first reads the user_auth key; after that getUserAuth returns
     * this field, and only setUserAuth changes it, both methods locking the same class monitor
     * because they are static synchronized.
     */
    private static String userAuthCache = null;

    /**
     * Returns a fixed default string while remindTime is unset; clearRemindTime, called from
     * clearUserData, removes the key so the next read returns that default again.
     */
    public static String getRemindTime(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16714, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("remindTime", "关闭");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Falls back to a fixed default string until setProvinceName or saveProvinceMajorSubject
     * stores a name; getProvinceMajorSubject and the getProvince alias read through this method.
     */
    public static String getProvinceName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16768, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("provinceName", "北京市");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads abroad_phone with a false default; setAbroadPhone writes it, and it is a separate key
     * from the abroad_change_phone flag behind isAbroadChangePhone.
     */
    public static boolean isAbroadPhone(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16906, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("abroad_phone", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes only the indicator map of the running version: with version code 120 the key is
     * indicator_120, so maps saved under other version codes stay in the prefs file.
     */
    public static void clearIndicator(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16848, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("indicator_" + AppInfo.getInstance().getVersionCode());
        }
    }

    /**
     * Read back by isMessageTip, which defaults to true, so a user who never toggles the setting
     * counts as having message tips on.
     */
    public static void setMessageTip(Context context, boolean messageTip) {
        if (!PatchProxy.proxy(new Object[]{context, messageTip ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16695, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("messageTip", messageTip);
        }
    }

    /**
     * Stored under userName; getUserName and the getUserAccount alias read it, and clearUserData
     * removes it through clearUserName.
     */
    public static void setUserName(Context context, String userName) {
        if (!PatchProxy.proxy(new Object[]{context, userName}, null, changeQuickRedirect, true, 16622, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("userName", userName);
        }
    }

    /**
     * Defaults to true, so course tips count as enabled until setCourseTip(false) is stored;
     * clearCourseTip restores that default by removing the key.
     */
    public static boolean isCourseTip(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16694, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("courseTip", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads qa_statistics_status with a false default; setQaStatistics writes the same key from a
     * boxed Boolean.
     */
    public static boolean isQaStatisticsOn(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16801, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("qa_statistics_status", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads newUserFlag, false when unset; setNewUser writes it and isAltUserStatusFlag returns
     * this same value.
     */
    public static boolean isNewUser(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16579, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("newUserFlag", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes the same watchedVideo key that clearWatchedVideoCache removes; clearUserData calls
     * both, so the second removal acts on an already missing key.
     */
    public static void clearWatchedVideo(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16735, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("watchedVideo");
        }
    }

    /**
     * The key carries the current id: for userId 42 it is msgCleanFlag42, and before login the
     * visit id takes its place, so isMsgCleaned must be read while the same id is current.
     */
    public static void setMsgCleanFlag(Context context, boolean flag) {
        if (!PatchProxy.proxy(new Object[]{context, flag ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16572, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("msgCleanFlag" + getCurrentUserId(context), flag);
        }
    }

    /**
     * Paired with isConfirmUserPrivacy, which returns false until this stores true; nothing in
     * clearUserData removes the key, so the choice survives account switches.
     */
    public static void setConfirmUserPrivacy(Context context, boolean isConfirmUserPrivacy) {
        if (!PatchProxy.proxy(new Object[]{context, isConfirmUserPrivacy ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16935, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("confirm_user_privacy", isConfirmUserPrivacy);
        }
    }

    /**
     * Parses the JSON string that setCurrentPackage stored under current_pkg_entity; when the key
     * is missing an empty string is handed to JsonUtils.jsonToBean, and the result for that case
     * is decided there.
     */
    public static CoursePackageEntityNew getCurrentPackage(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16944, new Class[]{Context.class}, CoursePackageEntityNew.class);
        if (!result.isSupported) {
            return JsonUtils.jsonToBean(SharedPrefsHelper.getInstance(context).getString("current_pkg_entity", ""), CoursePackageEntityNew.class);
        } else {
            return (CoursePackageEntityNew) result.result;
        }
    }

    /**
     * Reads LAYER_QUESTION_BANK_HOME, which defaults to true until setLayerQuestionBankHome stores
     * a value.
     */
    public static boolean isLayerQuestionBankHome(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16949, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("LAYER_QUESTION_BANK_HOME", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns whether the expiry note for pkgId was already marked, and marks it on the first
     * call, so a caller gets false exactly once per package id and then true. All package ids
     * share one JSON object stored under package_expire_note_showed.
     */
    public static boolean checkAndMarkPackageExpireNote(Context context, int pkgId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, pkgId}, null, changeQuickRedirect, true, 16903, new Class[]{Context.class, Integer.TYPE}, Boolean.TYPE);
        if (!result.isSupported) {
            boolean isHave = false;
            SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance(context);
            // The default is the text of an empty JSON object, so the first call parses cleanly
            // and starts with no marked packages.
            String notedPkgsStr = prefsHelper.getString("package_expire_note_showed", new JSONObject().toString());
            JSONObject notedPkgsObj;
            try {
                notedPkgsObj = new JSONObject(notedPkgsStr);
                // optInt yields 0 for a missing name, so only a stored value of 1 counts as
                // marked. Example: stored {"42":1} with pkgId 42 gives true; pkgId 7 gives false.
                isHave = notedPkgsObj.optInt(pkgId + "") == 1;
                if (!isHave) {
                    // Adds the id with value 1 and writes the whole object back, so after a first
                    // call for 7 the stored text holds both "42" and "7".
                    notedPkgsObj.put(pkgId + "", 1);
                    prefsHelper.putString("package_expire_note_showed", notedPkgsObj.toString());
                }
            } catch (JSONException ignored) {
            }
            // When the stored text is not valid JSON the constructor throws, nothing is written
            // and false is returned, so the same failing state repeats on later calls.
            return isHave;
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes the tip-display flag key; clearUserData calls this so the tip state does not carry
     * over to another account.
     */
    public static void clearYouzanTip(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16614, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("is_youzan_tip_display");
        }
    }

    /**
     * Written by saveUserProfile from its nationCode argument; applyUserInfo does not write this
     * key, so it keeps its previous value on that path.
     */
    public static void setNationCode(Context context, String nationCode) {
        if (!PatchProxy.proxy(new Object[]{context, nationCode}, null, changeQuickRedirect, true, 16601, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("nation_code", nationCode);
        }
    }

    /**
     * Stored under userSelectedSkuCode and read back by getUserSelectedSkuCode with an empty
     * default; the sku flag, id and name setters below keep their values under separate keys.
     */
    public static void setUserSelectedSkuCode(Context context, String skuCode) {
        if (!PatchProxy.proxy(new Object[]{context, skuCode}, null, changeQuickRedirect, true, 16550, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("userSelectedSkuCode", skuCode);
        }
    }

    /**
     * Parses the JSON text setCurrentSubject stored under current_sub_entity, handing an empty
     * string to JsonUtils.jsonToBean when the key is missing.
     */
    public static SubjectEntityNew getCurrentSubject(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16947, new Class[]{Context.class}, SubjectEntityNew.class);
        if (!result.isSupported) {
            return JsonUtils.jsonToBean(SharedPrefsHelper.getInstance(context).getString("current_sub_entity", ""), SubjectEntityNew.class);
        } else {
            return (SubjectEntityNew) result.result;
        }
    }

    /**
     * Defaults to true until setQuestionEncrypted stores a value; questionencryptStatus is a
     * different key from the encryptStatus read by isEncrypted.
     */
    public static boolean isQuestionEncrypted(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16779, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("questionencryptStatus", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Checks the value setUserKeyedValue stored: the key is the current id followed by key, so for
     * user 42 and key abc it reads 42abc and returns true when that entry is missing or empty.
     */
    public static boolean isEmptyValueFor(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 16824, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return TextUtils.isEmpty(SharedPrefsHelper.getInstance(context).getString(getCurrentUserId(context) + key, ""));
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes ab_test_key; clearUserData calls it so the stored test key is dropped when another
     * account's profile is saved.
     */
    public static void clearAbTestKey(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16918, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("ab_test_key");
        }
    }

    /**
     * Per user: for user 42 the key is new_student_url42, and before login the visit id is used,
     * so the URL is only found again while the same id is current.
     */
    public static void setNewStudentUrl(Context context, String url) {
        if (!PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 16932, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            String key = "new_student_url" + getCurrentUserId(context);
            SharedPrefsHelper.getInstance(context).putString(key, url);
        }
    }


    /**
     * Stores the selected sku flag as an int under userSelectedSkuFlag, next to the code, id and
     * name written by the neighbouring setters.
     */
    public static void setUserSelectedSkuFlag(Context context, int skuFlag) {
        if (!PatchProxy.proxy(new Object[]{context, skuFlag}, null, changeQuickRedirect, true, 16548, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("userSelectedSkuFlag", skuFlag);
        }
    }

    /**
     * Returns the path stored by setCustomPatchPath while its timestamp is recent, otherwise an
     * empty string; the stored value is a JSON object holding path and updateTime.
     */
    public static String getCustomPatchPath(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16922, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            String customPatchStr = SharedPrefsHelper.getInstance(context).getString("custom_robust_patch", "");
            // An empty value means no custom path was saved, so the method skips parsing and falls
            // to the empty result.
            if (!TextUtils.isEmpty(customPatchStr)) {
                try {
                    JSONObject customPatchObject = new JSONObject(customPatchStr);
                    // optLong returns 0 when updateTime is missing, which makes the age roughly
                    // the current time in milliseconds and fails the window check below.
                    long updateTime = customPatchObject.optLong("updateTime");
                    // The window is 10 * 60 * 60 * 1000 = 36,000,000 ms, ten hours; Math.abs also
                    // accepts a timestamp up to ten hours ahead of the device clock. Example:
                    // saved 3 h ago the path is returned, saved 11 h ago it is not.
                    if (Math.abs(System.currentTimeMillis() - updateTime) < 10 * 60 * 60 * 1000) {
                        return customPatchObject.optString("path");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached for a missing key, unparsable JSON or an expired timestamp, so callers see
            // the same empty string in all three cases.
            return "";
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads examQuizzes with a false default; markExamQuizzesShown is the only writer in this
     * class and it stores true.
     */
    public static boolean isExamQuizzes(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16828, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("examQuizzes", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads the key named by PrefKeys.KEY_USER_STATUS_FLAG, false when unset; setUserStatusFlag
     * writes it and clearUserData removes it through clearUserStatusFlag.
     */
    public static boolean isUserStatusFlag(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16749, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean(PrefKeys.KEY_USER_STATUS_FLAG, false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes block_teacher_qrcode; clearRelatedDatabases calls it after emptying the message and
     * contact tables.
     */
    public static void clearBlockTeacherQrcode(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16900, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("block_teacher_qrcode");
        }
    }

    /**
     * Writes newUserFlag, the key read by isNewUser and isAltUserStatusFlag.
     */
    public static void setNewUser(Context context, boolean is) {
        if (!PatchProxy.proxy(new Object[]{context, is ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16580, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("newUserFlag", is);
        }
    }

    /**
     * Read back by getUserSelectedSkuId, which returns 0 when nothing was stored.
     */
    public static void setUserSelectedSkuId(Context context, int skuId) {
        if (!PatchProxy.proxy(new Object[]{context, skuId}, null, changeQuickRedirect, true, 16544, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("userSelectedSkuId", skuId);
        }
    }

    /**
     * True only when the value stored under key is today's date in yyyy-MM-dd form, the format
     * saveTodayDate writes; a missing key yields an empty string, which never equals a formatted
     * date.
     */
    public static boolean isDateToday(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 16832, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (!result.isSupported) {
            Date date = new Date(System.currentTimeMillis());
            // SimpleDateFormat uses the device's default time zone, so the comparison follows
            // local calendar days, matching saveTodayDate, which formats the same way.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(date);
            String day = SharedPrefsHelper.getInstance(context).getString(key, "");
            return today.equals(day);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Decodes the JSON array of strings that setSearchHistory stored under search_history,
     * returning an empty list when the key is missing or unparsable.
     */
    public static List<String> getSearchHistory(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16873, new Class[]{Context.class}, List.class);
        if (!result.isSupported) {
            String value = SharedPrefsHelper.getInstance(context).getString("search_history", "");
            List<String> list = new ArrayList<>();
            try {
                // A missing key gives an empty string, which the JSONArray constructor rejects
                // with JSONException; the catch below then leaves the list empty.
                JSONArray jsonArray = new JSONArray(value);
                int len = jsonArray.length();
                // An empty stored array returns the same empty list without entering the loop.
                if (len < 1) {
                    return list;
                }
                for (int i = 0; i < len; i++) {
                    list.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return list;
        } else {
            return (List) result.result;
        }
    }

    /**
     * True only when the token is non-empty, a device uuid and a bound uuid are both stored, a
     * bound token is stored, the two uuids are equal and the token equals the bound token; any
     * missing piece yields false.
     */
    public static boolean isTokenBound(Context context, String token) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, token}, null, changeQuickRedirect, true, 16667, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (!result.isSupported) {
            if (TextUtils.isEmpty(token)) {
                return false;
            }
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            // -1 is the sentinel for an unset uuid here and in getDeviceUuid, so a stored uuid of
            // -1 also counts as unset.
            long myUuid = prefs.getLong("device_uuid", -1L);
            if (myUuid == -1) {
                return false;
            }
            // The bound uuid is written by setTokenBound together with token_bound_value;
            // clearDeviceIdentity removes both along with device_uuid.
            long boundUuid = prefs.getLong("token_bound_uuid_2", -1L);
            if (boundUuid == -1) {
                return false;
            }
            String boundToken = prefs.getString("token_bound_value", "");
            if (TextUtils.isEmpty(boundToken)) {
                return false;
            }
            // Example: device_uuid 5, token_bound_uuid_2 5, bound value abc and token abc give
            // true; token abd, or a bound uuid of 6, gives false.
            if (myUuid == boundUuid && token.equals(boundToken)) {
                return true;
            } else {
                return false;
            }
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Writes abroad_change_phone, read by isAbroadChangePhone with a false default; it is separate
     * from abroad_phone.
     */
    public static void setAbroadChangePhone(Context context, boolean abroadChangePhone) {
        if (!PatchProxy.proxy(new Object[]{context, abroadChangePhone ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16905, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("abroad_change_phone", abroadChangePhone);
        }
    }

    /**
     * Written by saveUserProfile and applyUserInfo from the profile; getNickName and
     * getUserNickName read it back and clearNickName removes it.
     */
    public static void setNickName(Context context, String nickName) {
        if (!PatchProxy.proxy(new Object[]{context, nickName}, null, changeQuickRedirect, true, 16619, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("nickName", nickName);
        }
    }

    /**
     * Stores the selected sku name under userSelectedSkuName alongside the code, flag and id keys.
     */
    public static void setUserSelectedSkuName(Context context, String skuName) {
        if (!PatchProxy.proxy(new Object[]{context, skuName}, null, changeQuickRedirect, true, 16546, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("userSelectedSkuName", skuName);
        }
    }

    /**
     * Returns the stored device uuid, or -1 when none is stored; in the -1 case it also calls
     * UuidHelper.INSTANCE.registerDevice.
     */
    public static long getDeviceUuid(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16664, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            SharedPrefsHelper helper = SharedPrefsHelper.getInstance(context);
            long uuid = helper.getLong("device_uuid", -1L);
            if (uuid == -1) {
                // The key is not read again after registerDevice, so this call still returns -1,
                // and a caller wanting the new uuid has to call again after it has been stored
                // with setDeviceUuid.
                UuidHelper.INSTANCE.registerDevice();
            }
            return uuid;
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Reads show_card_sequence_tag with a true default; setShowCardSequenceTag writes it.
     */
    public static boolean isShowCardSequenceTag(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16870, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("show_card_sequence_tag", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Per-user flag defaulting to true: for user 42 the key is orderUnpaidFlag42, written by
     * setOrderUnpaid with the same id.
     */
    public static boolean isOrderUnpaid(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16575, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("orderUnpaidFlag" + getCurrentUserId(context), true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Writes abroad_phone, read by isAbroadPhone.
     */
    public static void setAbroadPhone(Context context, boolean abroadPhone) {
        if (!PatchProxy.proxy(new Object[]{context, abroadPhone ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16904, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("abroad_phone", abroadPhone);
        }
    }

    /**
     * Stores night_mode; isNightMode returns false until this writes true.
     */
    public static void setNightMode(Context context, boolean nightMode) {
        if (!PatchProxy.proxy(new Object[]{context, nightMode ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16881, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("night_mode", nightMode);
        }
    }

    /**
     * Read back by getVbMode, which returns 1 when nothing was stored.
     */
    public static void setVbMode(Context context, int mode) {
        if (!PatchProxy.proxy(new Object[]{context, mode}, null, changeQuickRedirect, true, 16701, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("vbMode", mode);
        }
    }

    /**
     * Returns the text setCourseDirectoryRecyclerView stored, or an empty string when nothing was
     * stored.
     */
    public static String getCourseDirectoryRecyclerView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16954, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("course_directory_recycler_view", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Defaults to true; clearShowCollege, called from clearUserData, removes the key so the next
     * account starts from that default.
     */
    public static boolean isShowCollege(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16640, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("show_college", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads the key named by PrefKeys.KEY_VIP_USER with a false default; applyLogin and
     * clearUserData both call clearVipUser, so the flag reads false after either until a profile
     * is saved again.
     */
    public static boolean isVipUser(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16743, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean(PrefKeys.KEY_VIP_USER, false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Stores the auth_by_wx flag under that literal key.
     */
    public static void setAuthByWx(Context context, boolean byWx) {
        if (!PatchProxy.proxy(new Object[]{context, byWx ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16668, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("auth_by_wx", byWx);
        }
    }

    /**
     * Stores a millisecond value under notification_time; clearNotificationTime removes it.
     */
    public static void setNotificationTime(Context context, long time) {
        if (!PatchProxy.proxy(new Object[]{context, time}, null, changeQuickRedirect, true, 16817, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("notification_time", time);
        }
    }

    /**
     * Read back by getVersionFlag with a default of 1.
     */
    public static void setVersionFlag(Context context, int versionFlag) {
        if (!PatchProxy.proxy(new Object[]{context, versionFlag}, null, changeQuickRedirect, true, 16699, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("versionFlag", versionFlag);
        }
    }

    /**
     * Falls back to the same fixed default string used for the province and city names;
     * saveUserProfile and applyUserInfo write this key with the address value.
     */
    public static String getDistrict(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16679, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("district", "北京市");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads the phoneNum key written by setPhoneNum and setMobile; getPhoneNumber reads the
     * separate phone_num key, and the two can hold different values.
     */
    public static String getPhoneNum(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16602, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("phoneNum", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Runs resetSession with isLogin true; applyLogin is its caller in this class.
     */
    private static void resetSessionForLogin(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16838, new Class[]{Context.class}, Void.TYPE).isSupported) {
            resetSession(context, true);
        }
    }

    /**
     * Written from the profile by saveUserProfile and applyUserInfo and through the setGender
     * alias; clearSex removes it.
     */
    public static void setSex(Context context, String sex) {
        if (!PatchProxy.proxy(new Object[]{context, sex}, null, changeQuickRedirect, true, 16615, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("sex", sex);
        }
    }

    /**
     * Stored under number_of_screenshots_show; getScreenshotCount returns 0 until this is called.
     */
    public static void setScreenshotCount(Context context, int count) {
        if (!PatchProxy.proxy(new Object[]{context, count}, null, changeQuickRedirect, true, 16925, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("number_of_screenshots_show", count);
        }
    }

    /**
     * Read back by getVideoChatAlpha with a default of 1.0f.
     */
    public static void setVideoChatAlpha(Context context, float alpha) {
        if (!PatchProxy.proxy(new Object[]{context, alpha}, null, changeQuickRedirect, true, 16929, new Class[]{Context.class, Float.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putFloat("video_chat_alpha", alpha);
        }
    }

    /**
     * Defaults to true; setEncryptStatus writes encryptStatus, a different key from the one behind
     * isQuestionEncrypted.
     */
    public static boolean isEncrypted(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16777, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("encryptStatus", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns the URL setSignBgUrl stored, or an empty string.
     */
    public static String getSignBgUrl(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16868, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("sign_bg_url", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Tears down the session in a fixed order: login flag, notifications, listeners, the routed
     * callback, the service start, then sign-in and tag keys.
     */
    private static void resetSession(Context context, boolean isLogin) {
        if (!PatchProxy.proxy(new Object[]{context, isLogin ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16839, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // has_login is removed first, so isLoggedIn already reads false when the listeners
            // run, and a second applyLogin or logout returns at its guard instead of running this
            // again.
            clearLoginState(context);
            cancelNotifications(context);
            // Listeners run in the order they were added, and one registered twice is called
            // twice.
            for (LogoutListener listener : listeners) {
                listener.onLogout();
            }

            // ARouter builds the route /message/IMCallbackImpl and returns whatever object it
            // resolves; the instanceof test also skips a null result, so onConnected only runs
            // when an IMCallback is found.
            Object obj = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
            if (obj instanceof IMCallback) {
                ((IMCallback) obj).onConnected();
            }

            // Any exception from startService is printed and swallowed, so the pref cleanup after
            // it still runs even when the service cannot be started.
            try {
                context.startService(new Intent(context, AdpicGetService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }

            SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance(context);
            // Removes change_exam_plan_interval_time so the interval is measured afresh for the
            // next session.
            prefsHelper.remove("change_exam_plan_interval_time");

            // Dropping the home tag here and the sign-in keys below makes the next session read
            // their defaults: an empty tag and no last sign-in data.
            clearHomeBbsTag(context);
            prefsHelper.remove("last_sign_time");
            prefsHelper.remove("sign_info_days");
        }
    }

    /**
     * Written by saveUserProfile and applyUserInfo, which also copy the same value into district.
     */
    public static void setAddress(Context context, String address) {
        if (!PatchProxy.proxy(new Object[]{context, address}, null, changeQuickRedirect, true, 16625, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("address", address);
        }
    }

    /**
     * Per-user key: for user 42 it is orderExpireTime42; getOrderExpireTime reads it under the
     * same id and returns 0 when unset.
     */
    public static void setOrderExpireTime(Context context, long orderExpireTime) {
        if (!PatchProxy.proxy(new Object[]{context, orderExpireTime}, null, changeQuickRedirect, true, 16570, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("orderExpireTime" + getCurrentUserId(context), orderExpireTime);
        }
    }

    /**
     * Read back by getVideoChatLines and getColumnCount, which take their default from the caller.
     */
    public static void setVideoChatLines(Context context, int lines) {
        if (!PatchProxy.proxy(new Object[]{context, lines}, null, changeQuickRedirect, true, 16927, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("video_chat_lines", lines);
        }
    }

    /**
     * Reads the SHOW_EXAM_GUIDE key, defaulting to true; setShowRalsaRia writes the same key.
     */
    public static boolean isShowRalsaRia(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16886, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("SHOW_EXAM_GUIDE", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads any string key with -- as the fallback, so a missing value and a stored -- look the
     * same; setPref is the matching generic writer.
     */
    public static String getStringOrDash(Context context, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 16834, new Class[]{Context.class, String.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString(key, "--");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Changes the stamp that buildUserUrl appends, so avatar URLs built afterwards differ from
     * those built before.
     */
    public static void resetStartTime() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16721, new Class[0], Void.TYPE).isSupported) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * Stored under addressInfo, a different key from the address written by setAddress.
     */
    public static void setAddressInfo(Context context, String addressInfo) {
        if (!PatchProxy.proxy(new Object[]{context, addressInfo}, null, changeQuickRedirect, true, 16775, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("addressInfo", addressInfo);
        }
    }

    /**
     * Per-user flag: for user 42 the key is orderExpireFlag42.
     */
    public static void setOrderExpireFlag(Context context, boolean flag) {
        if (!PatchProxy.proxy(new Object[]{context, (byte) (flag ? 1 : 0)}, null, changeQuickRedirect, true, 16574, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("orderExpireFlag" + getCurrentUserId(context), flag);
        }
    }

    /**
     * Key and value both come from classNum: for 3A the key is classNumber3A and the stored value
     * is 3A, so getClassNumber(3A) returns 3A once this has run and an empty string before.
     */
    public static void setClassNumber(Context context, String classNum) {
        if (!PatchProxy.proxy(new Object[]{context, classNum}, null, changeQuickRedirect, true, 16820, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("classNumber" + classNum, classNum);
        }
    }

    /**
     * Returns the text setExerciseType stored, or an empty string.
     */
    public static String getExerciseType(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16561, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("exerciseType", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Written from the profile by saveUserProfile and applyUserInfo.
     */
    public static String getSignature(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16628, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("signature", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes sex, so getSex and getGender return an empty string until a profile is saved again.
     */
    public static void clearSex(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16617, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("sex");
        }
    }

    /**
     * Stores the current time as yyyy-MM-dd HH:mm:ss text in the device's default time zone;
     * getAppOpenTime returns that text as is.
     */
    public static void recordAppOpenTime(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16566, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            Date date = new Date();
            SimpleDateFormat dateFormatMed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String openTime = dateFormatMed.format(date);
            prefs.putString("appOpenTime", openTime);
        }
    }

    /**
     * Written from the profile by saveUserProfile and applyUserInfo; getOrderSum returns 0 after
     * clearOrderSum.
     */
    public static void setOrderSum(Context context, final int orderSum) {
        if (!PatchProxy.proxy(new Object[]{context, orderSum}, null, changeQuickRedirect, true, 16556, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("orderSum", orderSum);
        }
    }

    /**
     * Writes the PrefKeys.KEY_VIP_USER flag read by isVipUser.
     */
    public static void setVipUser(Context context, boolean is) {
        if (!PatchProxy.proxy(new Object[]{context, is ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16742, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean(PrefKeys.KEY_VIP_USER, is);
        }
    }

    /**
     * Reads self_exam_first_launch with a true default; no setter for this key is in this class.
     */
    public static boolean isSelfExamFirstLaunch(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16952, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("self_exam_first_launch", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns the text setSmsToken stored, or an empty string.
     */
    public static String getSmsToken(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16660, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("smsToken", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * clearUserData calls this twice on one run; once the key is gone, the next removal does
     * nothing.
     */
    public static void clearAddress(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16629, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("address");
        }
    }

    /**
     * Read back by isAutomaticNext with a false default.
     */
    public static void setAutomaticNext(Context context, boolean isAutomaticNext) {
        if (!PatchProxy.proxy(new Object[]{context, isAutomaticNext ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16883, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("automatic_next", isAutomaticNext);
        }
    }

    /**
     * Returns through getPageKey, which defaults to an empty string.
     */
    public static void setPageKey(Context context, String pageKey) {
        if (!PatchProxy.proxy(new Object[]{context, pageKey}, null, changeQuickRedirect, true, 16763, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("page_key", pageKey);
        }
    }

    /**
     * Changes the fallback id: getVisitId, getCurrentUserId before login, getUserId when userId is
     * 0, and getPushRegId without a push id all read visitId.
     */
    public static void setVisitId(Context context, String visitId) {
        if (!PatchProxy.proxy(new Object[]{context, visitId}, null, changeQuickRedirect, true, 16593, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("visitId", visitId);
        }
    }

    /**
     * Reads self_exam_first_select_city with a true default; setSelfExamFirstSelectCity writes it.
     */
    public static boolean isSelfExamFirstSelectCity(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16972, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("self_exam_first_select_city", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns -1 when no subject id is stored; setChapterSubjectId, setCurrentSubjectId and
     * saveProvinceMajorSubject write it.
     */
    public static long getChapterSubjectId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16942, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("chapter_subject_id", -1L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Removes imageUrl, so getImageUrl and getUserPortrait return an empty string afterwards.
     */
    public static void clearImageUrl(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16685, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("imageUrl");
        }
    }

    /**
     * Holds the avatar value from the profile; getImageUrl and getUserPortrait read it.
     */
    public static void setImageUrl(Context context, String imageUrl) {
        if (!PatchProxy.proxy(new Object[]{context, imageUrl}, null, changeQuickRedirect, true, 16684, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("imageUrl", imageUrl);
        }
    }

    /**
     * Read back by getPatchCode with an empty default.
     */
    public static void setPatchCode(Context context, String patchCode) {
        if (!PatchProxy.proxy(new Object[]{context, patchCode}, null, changeQuickRedirect, true, 16656, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("patch_code", patchCode);
        }
    }

    /**
     * Read back by isVisitLogin with a false default.
     */
    public static void setVisitLogin(Context context, boolean visitLogin) {
        if (!PatchProxy.proxy(new Object[]{context, visitLogin ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16611, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("visit_login", visitLogin);
        }
    }

    /**
     * Returns the text setFromPage or setReturnPage stored, or an empty string.
     */
    public static String getFromPage(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16808, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("from_page", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Falls back to a fixed default string until setSelectSubjectName or saveProvinceMajorSubject
     * stores a name.
     */
    public static String getSelectSubjectName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16966, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("select_subject_name", "马克思主义基本原理概论");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Goes through getPrefs, which resolves to the same SharedPrefsHelper instance; resetSession
     * calls this so the tag is cleared on login reset and logout.
     */
    public static void clearHomeBbsTag(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16863, new Class[]{Context.class}, Void.TYPE).isSupported) {
            getPrefs(context).remove("home_bbs_tag");
        }
    }

    /**
     * Read back by getHomeBbsTag with an empty default.
     */
    public static void setHomeBbsTag(Context context, String value) {
        if (!PatchProxy.proxy(new Object[]{context, value}, null, changeQuickRedirect, true, 16861, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            getPrefs(context).putString("home_bbs_tag", value);
        }
    }

    /**
     * Read back by getPatchId, which returns -1 when unset.
     */
    public static void setPatchId(Context context, int patchId) {
        if (!PatchProxy.proxy(new Object[]{context, patchId}, null, changeQuickRedirect, true, 16651, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("patch_id", patchId);
        }
    }

    /**
     * Appends position to a comma-separated string under PrefKeys.EXERCISE_POSITIONS;
     * getExercisePositions splits it back into ints and clearExercisePositions empties it.
     */
    public static void appendExercisePosition(Context context, int position) {
        if (!PatchProxy.proxy(new Object[]{context, position}, null, changeQuickRedirect, true, 16760, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            String positions = prefs.getString(PrefKeys.EXERCISE_POSITIONS, "");
            // The separator goes in only when text already exists, so no list starts with a comma.
            // Example: empty, then 5, then 7 gives "5" and then "5,7".
            positions += positions.length() >= 1 ? "," : "";
            positions += position;
            prefs.putString(PrefKeys.EXERCISE_POSITIONS, positions);
        }
    }

    /**
     * The key is h5Local followed by dataTime, so each dataTime keeps its own JSON; setH5Local
     * writes with the same concatenation.
     */
    public static String getH5Local(Context context, String dataTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, dataTime}, null, changeQuickRedirect, true, 16565, new Class[]{Context.class, String.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("h5Local" + dataTime, "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Defaults to true; setSystemTip and setSystemNoticeTipEnabled write it.
     */
    public static boolean isSystemTip(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16698, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("systemTip", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes birthday; clearUserData calls this twice on one run, and the second call finds the
     * key already gone.
     */
    public static void clearBirthday(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16632, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("birthday");
        }
    }

    /**
     * Written from the profile by saveUserProfile and applyUserInfo.
     */
    public static void setBirthday(Context context, String birthday) {
        if (!PatchProxy.proxy(new Object[]{context, birthday}, null, changeQuickRedirect, true, 16630, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("birthday", birthday);
        }
    }

    /**
     * Read back by getPatchVersion, which defaults to AppUtils2.getVersionName() instead of an
     * empty string.
     */
    public static void setPatchVersion(Context context, String version) {
        if (!PatchProxy.proxy(new Object[]{context, version}, null, changeQuickRedirect, true, 16648, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("patch_version", version);
        }
    }

    /**
     * Stores hasWatchedCoupon under that literal key.
     */
    public static void setHasWatchedCoupon(Context context, boolean hasWatchedCoupon) {
        if (!PatchProxy.proxy(new Object[]{context, hasWatchedCoupon ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16765, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("hasWatchedCoupon", hasWatchedCoupon);
        }
    }

    /**
     * Returns false on the first call and stores true at once, then returns true on later calls,
     * so a caller shows the popup when this returns false. The flag has no account prefix and
     * survives clearUserData.
     */
    public static boolean checkAndMarkGiftPopup(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16933, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            if (prefs.getBoolean("have_show_gift_popup", false)) {
                return true;
            } else {
                prefs.putBoolean("have_show_gift_popup", true);
                return false;
            }
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Defaults to true; setTabVoice and setTabVoiceEnabled write it.
     */
    public static boolean isTabVoice(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16708, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("tabVoice", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes the cached calendar data and its cache time together, so neither is left without the
     * other; clearUserData calls it.
     */
    private static void clearCalendarCache(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16678, new Class[]{Context.class}, Void.TYPE).isSupported) {
            getPrefs(context).remove("calendar_date");
            getPrefs(context).remove("calendar_cache_time");
        }
    }

    /**
     * The key is the literal categoryIdXX; getCategoryId reads it with a default of 0.
     */
    public static void setCategoryId(Context context, int categoryId) {
        if (!PatchProxy.proxy(new Object[]{context, categoryId}, null, changeQuickRedirect, true, 16558, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("categoryIdXX", categoryId);
        }
    }

    /**
     * Writes phone_num, which getPhoneNumber reads and clearPhoneNum removes; the phoneNum key
     * written by setPhoneNum is separate.
     */
    public static void setPhoneNumKey(Context context, String userPhoneNum) {
        if (!PatchProxy.proxy(new Object[]{context, userPhoneNum}, null, changeQuickRedirect, true, 16599, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("phone_num", userPhoneNum);
        }
    }

    /**
     * Records indicatorName as shown in a JSON object stored per app version; a name already true
     * returns without writing, and other names get true added.
     */
    public static void markIndicatorShown(Context context, String indicatorName) {
        if (!PatchProxy.proxy(new Object[]{context, indicatorName}, null, changeQuickRedirect, true, 16846, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            String indicatorJson = getIndicatorJson(context);
            JSONObject jsonObject;
            try {
                // Also covers the first call: the empty string from getIndicatorJson fails to
                // parse, so a fresh empty object is used.
                jsonObject = new JSONObject(indicatorJson);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            try {
                // getBoolean throws for a missing name, which falls through to the put below; a
                // stored false returns false here and is overwritten with true.
                if (jsonObject.getBoolean(indicatorName)) {
                    return;
                }
            } catch (JSONException ignore) {
            }
            try {
                jsonObject.put(indicatorName, true);
            } catch (JSONException ignore) {
            }
            // Written back under indicator_ plus the current version code, the key
            // getIndicatorJson and isIndicatorShown read; after an app update the map starts
            // empty.
            SharedPrefsHelper.getInstance(context).putString("indicator_" + AppInfo.getInstance().getVersionCode(), jsonObject.toString());
        }
    }

    /**
     * Returns a boxed Boolean, false when unset; getHomeLearnIsVipCourse is an alias.
     */
    public static Boolean getHomeLeanVipCourse(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16938, new Class[]{Context.class}, Boolean.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("home_lean_vip_course", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns the text setBlockTeacherQrcode stored, or an empty string.
     */
    public static String getBlockTeacherQrcode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16899, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("block_teacher_qrcode", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes the class name list that setClassNameList stored; clearUserData calls it before a
     * new account's list is written.
     */
    private static void clearClassNameList(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16675, new Class[]{Context.class}, Void.TYPE).isSupported) {
            getPrefs(context).remove("classNameList");
        }
    }

    /**
     * JsonUtils.listToJson turns the list into text, and that text is stored under classNameList.
     */
    private static void setClassNameList(Context context, List<String> classNameList) {
        if (!PatchProxy.proxy(new Object[]{context, classNameList}, null, changeQuickRedirect, true, 16676, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            String classNameListJson = JsonUtils.listToJson(classNameList);
            getPrefs(context).putString("classNameList", classNameListJson);
        }
    }

    /**
     * Read back by isPostLikeMeTip with a true default; setLikePostTipEnabled is an alias.
     */
    public static void setPostLikeMeTip(Context context, boolean postLikeMeTip) {
        if (!PatchProxy.proxy(new Object[]{context, postLikeMeTip ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16703, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("postLikeMeTip", postLikeMeTip);
        }
    }

    /**
     * Read back by getWechatMiniProgramId with an empty default.
     */
    public static void setWechatMiniProgramId(Context context, String wechatMiniProgramId) {
        if (!PatchProxy.proxy(new Object[]{context, wechatMiniProgramId}, null, changeQuickRedirect, true, 16587, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("wechat_mini_program_original_id", wechatMiniProgramId);
        }
    }

    /**
     * Returns a boxed Boolean, false when unset; setHomeReload takes a boxed Boolean as well.
     */
    public static Boolean isHomeReload(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16582, new Class[]{Context.class}, Boolean.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("homeReload", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Defaults to false; isGprsTipEnabled returns this value and clearUserData removes the key
     * through clearTrafficForPhone.
     */
    public static boolean isTrafficForPhone(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16691, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("trafficForPhone", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes complaint_temp as part of clearUserData.
     */
    private static void clearComplaintTemp(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16712, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("complaint_temp");
        }
    }

    /**
     * Read back by getGroupSigninCloseWarn, which returns 0 when unset.
     */
    public static void setGroupSigninCloseWarn(Context context, long time) {
        if (!PatchProxy.proxy(new Object[]{context, time}, null, changeQuickRedirect, true, 16879, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("group_signin_close_warn", time);
        }
    }

    /**
     * Read back by isPostPraiseTip with a true default; setReplyPostTipEnabled is an alias.
     */
    public static void setPostPraiseTip(Context context, boolean praiseTip) {
        if (!PatchProxy.proxy(new Object[]{context, praiseTip ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16705, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("postPraiseTip", praiseTip);
        }
    }

    /**
     * Writes weibo_enable, the same key setWeiboEnabledFlag writes and that isWeiboEnabled and
     * isWeiboOn read.
     */
    public static void setWeiboEnabled(Context context, boolean enabled) {
        if (!PatchProxy.proxy(new Object[]{context, enabled ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16891, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("weibo_enable", enabled);
        }
    }

    /**
     * Builds the avatar URL text through buildUserUrlById and parses it into a Uri; the same
     * startTime stamp ends up in its query.
     */
    public static Uri getUriById(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 16723, new Class[]{Integer.TYPE}, Uri.class);
        if (!result.isSupported) {
            return Uri.parse(buildUserUrlById(id));
        } else {
            return (Uri) result.result;
        }
    }


    /**
     * Reads user_auth once per process and caches it; when the key is absent the default text
     * itself is cached, so later reads keep returning it until setUserAuth runs.
     */
    public static synchronized String getUserAuth(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16876, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            if (userAuthCache == null) {
                userAuthCache = SharedPrefsHelper.getInstance(context).getString("user_auth", "SP_userAuthDefaultValue");
            }
            return userAuthCache;
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes course_package_update_time; clearRelatedDatabases calls it after the course tables
     * are emptied.
     */
    public static void clearCoursePackageUpdateTime(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16857, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("course_package_update_time");
        }
    }

    /**
     * Read back by getCollegeId, which returns -1 when unset.
     */
    public static void setCollegeId(Context context, int collegeId) {
        if (!PatchProxy.proxy(new Object[]{context, collegeId}, null, changeQuickRedirect, true, 16803, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("collegeId", collegeId);
        }
    }

    /**
     * Read back by getSelectProductId, which falls back to 13 when unset.
     */
    public static void setSelectProductId(Context context, long id) {
        if (!PatchProxy.proxy(new Object[]{context, id}, null, changeQuickRedirect, true, 16963, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("select_product_id", id);
        }
    }

    /**
     * Writes the same weibo_enable key as setWeiboEnabled, so either setter changes what
     * isWeiboEnabled and isWeiboOn return.
     */
    public static void setWeiboEnabledFlag(Context context, boolean enabled) {
        if (!PatchProxy.proxy(new Object[]{context, enabled ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16889, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("weibo_enable", enabled);
        }
    }

    /**
     * Parses userIMId as an int: a missing key gives the default text 0 and so 0, text that is not
     * a number such as an empty string gives -1, and 123 gives 123.
     */
    public static int getUserImId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16590, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            String imIdStr = SharedPrefsHelper.getInstance(context).getString("userIMId", "0");
            int imId = -1;
            try {
                imId = Integer.valueOf(imIdStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return imId;
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Returns the text setCollege stored, or an empty string; clearCollege removes it.
     */
    public static String getCollege(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16637, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("college", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes course_package_modules_update_time; clearRelatedDatabases calls it next to
     * clearCoursePackageUpdateTime.
     */
    public static void clearCoursePackageModulesUpdateTime(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16860, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("course_package_modules_update_time");
        }
    }

    /**
     * Read back by getCollegeName with an empty default.
     */
    public static void setCollegeName(Context context, String collegeName) {
        if (!PatchProxy.proxy(new Object[]{context, collegeName}, null, changeQuickRedirect, true, 16805, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("collegeName", collegeName);
        }
    }

    /**
     * getProvinceId reads this key with a fallback of 13 and getProvinceIdDefault with a fallback
     * of 0.
     */
    public static void setProvinceId(Context context, long provinceId) {
        if (!PatchProxy.proxy(new Object[]{context, provinceId}, null, changeQuickRedirect, true, 16955, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("provinceId", provinceId);
        }
    }

    /**
     * Read back by getWxCode; saveWechatCode is an alias.
     */
    public static void setWxCode(Context context, String wxCode) {
        if (!PatchProxy.proxy(new Object[]{context, wxCode}, null, changeQuickRedirect, true, 16661, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("wx_code", wxCode);
        }
    }

    /**
     * Returns userId as an int, using the visit id when userId is 0 or missing and keeping 0 when
     * the visit id is not a number.
     */
    public static int getUserId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16586, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            // The default text 0 makes a missing userId take the visit-id branch below, like a
            // stored 0.
            Integer userId = Integer.valueOf(SharedPrefsHelper.getInstance(context).getString("userId", "0"));
            if (userId == 0) {
                try {
                    // getVisitId returns -742 when no visit id is stored, so with neither id set
                    // this method returns -742; a visit id such as abc fails to parse and leaves
                    // 0.
                    userId = Integer.valueOf(getVisitId(context));
                } catch (NumberFormatException e) {
                    //ignored
                }
            }
            return userId;
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Returns the stored text without parsing, with an empty default, while getUserImId parses it
     * with a default of 0.
     */
    public static String getUserImIdString(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16581, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("userIMId", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removing courseTip makes isCourseTip return its default of true again.
     */
    public static void clearCourseTip(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16693, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("courseTip");
        }
    }

    /**
     * Read back by getCountryCode and getCountryCodeOr under country_code.
     */
    public static void setCountryCode(Context context, String countyCode) {
        if (!PatchProxy.proxy(new Object[]{context, countyCode}, null, changeQuickRedirect, true, 16908, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("country_code", countyCode);
        }
    }

    /**
     * saveProvinceMajorSubject also writes this key through here.
     */
    public static void setProvinceName(Context context, String provinceName) {
        if (!PatchProxy.proxy(new Object[]{context, provinceName}, null, changeQuickRedirect, true, 16767, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("provinceName", provinceName);
        }
    }

    /**
     * Read back by getBatchNo with an empty default.
     */
    public static void setBatchNo(Context context, String batchNo) {
        if (!PatchProxy.proxy(new Object[]{context, batchNo}, null, changeQuickRedirect, true, 16584, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("batchNo", batchNo);
        }
    }

    /**
     * Returns null when the key is missing or its text is not valid JSON, since the empty default
     * also fails to parse; callers must check for null.
     */
    public static JSONObject getLastSendSection(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16737, new Class[]{Context.class}, JSONObject.class);
        if (!result.isSupported) {
            JSONObject jsonObject = null;
            try {
                String lastSectionStr = getPrefs(context).getString("last_send_section", "");
                jsonObject = new JSONObject(lastSectionStr);
            } catch (Exception ignore) {
            }
            return jsonObject;
        } else {
            return (JSONObject) result.result;
        }
    }

    /**
     * Returns the stored userId text when non-empty and the visit id otherwise, so per-user keys
     * built from it before login use the visit id.
     */
    public static String getCurrentUserId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16543, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            String userId = SharedPrefsHelper.getInstance(context).getString("userId", "");
            if (!TextUtils.isEmpty(userId)) {
                return userId;
            }
            return getVisitId(context);
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes the device uuid and both token-binding values, so isTokenBound returns false and the
     * next getDeviceUuid call calls registerDevice.
     */
    public static void clearDeviceIdentity(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16665, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            prefs.remove("device_uuid");
            prefs.remove("token_bound_uuid_2");
            prefs.remove("token_bound_value");
        }
    }

    /**
     * Read back by getSignUpSyncCalendar and its aliases getCalendarMode and
     * getCalendarRemindMode, each defaulting to 0.
     */
    public static void setSignUpSyncCalendar(Context context, int setting) {
        if (!PatchProxy.proxy(new Object[]{context, setting}, null, changeQuickRedirect, true, 16877, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("sign_up_course_sync_calendar", setting);
        }
    }

    /**
     * Writes qa_statistics_status, read by isQaStatisticsOn with a false default.
     */
    public static void setQaStatistics(Context context, Boolean status) {
        if (!PatchProxy.proxy(new Object[]{context, status}, null, changeQuickRedirect, true, 16802, new Class[]{Context.class, Boolean.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("qa_statistics_status", status);
        }
    }

    /**
     * Writes homeReload, which isHomeReload reads.
     */
    public static void setHomeReload(Context context, Boolean isReload) {
        if (!PatchProxy.proxy(new Object[]{context, isReload}, null, changeQuickRedirect, true, 16583, new Class[]{Context.class, Boolean.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("homeReload", isReload);
        }
    }

    /**
     * A single position string under LAST_EXERCISE_POSITION, separate from the comma list behind
     * getExercisePositions; setLastExercisePosition writes it through saveString.
     */
    public static String getLastExercisePosition(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16888, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("LAST_EXERCISE_POSITION", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns 0 when unset; clearUserData removes the key through clearIdentity.
     */
    public static int getIdentity(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16752, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("identity", 0);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * After removal getDistrict returns its fixed default string.
     */
    public static void clearDistrict(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16681, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("district");
        }
    }

    /**
     * Writes courseTip; setCourseTipEnabled is an alias.
     */
    public static void setCourseTip(Context context, boolean courseTip) {
        if (!PatchProxy.proxy(new Object[]{context, courseTip ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16692, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("courseTip", courseTip);
        }
    }

    /**
     * Writes questionencryptStatus from a boxed Boolean.
     */
    public static void setQuestionEncrypted(Context context, Boolean done) {
        if (!PatchProxy.proxy(new Object[]{context, done}, null, changeQuickRedirect, true, 16780, new Class[]{Context.class, Boolean.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("questionencryptStatus", done);
        }
    }

    /**
     * Writes the key isLayerQuestionBankHome reads.
     */
    public static void setLayerQuestionBankHome(Context context, boolean isNew) {
        if (!PatchProxy.proxy(new Object[]{context, isNew ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16950, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("LAYER_QUESTION_BANK_HOME", isNew);
        }
    }

    /**
     * Falls back to the text -1;-1 when no coordinates were stored.
     */
    public static String getLatLng(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16774, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("latlng", "-1;-1");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns the text setUserMark stored, or an empty string; clearUserData removes it.
     */
    public static String getUserMark(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16634, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("userMark", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes the PrefKeys.KEY_EVENT_FLAG key as part of clearUserData; unlike setEventFlag it
     * posts no event.
     */
    private static void clearEventFlag(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16741, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove(PrefKeys.KEY_EVENT_FLAG);
        }
    }

    /**
     * Stores the package as raw JSON text; getCurrentPackage turns it back into a
     * CoursePackageEntityNew.
     */
    public static void setCurrentPackage(Context context, String cvaluePackageEntity) {
        if (!PatchProxy.proxy(new Object[]{context, cvaluePackageEntity}, null, changeQuickRedirect, true, 16943, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("current_pkg_entity", cvaluePackageEntity);
        }
    }

    /**
     * Sets the flag that isExamQuizzes reads; no method in this class stores false.
     */
    public static void markExamQuizzesShown(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16827, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("examQuizzes", true);
        }
    }


    /**
     * Delegates to applyLogin with needReset true, so it does nothing unless has_login is set.
     */
    public static void onLogin(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16835, new Class[]{Context.class}, Void.TYPE).isSupported) {
            applyLogin(context, true);
        }
    }

    /**
     * Reads launchExerciseAd, false when unset; launchExerciseAdSwitch is a separate key set by
     * setLaunchExerciseAdSwitch.
     */
    public static boolean isLaunchExerciseAd(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16980, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("launchExerciseAd", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns userName or an empty string; getUserAccount is an alias.
     */
    public static String getUserName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16623, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("userName", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes the isPayUser flag that setPayUser writes.
     */
    public static void clearIsPayUser(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16747, new Class[]{Context.class}, Void.TYPE).isSupported) {
            getPrefs(context).remove("isPayUser");
        }
    }

    /**
     * Stores raw JSON text; getCurrentSubject parses it into a SubjectEntityNew.
     */
    public static void setCurrentSubject(Context context, String cvalueSubjectEntity) {
        if (!PatchProxy.proxy(new Object[]{context, cvalueSubjectEntity}, null, changeQuickRedirect, true, 16946, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("current_sub_entity", cvalueSubjectEntity);
        }
    }

    /**
     * Stores the flag under current_pkg_record_screen_flag.
     */
    public static void setPackageRecordScreen(Context context, boolean otherExamScreenRecord) {
        if (!PatchProxy.proxy(new Object[]{context, otherExamScreenRecord ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16977, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("current_pkg_record_screen_flag", otherExamScreenRecord);
        }
    }

    /**
     * Resets the account state when has_login is set: it clears userId, the VIP flag and
     * phone_num, runs the session reset, marks a home switch, drops the current package and
     * subject, then hands off to AccountNavigator.
     */
    public static void applyLogin(Context context, boolean needReset) {
        if (!PatchProxy.proxy(new Object[]{context, needReset ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16836, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // Without has_login the whole reset is skipped; resetSession removes that key, so a
            // repeated call returns here.
            if (!isLoggedIn(context)) {
                return;
            }
            // userId is removed before resetSession, so getCurrentUserId already returns the visit
            // id while the listeners run.
            clearUserId(context);
            clearVipUser(context);
            clearPhoneNum(context);
            resetSessionForLogin(context);

            // Puts TRUE under HomeLearnPayUserFragment in the in-memory switch map returned by
            // AppInfo, which is not saved to prefs here.
            AppInfo.getInstance().getSwitches().put("HomeLearnPayUserFragment", Boolean.TRUE);
            clearCurrentPackage(context);
            clearCurrentSubject(context);

            // Navigation runs last, after the prefs and listeners have seen the cleared state.
            AccountNavigator.onSignedOut(context);
        }
    }

    /**
     * Appends without checking for duplicates; resetSession calls each entry, duplicates included.
     */
    public static void addLogoutListener(LogoutListener listener) {
        if (!PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 16844, new Class[]{LogoutListener.class}, Void.TYPE).isSupported) {
            listeners.add(listener);
        }
    }

    /**
     * Reads SHOW_GROUP_V8_GUIDE with a true default; setShowGroupV8Guide writes it.
     */
    public static boolean isShowGroupV8Guide(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16812, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("SHOW_GROUP_V8_GUIDE", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * False until setConfirmUserPrivacy stores true.
     */
    public static boolean isConfirmUserPrivacy(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16936, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("confirm_user_privacy", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes the status flag read by isUserStatusFlag; clearUserData calls it.
     */
    private static void clearUserStatusFlag(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16750, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove(PrefKeys.KEY_USER_STATUS_FLAG);
        }
    }

    /**
     * Saves path with the current time as updateTime in one JSON object, which starts the ten-hour
     * window that getCustomPatchPath checks.
     */
    public static void setCustomPatchPath(Context context, String path) {
        if (!PatchProxy.proxy(new Object[]{context, path}, null, changeQuickRedirect, true, 16921, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            try {
                JSONObject customPatchObject = new JSONObject();
                customPatchObject.put("path", path);
                customPatchObject.put("updateTime", System.currentTimeMillis());
                SharedPrefsHelper.getInstance(context).putString("custom_robust_patch", customPatchObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores a non-empty list as a JSON array of strings; a null or empty list removes the key
     * through clearSearchHistory, and getSearchHistory then returns an empty list.
     */
    public static void setSearchHistory(Context context, List<String> history) {
        if (!PatchProxy.proxy(new Object[]{context, history}, null, changeQuickRedirect, true, 16872, new Class[]{Context.class, List.class}, Void.TYPE).isSupported) {
            if (history != null) {
                int len = history.size();
                if (len >= 1) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < len; i++) {
                        // Elements go in list order, so getSearchHistory returns them in the same
                        // order.
                        jsonArray.put(history.get(i));
                    }
                    String value = jsonArray.toString();
                    SharedPrefsHelper.getInstance(context).putString("search_history", value);
                    return;
                }
            }
            clearSearchHistory(context);
        }
    }

    /** 退出 from the settings page: the same teardown without a union id */
    public static void logout(Context context) {
        logout(context, null);
    }

    // 退出
    public static void logout(Context context, String unionId) {
        if (!PatchProxy.proxy(new Object[]{context, unionId}, null, changeQuickRedirect, true, 16837, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            // When has_login is missing, no listeners run and no navigation happens.
            if (!isLoggedIn(context)) {
                return;
            }

            // resetSession does not remove userId, so after logout getCurrentUserId still returns
            // the previous id; applyLogin differs by calling clearUserId first.
            resetSession(context, false);

            AccountNavigator.onSignedOut(context);
        }
    }

    /**
     * The key joins the prefix, the current id and appKey: user 42 and appKey x give
     * messageShowFlag42x, which defaults to true.
     */
    public static boolean isMessageShown(Context context, String appKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, appKey}, null, changeQuickRedirect, true, 16577, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("messageShowFlag" + getCurrentUserId(context) + appKey, true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads login_agreement_checked, false until setLoginAgreementChecked stores true.
     */
    public static boolean isLoginAgreementChecked(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16912, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("login_agreement_checked", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns the code setUserSelectedSkuCode stored, or an empty string.
     */
    public static String getUserSelectedSkuCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16551, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("userSelectedSkuCode", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Called from applyLogin and clearUserData, so isVipUser reads false after either until
     * setVipUser runs.
     */
    public static void clearVipUser(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16744, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove(PrefKeys.KEY_VIP_USER);
        }
    }

    /**
     * Writes today's date as yyyy-MM-dd in the device's default time zone, the form isDateToday
     * compares against.
     */
    public static void saveTodayDate(Context context, String key) {
        if (!PatchProxy.proxy(new Object[]{context, key}, null, changeQuickRedirect, true, 16831, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            Date date = new Date(System.currentTimeMillis());
            String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
            SharedPrefsHelper.getInstance(context).putString(key, day);
        }
    }

    /**
     * Writes the key that isShowCardSequenceTag reads.
     */
    public static void setShowCardSequenceTag(Context context, boolean isShow) {
        if (!PatchProxy.proxy(new Object[]{context, isShow ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16869, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("show_card_sequence_tag", isShow);
        }
    }

    /**
     * Stores the uuid and token that isTokenBound compares; device_uuid itself is not written
     * here, so binding a uuid that differs from the stored device uuid makes isTokenBound return
     * false.
     */
    public static void setTokenBound(Context context, String token, long boundUuid) {
        if (!PatchProxy.proxy(new Object[]{context, token, boundUuid}, null, changeQuickRedirect, true, 16666, new Class[]{Context.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(context);
            prefs.putLong("token_bound_uuid_2", boundUuid);
            prefs.putString("token_bound_value", token);
        }
    }

    /**
     * cancelAll removes every notification this app has posted; resetSession calls it on both the
     * login-reset and logout paths.
     */
    private static void cancelNotifications(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16842, new Class[]{Context.class}, Void.TYPE).isSupported) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
        }
    }

    /**
     * Reads has_login with a false default; setLoggedIn(true) runs during saveUserProfile and
     * applyUserInfo, and clearLoginState removes the key.
     */
    public static boolean isLoggedIn(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16607, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("has_login", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns 0 when setUserSelectedSkuId has not been called.
     */
    public static int getUserSelectedSkuId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16545, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("userSelectedSkuId", 0);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Removes the PrefKeys.KEY_ACCOUNT_FLAG key as part of clearUserData.
     */
    public static void clearAccountFlag(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16726, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove(PrefKeys.KEY_ACCOUNT_FLAG);
        }
    }

    /**
     * The stored value is read by getDeviceUuid and compared by isTokenBound; storing -1 makes
     * both treat the device as unregistered.
     */
    public static void setDeviceUuid(Context context, long uuid) {
        if (!PatchProxy.proxy(new Object[]{context, uuid}, null, changeQuickRedirect, true, 16663, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("device_uuid", uuid);
        }
    }

    /**
     * Writes the key isMessageShown reads, built from the current id and appKey; addMessageShown
     * is an alias.
     */
    public static void setMessageShown(Context context, String appKey, boolean status) {
        if (!PatchProxy.proxy(new Object[]{context, appKey, status ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16578, new Class[]{Context.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("messageShowFlag" + getCurrentUserId(context) + appKey, status);
        }
    }

    /**
     * Empties the 15 greenDAO tables listed below and then removes three cache keys;
     * saveUserProfile and applyUserInfo call it when the account id changes.
     */
    private static void clearRelatedDatabases(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16843, new Class[]{Context.class}, Void.TYPE).isSupported) {
            try {
                DaoSession daoSession = DaoUtil.getDaoSession(context);
                // A null session skips the table deletions but still reaches the pref cleanup
                // below.
                if (daoSession != null) {
                    // Tables are emptied one by one with no shared transaction here, so an
                    // SQLiteException on one leaves the tables after it in the list untouched.
                    daoSession.getTeacherEntityDao().deleteAll();
                    daoSession.getFriendEntityDao().deleteAll();
                    daoSession.getMessageEntityDao().deleteAll();
                    daoSession.getGroupEntityDao().deleteAll();
                    daoSession.getGroupMemberEntityDao().deleteAll();
                    daoSession.getMessageExtraEntityDao().deleteAll();
                    daoSession.getOffLineEntityDao().deleteAll();
                    daoSession.getUserInfoEntityDao().deleteAll();
                    daoSession.getMessageWarnEntityDao().deleteAll();
                    daoSession.getConsultSessionEntityDao().deleteAll();
                    daoSession.getSessionEntityDao().deleteAll();
                    daoSession.getCoursePackageListEntityDao().deleteAll();
                    daoSession.getCourseSubjectEntityDao().deleteAll();
                    daoSession.getVideoPlayDataEntityDao().deleteAll();
                    daoSession.getNotifyEntityDao().deleteAll();
                }
            } catch (SQLiteException e) {
                // The error is logged and swallowed, so the caller goes on storing the new
                // profile.
                Log.e("AccountUtils", "clearRelatedDatabases error");
            }

            // Runs after the try block, so these keys are removed whether or not the database step
            // failed.
            clearCoursePackageUpdateTime(context);
            clearCoursePackageModulesUpdateTime(context);
            clearBlockTeacherQrcode(context);
        }
    }

    /**
     * Falls back to the constant 3218 when no major id is stored; setMajorId and
     * saveProvinceMajorSubject write it.
     */
    public static long getMajorId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16958, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("major_id", 3218L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Returns the same SharedPrefsHelper.getInstance(context) the other methods use, routed
     * through PatchProxy.
     */
    private static SharedPrefsHelper getPrefs(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16864, new Class[]{Context.class}, SharedPrefsHelper.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context);
        } else {
            return (SharedPrefsHelper) result.result;
        }
    }

    /**
     * Removes the same watchedVideo key as clearWatchedVideo.
     */
    public static void clearWatchedVideoCache(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16738, new Class[]{Context.class}, Void.TYPE).isSupported) {
            getPrefs(context).remove("watchedVideo");
        }
    }

    /**
     * Read back by getCourseDirectoryRecyclerView with an empty default.
     */
    public static void setCourseDirectoryRecyclerView(Context context, String localData) {
        if (!PatchProxy.proxy(new Object[]{context, localData}, null, changeQuickRedirect, true, 16953, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("course_directory_recycler_view", localData);
        }
    }

    /**
     * Writes show_college; setShowAcademy is an alias.
     */
    public static void setShowCollege(Context context, boolean showCollege) {
        if (!PatchProxy.proxy(new Object[]{context, showCollege ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16639, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("show_college", showCollege);
        }
    }

    /**
     * The key is per user and per notice: user 42 and notice 7 give
     * has_remind_due_to_notice_closed_42_7, which isRemindDueToNoticeClosed reads.
     */
    public static void markRemindDueToNoticeClosed(Context context, int noticeId) {
        if (!PatchProxy.proxy(new Object[]{context, noticeId}, null, changeQuickRedirect, true, 16924, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            String key = "has_remind_due_to_notice_closed_" + getCurrentUserId(context) + "_" + noticeId;
            SharedPrefsHelper.getInstance(context).putBoolean(key, true);
        }
    }

    /**
     * Falls back to a fixed default string; getMajorName is an alias.
     */
    public static String getSelectMajorName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16960, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("select_major_name", "汉语言文学");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns 1 when setVbMode has not been called.
     */
    public static int getVbMode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16702, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("vbMode", 1);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Removing has_login makes isLoggedIn false and makes the guards in applyLogin and logout
     * return early.
     */
    public static void clearLoginState(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16609, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("has_login");
        }
    }

    /**
     * saveUserProfile and applyUserInfo call this with the address value.
     */
    public static void setDistrict(Context context, String district) {
        if (!PatchProxy.proxy(new Object[]{context, district}, null, changeQuickRedirect, true, 16680, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("district", district);
        }
    }

    /**
     * Writes phoneNum, read by getPhoneNum; clearPhoneNum does not remove this key.
     */
    public static void setPhoneNum(Context context, String phoneNum) {
        if (!PatchProxy.proxy(new Object[]{context, phoneNum}, null, changeQuickRedirect, true, 16603, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("phoneNum", phoneNum);
        }
    }

    /**
     * Key example: user 42 and notice 7 give has_valid_term_warning_notice_closed_42_7.
     */
    public static void markValidTermWarningClosed(Context context, int noticeId) {
        if (!PatchProxy.proxy(new Object[]{context, noticeId}, null, changeQuickRedirect, true, 16915, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            String key = "has_valid_term_warning_notice_closed_" + getCurrentUserId(context) + "_" + noticeId;
            SharedPrefsHelper.getInstance(context).putBoolean(key, true);
        }
    }

    /** Reads the flag markValidTermWarningClosed sets (same key). */
    public static boolean isValidTermWarningClosed(Context context, int noticeId) {
        // This reader is not routed through PatchProxy, while markValidTermWarningClosed is.
        String key = "has_valid_term_warning_notice_closed_" + getCurrentUserId(context) + "_" + noticeId;
        return SharedPrefsHelper.getInstance(context).getBoolean(key, false);
    }

    /**
     * Falls back to a fixed default string; getMajorType is an alias.
     */
    public static String getSelectMajorType(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16962, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("select_major_type", "本科");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads app_verify_flag, false when unset.
     */
    public static boolean isAppVerified(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16970, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("app_verify_flag", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes nickName, so getNickName returns an empty string until a profile is saved again.
     */
    public static void clearNickName(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16621, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("nickName");
        }
    }

    /**
     * Stores the boxed id under DOWN_LOAD_ID.
     */
    public static void setDownloadId(Context context, Long id) {
        if (!PatchProxy.proxy(new Object[]{context, id}, null, changeQuickRedirect, true, 16893, new Class[]{Context.class, Long.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("DOWN_LOAD_ID", id);
        }
    }

    /**
     * Read back by getSignBgUrl.
     */
    public static void setSignBgUrl(Context context, String url) {
        if (!PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 16867, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("sign_bg_url", url);
        }
    }

    /**
     * Wipes the previous account's profile, flags and UI state before another account's data is
     * written; keys that embed getCurrentUserId are not in this list and stay under the old id,
     * unread once a new userId is stored.
     */
    private static void clearUserData(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16674, new Class[]{Context.class}, Void.TYPE).isSupported) {
            // has_login goes first, and the callers set it again through setLoggedIn right after
            // this returns.
            clearLoginState(context);
            clearUserId(context);
            clearUserImId(context);
            clearPhoneNum(context);
            clearAddress(context);
            clearDistrict(context);
            clearBirthday(context);
            clearSex(context);
            clearNickName(context);
            clearUserName(context);
            clearAddress(context);
            clearBirthday(context);
            clearUserMark(context);
            clearCollege(context);
            clearShowCollege(context);
            clearConstellation(context);
            clearHobby(context);
            clearDistrict(context);
            clearImageUrl(context);
            clearVipUser(context);
            clearIsPayUser(context);
            clearRemindTime(context);
            clearTrafficForPhone(context);
            clearComplaintTemp(context);
            clearCourseTip(context);
            clearAccountFlag(context);
            clearWatchedVideo(context);
            clearEventFlag(context);
            clearUserStatusFlag(context);
            clearIdentity(context);
            clearExercisePositions(context);
            clearPlayVideoOnBack(context);
            // Clears only the indicator map of the running app version.
            clearIndicator(context);
            clearCalendarCache(context);
            clearWatchedVideoCache(context);
            clearShowOldQuestionTag(context);
            clearClassNameList(context);
            clearYouzanTip(context);
            clearOrderSum(context);
            clearAbTestKey(context);
        }
    }

    /**
     * Defaults to true; setMessageTip and setMessageTipEnabled write it.
     */
    public static boolean isMessageTip(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16707, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("messageTip", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns 1 when setVersionFlag has not been called.
     */
    public static int getVersionFlag(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16700, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("versionFlag", 1);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Removes the time stored by setNotificationTime.
     */
    public static void clearNotificationTime(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16819, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("notification_time");
        }
    }

    /**
     * Writes encryptStatus, which isEncrypted reads with a true default.
     */
    public static void setEncryptStatus(Context context, Boolean done) {
        if (!PatchProxy.proxy(new Object[]{context, done}, null, changeQuickRedirect, true, 16778, new Class[]{Context.class, Boolean.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("encryptStatus", done);
        }
    }

    /**
     * Generic string writer for any key; getStringOrDash is the matching reader, with -- as its
     * fallback.
     */
    public static void setPref(Context context, String key, String value) {
        if (!PatchProxy.proxy(new Object[]{context, key, value}, null, changeQuickRedirect, true, 16833, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString(key, value);
        }
    }

    /**
     * The int is turned into text by joining it to an empty string, so 42 becomes 42 and
     * buildUserUrl does the rest.
     */
    public static String buildUserUrlById(int unionId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{unionId}, null, changeQuickRedirect, true, 16720, new Class[]{Integer.TYPE}, String.class);
        if (!result.isSupported) {
            return buildUserUrl("" + unionId);
        } else {
            return (String) result.result;
        }
    }

    /**
     * Prefers the stored push registration id and falls back to the visit id, which itself falls
     * back to -742, so the unpatched result is never empty.
     */
    public static String getPushRegId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16539, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            String regId = SharedPrefsHelper.getInstance(context).getString("xiaomi_push_regid", "");
            if (!TextUtils.isEmpty(regId)) {
                return regId;
            }
            return getVisitId(context);
        } else {
            return (String) result.result;
        }
    }

    /**
     * Defaults to 1.0f when setVideoChatAlpha has not been called.
     */
    public static float getVideoChatAlpha(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16930, new Class[]{Context.class}, Float.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getFloat("video_chat_alpha", 1.0f);
        } else {
            return (Float) result.result;
        }
    }

    /**
     * Removes show_old_question_tag as part of clearUserData.
     */
    public static void clearShowOldQuestionTag(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16871, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("show_old_question_tag");
        }
    }

    /**
     * Writes SHOW_EXAM_GUIDE, the key isShowRalsaRia reads.
     */
    public static void setShowRalsaRia(Context context, boolean showed) {
        if (!PatchProxy.proxy(new Object[]{context, showed ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16885, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("SHOW_EXAM_GUIDE", showed);
        }
    }

    /**
     * Written from the profile by saveUserProfile and applyUserInfo.
     */
    public static void setSignature(Context context, String signature) {
        if (!PatchProxy.proxy(new Object[]{context, signature}, null, changeQuickRedirect, true, 16627, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("signature", signature);
        }
    }

    /**
     * Joins the base from NetEnv.getAvatarUploadUrl with the user and the startTime stamp: user 42
     * and startTime 1000 give base?userId=42&t=1000. The user text is inserted without encoding.
     */
    public static String buildUserUrl(String user) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{user}, null, changeQuickRedirect, true, 16719, new Class[]{String.class}, String.class);
        if (!result.isSupported) {
            return NetEnv.getAvatarUploadUrl() + "?userId=" + user + "&t=" + startTime;
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads the per-user msgCleanFlag key written by setMsgCleanFlag, false when unset.
     */
    public static boolean isMsgCleaned(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16571, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("msgCleanFlag" + getCurrentUserId(context), false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * The caller supplies the default returned when no line count is stored; getColumnCount is an
     * alias.
     */
    public static int getVideoChatLines(Context context, int def) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, Integer.valueOf(def)}, null, changeQuickRedirect, true, 16928, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("video_chat_lines", def);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Removes orderSum, so getOrderSum returns 0 afterwards.
     */
    public static void clearOrderSum(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16562, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("orderSum");
        }
    }

    /**
     * Read back by getExerciseType with an empty default.
     */
    public static void setExerciseType(Context context, String exerciseType) {
        if (!PatchProxy.proxy(new Object[]{context, exerciseType}, null, changeQuickRedirect, true, 16560, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("exerciseType", exerciseType);
        }
    }

    /**
     * Read back by getSmsToken with an empty default.
     */
    public static void setSmsToken(Context context, String smsToken) {
        if (!PatchProxy.proxy(new Object[]{context, smsToken}, null, changeQuickRedirect, true, 16659, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("smsToken", smsToken);
        }
    }

    /**
     * Returns sex or an empty string; getGender is an alias.
     */
    public static String getSex(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16616, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("sex", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns an empty string until saveUserProfile or setNationCode stores a code.
     */
    public static String getNationCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16600, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("nation_code", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads the key spelled palyVideoOnBack, the same spelling clearPlayVideoOnBack removes.
     */
    public static String getPlayVideoOnBack(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16618, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("palyVideoOnBack", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * applyLogin calls this, and getCurrentPackage then parses an empty string.
     */
    public static void clearCurrentPackage(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16945, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("current_pkg_entity");
        }
    }

    /**
     * Writes the key isSelfExamFirstSelectCity reads.
     */
    public static void setSelfExamFirstSelectCity(Context context, boolean status) {
        if (!PatchProxy.proxy(new Object[]{context, status ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16971, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("self_exam_first_select_city", status);
        }
    }

    /**
     * Read back by getChapterSubjectId, which returns -1 when unset.
     */
    public static void setChapterSubjectId(Context context, long subjectId) {
        if (!PatchProxy.proxy(new Object[]{context, subjectId}, null, changeQuickRedirect, true, 16941, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("chapter_subject_id", subjectId);
        }
    }

    /**
     * Returns the address text or an empty string.
     */
    public static String getAddress(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16626, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("address", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns nickName or an empty string; getUserNickName is an alias.
     */
    public static String getNickName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16620, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("nickName", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns classNum itself when setClassNumber stored it, otherwise an empty string, so a
     * non-empty result marks that number as stored.
     */
    public static String getClassNumber(Context context, String classNum) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, classNum}, null, changeQuickRedirect, true, 16821, new Class[]{Context.class, String.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("classNumber" + classNum, "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes phone_num only; the phoneNum key behind getPhoneNum keeps its value.
     */
    public static void clearPhoneNum(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16604, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("phone_num");
        }
    }

    /**
     * Stores value under the current id followed by value itself: user 42 and value abc store abc
     * under 42abc, which isEmptyValueFor(abc) then reports as non-empty.
     */
    public static void setUserKeyedValue(Context context, String value) {
        if (!PatchProxy.proxy(new Object[]{context, value}, null, changeQuickRedirect, true, 16823, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString(getCurrentUserId(context) + value, value);
        }
    }

    /**
     * Also reached through saveProvinceMajorSubject.
     */
    public static void setSelectSubjectName(Context context, String selectSubjectName) {
        if (!PatchProxy.proxy(new Object[]{context, selectSubjectName}, null, changeQuickRedirect, true, 16965, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("select_subject_name", selectSubjectName);
        }
    }

    /**
     * Returns the text setAddressInfo stored, or an empty string.
     */
    public static String getAddressInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16776, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("addressInfo", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * False until setNightMode stores true.
     */
    public static boolean isNightMode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16882, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("night_mode", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns the stored visit id when non-empty and the literal -742 otherwise; getCurrentUserId,
     * getUserId and getPushRegId build their fallbacks on this.
     */
    public static String getVisitId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16594, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            String visitId = SharedPrefsHelper.getInstance(context).getString("visitId", "");
            if (!TextUtils.isEmpty(visitId)) {
                return visitId;
            }
            return "-742";
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes remindTime, so getRemindTime returns its fixed default afterwards.
     */
    public static void clearRemindTime(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16687, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("remindTime");
        }
    }

    /**
     * Read back by getFromPage; setReturnPage is an alias.
     */
    public static void setFromPage(Context context, String fromPage) {
        if (!PatchProxy.proxy(new Object[]{context, fromPage}, null, changeQuickRedirect, true, 16807, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("from_page", fromPage);
        }
    }

    /**
     * Writes systemTip, which isSystemTip reads with a true default.
     */
    public static void setSystemTip(Context context, boolean systemTip) {
        if (!PatchProxy.proxy(new Object[]{context, systemTip ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16697, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("systemTip", systemTip);
        }
    }

    /**
     * Returns the text recordAppOpenTime wrote, or an empty string before the first record.
     */
    public static String getAppOpenTime(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16568, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("appOpenTime", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns 0 when setScreenshotCount has not been called.
     */
    public static int getScreenshotCount(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16926, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("number_of_screenshots_show", 0);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Reads visit_login, false when unset.
     */
    public static boolean isVisitLogin(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16610, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("visit_login", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Called by setSearchHistory for a null or empty list; getSearchHistory then returns an empty
     * list.
     */
    public static void clearSearchHistory(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16874, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("search_history");
        }
    }

    /**
     * Writes under h5Local followed by dataTime, the key getH5Local reads.
     */
    public static void setH5Local(Context context, String dataTime, String json) {
        if (!PatchProxy.proxy(new Object[]{context, dataTime, json}, null, changeQuickRedirect, true, 16564, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("h5Local" + dataTime, json);
        }
    }

    /**
     * Writes tabVoice; setTabVoiceEnabled is an alias.
     */
    public static void setTabVoice(Context context, boolean voice) {
        if (!PatchProxy.proxy(new Object[]{context, voice ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16709, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("tabVoice", voice);
        }
    }

    /**
     * False until setAutomaticNext stores true.
     */
    public static boolean isAutomaticNext(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16884, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("automatic_next", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Returns 0 for an id with no stored time; the key changes with the current id.
     */
    public static long getOrderExpireTime(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16569, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("orderExpireTime" + getCurrentUserId(context), 0L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Parses the comma list built by appendExercisePosition: a missing key gives an empty array,
     * and "5,7" gives [5, 7].
     */
    public static int[] getExercisePositions(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16761, new Class[]{Context.class}, int[].class);
        if (!result.isSupported) {
            String positions = SharedPrefsHelper.getInstance(context).getString(PrefKeys.EXERCISE_POSITIONS, "");
            if (TextUtils.isEmpty(positions)) {
                return new int[0];
            }
            // String.split drops trailing empty strings, so "5,7," still yields two parts, while
            // an empty middle part as in "5,,7" stays and becomes 0 below.
            String[] tmp = positions.split(",");
            if (tmp == null || tmp.length < 1) {
                return null;
            }
            int[] positionArray = new int[tmp.length];
            for (int i = 0; i < tmp.length; i++) {
                try {
                    // A part that is not a number is printed and leaves 0 in its slot, so the
                    // array length always equals the number of parts.
                    positionArray[i] = Integer.parseInt(tmp[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return positionArray;
        } else {
            return (int[]) result.result;
        }
    }

    /**
     * After removal isShowCollege returns its default of true.
     */
    public static void clearShowCollege(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16641, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("show_college");
        }
    }

    /**
     * The flag is stored first, and then a FlagHolder carrying the same value is passed to
     * EventBus.getDefault().postSticky.
     */
    public static void setEventFlag(Context context, boolean is) {
        if (!PatchProxy.proxy(new Object[]{context, is ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16739, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean(PrefKeys.KEY_EVENT_FLAG, is);
            // Because the post is sticky, a subscriber that registers later still receives the
            // latest FlagHolder.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new FlagHolder(is));
        }
    }

    /**
     * Writes the key isUserStatusFlag reads.
     */
    public static void setUserStatusFlag(Context context, boolean is) {
        if (!PatchProxy.proxy(new Object[]{context, is ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16748, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean(PrefKeys.KEY_USER_STATUS_FLAG, is);
        }
    }

    /**
     * Returns the avatar value or an empty string; getUserPortrait is an alias.
     */
    public static String getImageUrl(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16683, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("imageUrl", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns 0 when no order count is stored.
     */
    public static int getOrderSum(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16557, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("orderSum", 0);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Reads the map under indicator_ plus the current version code, returning an empty string when
     * that version has none yet.
     */
    public static String getIndicatorJson(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16845, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("indicator_" + AppInfo.getInstance().getVersionCode(), "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * applyLogin calls this along with clearCurrentPackage.
     */
    public static void clearCurrentSubject(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16948, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("current_sub_entity");
        }
    }

    /**
     * Read back by getHomeLeanVipCourse and getHomeLearnIsVipCourse.
     */
    public static void setHomeLeanVipCourse(Context context, boolean isVip) {
        if (!PatchProxy.proxy(new Object[]{context, isVip ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16937, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("home_lean_vip_course", isVip);
        }
    }

    /**
     * Read back by getBlockTeacherQrcode; clearRelatedDatabases removes it.
     */
    public static void setBlockTeacherQrcode(Context context, String blocks) {
        if (!PatchProxy.proxy(new Object[]{context, blocks}, null, changeQuickRedirect, true, 16898, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("block_teacher_qrcode", blocks);
        }
    }

    /**
     * Returns an empty string after clearHomeBbsTag, which resetSession calls.
     */
    public static String getHomeBbsTag(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16862, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return getPrefs(context).getString("home_bbs_tag", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns the text setPageKey stored, or an empty string.
     */
    public static String getPageKey(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16764, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("page_key", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns the id setWechatMiniProgramId stored, or an empty string.
     */
    public static String getWechatMiniProgramId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16588, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("wechat_mini_program_original_id", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes the flag so isTrafficForPhone returns false.
     */
    public static void clearTrafficForPhone(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16690, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("trafficForPhone");
        }
    }

    /**
     * Writes isPayUser, the key clearIsPayUser removes.
     */
    public static void setPayUser(Context context, boolean isPayUser) {
        if (!PatchProxy.proxy(new Object[]{context, isPayUser ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16745, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            getPrefs(context).putBoolean("isPayUser", isPayUser);
        }
    }

    /**
     * Writes trafficForPhone; setGprsTipEnabled is an alias.
     */
    public static void setTrafficForPhone(Context context, boolean trafficForPhone) {
        if (!PatchProxy.proxy(new Object[]{context, trafficForPhone ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16689, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("trafficForPhone", trafficForPhone);
        }
    }

    /**
     * Returns the text setBatchNo stored, or an empty string.
     */
    public static String getBatchNo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16585, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("batchNo", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns the code setPatchCode stored, or an empty string.
     */
    public static String getPatchCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16657, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("patch_code", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads weibo_enable with a false default, the same key isWeiboOn reads.
     */
    public static boolean isWeiboEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16890, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("weibo_enable", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes college as part of clearUserData.
     */
    public static void clearCollege(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16638, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("college");
        }
    }

    /**
     * Stores the three values as one JSON object that getLastSendSection returns whole.
     */
    public static void setLastSendSection(Context context, int subject, int section, String sectionName) {
        if (!PatchProxy.proxy(new Object[]{context, subject, section, sectionName}, null, changeQuickRedirect, true, 16736, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            JSONObject sectionJSON = new JSONObject();
            try {
                // The object's names albumId, childAlbumId and albumName hold the subject, section
                // and sectionName arguments.
                sectionJSON.put("albumId", subject);
                sectionJSON.put("childAlbumId", section);
                sectionJSON.put("albumName", sectionName);
            } catch (JSONException ignore) {
            }

            // Written even when a put failed, so the stored object may lack that name.
            getPrefs(context).putString("last_send_section", sectionJSON.toString());
        }
    }

    /**
     * Writes the per-user flag isOrderUnpaid reads.
     */
    public static void setOrderUnpaid(Context context, boolean status) {
        if (!PatchProxy.proxy(new Object[]{context, status ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16576, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("orderUnpaidFlag" + getCurrentUserId(context), status);
        }
    }

    /**
     * Returns the birthday text or an empty string.
     */
    public static String getBirthday(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16631, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("birthday", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Returns -1 when setPatchId has not been called.
     */
    public static int getPatchId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16652, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("patch_id", -1);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Returns the code setWxCode or saveWechatCode stored, or an empty string.
     */
    public static String getWxCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16662, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("wx_code", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Removes constellation as part of clearUserData; setConstellation writes it.
     */
    public static void clearConstellation(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16644, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("constellation");
        }
    }

    /**
     * Writes through saveString rather than putString, under LAST_EXERCISE_POSITION.
     */
    public static void setLastExercisePosition(Context context, String position) {
        if (!PatchProxy.proxy(new Object[]{context, position}, null, changeQuickRedirect, true, 16887, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).saveString("LAST_EXERCISE_POSITION", position);
        }
    }

    /**
     * Stores a profile from separate values; applyUserInfo does the same from a User object, and
     * this method additionally writes the nation code.
     */
    public static void saveUserProfile(Context context, String userId, String userImId, String phoneNum, String nationCode, String address,
                                       String birthday, String sex, String nickName, String userName, String signature,
                                       String avatar, boolean isVip, List<String> classNameList, int orderSum) {
        if (!PatchProxy.proxy(new Object[]{context, userId, userImId, phoneNum, nationCode, address, birthday, sex, nickName, userName, signature, avatar, isVip ? (byte) 1 : (byte) 0, classNameList, orderSum}, null, changeQuickRedirect, true, 16671, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The compare happens before setUserId, so a new id triggers the wipe; before login
            // getCurrentUserId returns the visit id, so the first sign-in wipes too unless userId
            // equals it.
            if (!userId.equals(getCurrentUserId(context))) {
                clearUserData(context);
                clearRelatedDatabases(context);

                // Runs after the old data is cleared and before the new id is stored.
                UserDataCleaner.refreshUnreadCountForUser(context, userId);
            }

            // has_login is set before the fields, so isLoggedIn is true while the remaining
            // setters run.
            setLoggedIn(context, true);

            setUserId(context, userId);
            setUserImId(context, userImId);
            setPhoneNumKey(context, phoneNum);
            setNationCode(context, nationCode);
            setAddress(context, address);
            // district receives the same value as address.
            setDistrict(context, address);
            setBirthday(context, birthday);
            setSex(context, sex);
            setNickName(context, nickName);
            setUserName(context, userName);
            setSignature(context, signature);
            setImageUrl(context, avatar);
            setVipUser(context, isVip);
            // setClassNameList turns the list into JSON text through JsonUtils.listToJson.
            setClassNameList(context, classNameList);
            setOrderSum(context, orderSum);
        }
    }

    /**
     * Returns 0 when setSignUpSyncCalendar has not been called.
     */
    public static int getSignUpSyncCalendar(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16878, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("sign_up_course_sync_calendar", 0);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Returns 0 when setCategoryId has not been called; both use the categoryIdXX key.
     */
    public static int getCategoryId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16559, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("categoryIdXX", 0);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Falls back to the running app's version name from AppUtils2.getVersionName instead of an
     * empty string.
     */
    public static String getPatchVersion(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16649, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("patch_version", AppUtils2.getVersionName());
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads the flag setEventFlag writes, false when unset.
     */
    public static boolean isEventFlag(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16740, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean(PrefKeys.KEY_EVENT_FLAG, false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes hobby as part of clearUserData; setHobby writes it.
     */
    public static void clearHobby(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16647, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("hobby");
        }
    }

    /**
     * Writes launchExerciseAd, the key isLaunchExerciseAd reads.
     */
    public static void setLaunchExerciseAd(Context context, boolean launchExerciseAd) {
        if (!PatchProxy.proxy(new Object[]{context, launchExerciseAd ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16979, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("launchExerciseAd", launchExerciseAd);
        }
    }

    /**
     * Updates the cache before writing the prefs, so getUserAuth returns the new value at once;
     * both methods hold the class lock.
     */
    public static synchronized void setUserAuth(Context context, String userAuth) {
        if (!PatchProxy.proxy(new Object[]{context, userAuth}, null, changeQuickRedirect, true, 16875, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            userAuthCache = userAuth;
            SharedPrefsHelper.getInstance(context).putString("user_auth", userAuth);
        }
    }

    /**
     * Falls back to the same fixed default string as getProvinceName and getDistrict.
     */
    public static String getCityName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16772, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("cityName", "北京市");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads phone_num, written by setPhoneNumKey, setMobile and the profile setters; getPhone and
     * getMobile are aliases.
     */
    public static String getPhoneNumber(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16598, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("phone_num", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads the per-user, per-notice flag markRemindDueToNoticeClosed writes, false when unset.
     */
    public static boolean isRemindDueToNoticeClosed(Context context, int noticeId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, noticeId}, null, changeQuickRedirect, true, 16923, new Class[]{Context.class, Integer.TYPE}, Boolean.TYPE);
        if (!result.isSupported) {
            String key = "has_remind_due_to_notice_closed_" + getCurrentUserId(context) + "_" + noticeId;
            return SharedPrefsHelper.getInstance(context).getBoolean(key, false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * After removal getUserImId returns 0 and getUserImIdString an empty string.
     */
    public static void clearUserImId(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16592, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("userIMId");
        }
    }

    /**
     * Writes launchExerciseAdSwitch, separate from the launchExerciseAd key.
     */
    public static void setLaunchExerciseAdSwitch(Context context, boolean launchExerciseAdSwitch) {
        if (!PatchProxy.proxy(new Object[]{context, launchExerciseAdSwitch ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16981, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("launchExerciseAdSwitch", launchExerciseAdSwitch);
        }
    }

    /**
     * Read back by getCollege; clearCollege removes it.
     */
    public static void setCollege(Context context, String college) {
        if (!PatchProxy.proxy(new Object[]{context, college}, null, changeQuickRedirect, true, 16636, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("college", college);
        }
    }

    /**
     * Returns 0 when setGroupSigninCloseWarn has not been called.
     */
    public static long getGroupSigninCloseWarn(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16880, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("group_signin_close_warn", 0L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Defaults to true; isLikePostTipEnabled returns this value.
     */
    public static boolean isPostLikeMeTip(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16704, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("postLikeMeTip", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * True only when the current version's indicator map holds true for indicatorName; an empty
     * map, bad JSON or a missing name all give false.
     */
    public static boolean isIndicatorShown(Context context, String indicatorName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, indicatorName}, null, changeQuickRedirect, true, 16847, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (!result.isSupported) {
            String indicatorJson = getIndicatorJson(context);
            if (TextUtils.isEmpty(indicatorJson)) {
                return false;
            }

            try {
                // getBoolean throws JSONException for a missing name, which the catch turns into
                // false.
                return new JSONObject(indicatorJson).getBoolean(indicatorName);
            } catch (JSONException e) {
                return false;
            }
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * applyLogin and clearUserData call this; getCurrentUserId then falls back to the visit id.
     */
    public static void clearUserId(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16591, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("userId");
        }
    }

    /**
     * Writes the key isShowGroupV8Guide reads.
     */
    public static void setShowGroupV8Guide(Context context, boolean showGroupV8Guide) {
        if (!PatchProxy.proxy(new Object[]{context, showGroupV8Guide ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16811, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("SHOW_GROUP_V8_GUIDE", showGroupV8Guide);
        }
    }

    /**
     * Removed by clearConstellation during clearUserData.
     */
    public static void setConstellation(Context context, String constellation) {
        if (!PatchProxy.proxy(new Object[]{context, constellation}, null, changeQuickRedirect, true, 16642, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("constellation", constellation);
        }
    }

    /**
     * Returns -1 when setCollegeId has not been called.
     */
    public static int getCollegeId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16804, new Class[]{Context.class}, Integer.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getInt("collegeId", -1);
        } else {
            return (Integer) result.result;
        }
    }

    /**
     * Defaults to true; isReplyPostTipEnabled returns this value.
     */
    public static boolean isPostPraiseTip(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16706, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("postPraiseTip", true);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Reads the same weibo_enable key as isWeiboEnabled, with the same false default.
     */
    public static boolean isWeiboOn(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16892, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("weibo_enable", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Removes identity, so getIdentity returns 0 afterwards.
     */
    private static void clearIdentity(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16753, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("identity");
        }
    }

    /**
     * Writes the key isLoginAgreementChecked reads.
     */
    public static void setLoginAgreementChecked(Context context, boolean checked) {
        if (!PatchProxy.proxy(new Object[]{context, checked ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16911, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("login_agreement_checked", checked);
        }
    }

    /**
     * Removed by clearHobby during clearUserData.
     */
    public static void setHobby(Context context, String hobby) {
        if (!PatchProxy.proxy(new Object[]{context, hobby}, null, changeQuickRedirect, true, 16645, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("hobby", hobby);
        }
    }

    /**
     * Returns the text setCollegeName stored, or an empty string.
     */
    public static String getCollegeName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16806, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("collegeName", "");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Falls back to 13 when setSelectProductId has not been called.
     */
    public static long getSelectProductId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16964, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("select_product_id", 13L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Splits the param into seven keys; getProvinceMajorSubject reads the same keys back, so a
     * save followed by a read returns the same seven values.
     */
    public static void saveProvinceMajorSubject(Context context, ProvinceMajorSubjectSaveParam param) {
        if (!PatchProxy.proxy(new Object[]{context, param}, null, changeQuickRedirect, true, 16968, new Class[]{Context.class, ProvinceMajorSubjectSaveParam.class}, Void.TYPE).isSupported) {
            setProvinceId(context, param.getAreaId());
            setProvinceName(context, param.getAreaName());
            setMajorId(context, param.getMajorId());
            setSelectMajorName(context, param.getMajorName());
            setChapterSubjectId(context, param.getSubjectId());
            setSelectSubjectName(context, param.getSubjectName());
            setSelectMajorType(context, param.getEducationType());
        }
    }

    /**
     * Removes userMark as part of clearUserData.
     */
    public static void clearUserMark(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16635, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("userMark");
        }
    }

    /**
     * Writes has_login; saveUserProfile and applyUserInfo pass true.
     */
    public static void setLoggedIn(Context context, boolean isLoggedIn) {
        if (!PatchProxy.proxy(new Object[]{context, isLoggedIn ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 16608, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putBoolean("has_login", isLoggedIn);
        }
    }

    /**
     * Written from the profile by saveUserProfile and applyUserInfo.
     */
    public static void setUserImId(Context context, String userIMId) {
        if (!PatchProxy.proxy(new Object[]{context, userIMId}, null, changeQuickRedirect, true, 16542, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("userIMId", userIMId);
        }
    }

    /**
     * Passes the fixed text CN,86 as the fallback to getCountryCodeOr.
     */
    public static String getCountryCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16909, new Class[]{Context.class}, String.class);
        if (!result.isSupported) {
            return getCountryCodeOr(context, "CN,86");
        } else {
            return (String) result.result;
        }
    }

    /**
     * Falls back to 13; getProvinceIdDefault reads the same key with a fallback of 0, so a caller
     * can tell an unset id from a stored 13.
     */
    public static long getProvinceId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16956, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("provinceId", 13L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * Same flow as saveUserProfile but from a User object; a null user is ignored and leaves the
     * prefs unchanged.
     */
    private static void applyUserInfo(Context context, User userInfo) {
        if (!PatchProxy.proxy(new Object[]{context, userInfo}, null, changeQuickRedirect, true, 16672, new Class[]{Context.class, User.class}, Void.TYPE).isSupported) {
            if (userInfo == null) {
                return;
            }

            // Compared before setUserId so a different account triggers the wipe of the previous
            // account's prefs and tables.
            if (!userInfo.getUserID().equals(getCurrentUserId(context))) {
                clearUserData(context);
                clearRelatedDatabases(context);

                UserDataCleaner.refreshUnreadCountForUser(context, userInfo.getUserID());
            }

            setLoggedIn(context, true);

            setUserId(context, userInfo.getUserID());
            setUserImId(context, userInfo.getUserIMID());
            setPhoneNumKey(context, userInfo.getPhoneNumber());
            setAddress(context, userInfo.getAddress());
            // district receives the same address value as address.
            setDistrict(context, userInfo.getAddress());
            setBirthday(context, userInfo.getBirthday());
            setSex(context, userInfo.getSex());
            setNickName(context, userInfo.getNickName());
            setUserName(context, userInfo.getUserName());
            setSignature(context, userInfo.getSignature());
            setImageUrl(context, userInfo.getAvatar());
            setVipUser(context, userInfo.isVip());
            setClassNameList(context, userInfo.getClassNameList());
            setOrderSum(context, userInfo.getOrderSum());
        }
    }

    /**
     * Removes userName as part of clearUserData.
     */
    public static void clearUserName(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16624, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("userName");
        }
    }

    /**
     * Read back by getMajorId, which falls back to 3218.
     */
    public static void setMajorId(Context context, long majorId) {
        if (!PatchProxy.proxy(new Object[]{context, majorId}, null, changeQuickRedirect, true, 16957, new Class[]{Context.class, Long.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putLong("major_id", majorId);
        }
    }

    /**
     * The stored text becomes the first choice of getCurrentUserId and is parsed by getUserId.
     */
    public static void setUserId(Context context, String userId) {
        if (!PatchProxy.proxy(new Object[]{context, userId}, null, changeQuickRedirect, true, 16541, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("userId", userId);
        }
    }

    /**
     * The caller chooses the fallback; getCountryCode passes CN,86.
     */
    public static String getCountryCodeOr(Context context, String defaultCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, defaultCode}, null, changeQuickRedirect, true, 16910, new Class[]{Context.class, String.class}, String.class);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getString("country_code", defaultCode);
        } else {
            return (String) result.result;
        }
    }

    /**
     * Reads provinceId with 0 as the fallback, unlike getProvinceId, which falls back to 13.
     */
    public static long getProvinceIdDefault(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16567, new Class[]{Context.class}, Long.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getLong("provinceId", 0L);
        } else {
            return (Long) result.result;
        }
    }

    /**
     * User.parseFromJson builds the User from the JSON and the class-name text, and applyUserInfo
     * ignores a null result.
     */
    public static void applyUserFromJson(Context context, JSONObject userInfo, String classNameList) {
        if (!PatchProxy.proxy(new Object[]{context, userInfo, classNameList}, null, changeQuickRedirect, true, 16673, new Class[]{Context.class, JSONObject.class, String.class}, Void.TYPE).isSupported) {
            applyUserInfo(context, User.parseFromJson(userInfo, classNameList));
        }
    }

    /**
     * Removes the key spelled palyVideoOnBack, matching getPlayVideoOnBack.
     */
    public static void clearPlayVideoOnBack(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16822, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove("palyVideoOnBack");
        }
    }

    /**
     * Read back by getSelectMajorName and getMajorName.
     */
    public static void setSelectMajorName(Context context, String selectMajorName) {
        if (!PatchProxy.proxy(new Object[]{context, selectMajorName}, null, changeQuickRedirect, true, 16959, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("select_major_name", selectMajorName);
        }
    }

    /**
     * Read back by getIdentity, which returns 0 when unset.
     */
    public static void setIdentity(Context context, int identity) {
        if (!PatchProxy.proxy(new Object[]{context, identity}, null, changeQuickRedirect, true, 16751, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putInt("identity", identity);
        }
    }

    /**
     * Builds a new param from the seven stored selections, each falling back to its own getter
     * default when unset.
     */
    public static ProvinceMajorSubjectSaveParam getProvinceMajorSubject(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16967, new Class[]{Context.class}, ProvinceMajorSubjectSaveParam.class);
        if (!result.isSupported) {
            ProvinceMajorSubjectSaveParam param = new ProvinceMajorSubjectSaveParam();
            param.setAreaId(getProvinceId(context));
            param.setAreaName(getProvinceName(context));
            param.setMajorId(getMajorId(context));
            param.setSubjectId(getChapterSubjectId(context));
            param.setMajorName(getSelectMajorName(context));
            param.setSubjectName(getSelectSubjectName(context));
            param.setEducationType(getSelectMajorType(context));
            return param;
        } else {
            return (ProvinceMajorSubjectSaveParam) result.result;
        }
    }

    /**
     * Reads abroad_change_phone, false when unset.
     */
    public static boolean isAbroadChangePhone(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16907, new Class[]{Context.class}, Boolean.TYPE);
        if (!result.isSupported) {
            return SharedPrefsHelper.getInstance(context).getBoolean("abroad_change_phone", false);
        } else {
            return (Boolean) result.result;
        }
    }

    /**
     * Empties the list appendExercisePosition builds, so getExercisePositions returns an empty
     * array.
     */
    public static void clearExercisePositions(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 16762, new Class[]{Context.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).remove(PrefKeys.EXERCISE_POSITIONS);
        }
    }

    /**
     * Read back by getSelectMajorType and getMajorType.
     */
    public static void setSelectMajorType(Context context, String selectMajorType) {
        if (!PatchProxy.proxy(new Object[]{context, selectMajorType}, null, changeQuickRedirect, true, 16961, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("select_major_type", selectMajorType);
        }
    }

    /**
     * Read back by getUserMark; clearUserMark removes it.
     */
    public static void setUserMark(Context context, final String userMark) {
        if (!PatchProxy.proxy(new Object[]{context, userMark}, null, changeQuickRedirect, true, 16633, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SharedPrefsHelper.getInstance(context).putString("userMark", userMark);
        }
    }

    /**
     * Callback run by resetSession after has_login is removed; register through addLogoutListener.
     */
    public interface LogoutListener {
        void onLogout();
    }

    /** status flag B: whether the account has paid for no course (paidUserFlag == 0, as the mine tab stores it) */
    public static boolean isUserStatusFlagB(Context context) {
        // Reads user_status_flag_b directly, without a PatchProxy check, false when unset.
        return SharedPrefsHelper.getInstance(context).getBoolean("user_status_flag_b", false);
    }

    /**
     * Writes user_status_flag_b, which isUserStatusFlagB reads.
     */
    public static void setUserStatusFlagB(Context context, boolean is) {
        SharedPrefsHelper.getInstance(context).putBoolean("user_status_flag_b", is);
    }

    // Names the callers use for members above.
    /** whether the account has course packages ("hasCoursePackage", as the login screen stores it) */
    public static boolean isUserFlagS(Context context) {
        // Reads hasCoursePackage, false when unset.
        return SharedPrefsHelper.getInstance(context).getBoolean("hasCoursePackage", false);
    }

    /**
     * Writes hasCoursePackage, which isUserFlagS reads.
     */
    public static void setUserFlagS(Context context, boolean hasCoursePackage) {
        SharedPrefsHelper.getInstance(context).putBoolean("hasCoursePackage", hasCoursePackage);
    }

    /**
     * getIntUserId, getUserIntId and getUserIdInt all return getUserId, including its visit-id
     * fallback.
     */
    public static int getIntUserId(Context context) {
        return getUserId(context);
    }

    public static int getUserIntId(Context context) {
        return getUserId(context);
    }

    public static int getUserIdInt(Context context) {
        return getUserId(context);
    }

    /**
     * Text form of getUserId, so with no ids stored it returns -742.
     */
    public static String getUserIdString(Context context) {
        return String.valueOf(getUserId(context));
    }

    /**
     * Returns isLoggedIn, which reads has_login.
     */
    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    /**
     * Reads phone_num through getPhoneNumber, not phoneNum.
     */
    public static String getMobile(Context context) {
        return getPhoneNumber(context);
    }

    /**
     * Same int as getUserImId: 0 when unset, -1 for text that is not a number.
     */
    public static int getImUserId(Context context) {
        return getUserImId(context);
    }

    /**
     * Same URL text as buildUserUrl, carrying the current startTime stamp.
     */
    public static String getAvatarUrl(String userId) {
        return buildUserUrl(userId);
    }

    /**
     * 1 when the user's intended sku is a self-study exam one (zikaoFlag 1), else 2.
     */
    public static void setIntentionType(Context context, int intentionType) {
        // Stores the int under intentionType.
        SharedPrefsHelper.getInstance(context).putInt("intentionType", intentionType);
    }

    // The names single callers use for the values above.
    public static void addMessageShown(Context context, String appKey, boolean status) { setMessageShown(context, appKey, status); }
    /**
     * Returns the same URL as getAvatarUrl.
     */
    public static String getAvatarThumbUrl(String userId) { return buildUserUrl(userId); }
    /**
     * getCalendarMode and getCalendarRemindMode both read sign_up_course_sync_calendar, so they
     * return the same value.
     */
    public static int getCalendarMode(Context context) { return getSignUpSyncCalendar(context); }
    public static int getCalendarRemindMode(Context context) { return getSignUpSyncCalendar(context); }
    /**
     * Reads video_chat_lines with the caller's default.
     */
    public static int getColumnCount(Context context, int def) { return getVideoChatLines(context, def); }
    public static String getGender(Context context) { return getSex(context); }
    public static void setGender(Context context, String sex) { setSex(context, sex); }
    /**
     * Boxed result, false when unset.
     */
    public static Boolean getHomeLearnIsVipCourse(Context context) { return getHomeLeanVipCourse(context); }
    public static String getMajorName(Context context) { return getSelectMajorName(context); }
    public static String getMajorType(Context context) { return getSelectMajorType(context); }
    public static String getPhone(Context context) { return getPhoneNumber(context); }
    /**
     * Writes both phone keys, so getPhoneNum and getPhoneNumber agree afterwards.
     */
    public static void setMobile(Context context, String phone) { setPhoneNum(context, phone); setPhoneNumKey(context, phone); }
    public static String getProvince(Context context) { return getProvinceName(context); }
    /**
     * Returns userName, not nickName.
     */
    public static String getUserAccount(Context context) { return getUserName(context); }
    public static String getUserNickName(Context context) { return getNickName(context); }
    public static String getUserPortrait(Context context) { return getImageUrl(context); }
    public static void saveWechatCode(Context context, String wxCode) { setWxCode(context, wxCode); }
    public static void setReturnPage(Context context, String page) { setFromPage(context, page); }
    public static void setShowAcademy(Context context, boolean show) { setShowCollege(context, show); }
    /**
     * Writes chapter_subject_id, the key getChapterSubjectId reads.
     */
    public static void setCurrentSubjectId(Context context, long subjectId) { setChapterSubjectId(context, subjectId); }
    /**
     * Both read and write weibo_enable, the key shared by the other weibo methods.
     */
    public static boolean isWeiboSyncEnabled(Context context) { return isWeiboEnabled(context); }
    public static void setWeiboSyncEnabled(Context context, boolean enabled) { setWeiboEnabled(context, enabled); }
    // the settings page's switches
    public static boolean isGprsTipEnabled(Context context) { return isTrafficForPhone(context); }
    /**
     * Toggles trafficForPhone, which defaults to false.
     */
    public static void setGprsTipEnabled(Context context, boolean on) { setTrafficForPhone(context, on); }
    public static boolean isCourseTipEnabled(Context context) { return isCourseTip(context); }
    /**
     * Toggles courseTip, which defaults to true.
     */
    public static void setCourseTipEnabled(Context context, boolean on) { setCourseTip(context, on); }
    public static boolean isMessageTipEnabled(Context context) { return isMessageTip(context); }
    /**
     * Toggles messageTip, which defaults to true.
     */
    public static void setMessageTipEnabled(Context context, boolean on) { setMessageTip(context, on); }
    public static boolean isSystemNoticeTipEnabled(Context context) { return isSystemTip(context); }
    /**
     * Toggles systemTip, which defaults to true.
     */
    public static void setSystemNoticeTipEnabled(Context context, boolean on) { setSystemTip(context, on); }
    public static boolean isTabVoiceEnabled(Context context) { return isTabVoice(context); }
    /**
     * Toggles tabVoice, which defaults to true.
     */
    public static void setTabVoiceEnabled(Context context, boolean on) { setTabVoice(context, on); }
    // likePost and replyPost of the server's settings (HomeActivity) are kept as postLikeMeTip and postPraiseTip
    public static boolean isLikePostTipEnabled(Context context) { return isPostLikeMeTip(context); }
    /**
     * Toggles postLikeMeTip, which defaults to true.
     */
    public static void setLikePostTipEnabled(Context context, boolean on) { setPostLikeMeTip(context, on); }
    public static boolean isReplyPostTipEnabled(Context context) { return isPostPraiseTip(context); }
    /**
     * Toggles postPraiseTip, which defaults to true.
     */
    public static void setReplyPostTipEnabled(Context context, boolean on) { setPostPraiseTip(context, on); }

    /** The course reminder interval (ms) picked on the settings page. */
    public static void setReminderInterval(Context context, long millis) {
        // Stored in milliseconds under remindInterval, a separate key from the remindTime text
        // behind getRemindTime.
        SharedPrefsHelper.getInstance(context).putLong("remindInterval", millis);
    }

    /**
     * Removes remindInterval.
     */
    public static void clearReminderInterval(Context context) {
        SharedPrefsHelper.getInstance(context).remove("remindInterval");
    }

    /** The post screen's Weibo-sync hint plays once. */
    public static boolean isWeiboAnimShown(Context context) {
        // False until setWeiboAnimShown stores true, so the hint shows while this returns false.
        return SharedPrefsHelper.getInstance(context).getBoolean("weiboAnimShown", false);
    }

    /**
     * Writes weiboAnimShown, which isWeiboAnimShown reads.
     */
    public static void setWeiboAnimShown(Context context, boolean shown) {
        SharedPrefsHelper.getInstance(context).putBoolean("weiboAnimShown", shown);
    }

    /** The consult teachers' QR codes: one JSON object keyed by peer id. */
    public static String getTeacherQRCodeJson(Context context) {
        // Returns the stored JSON text, or an empty string when none has been saved.
        return SharedPrefsHelper.getInstance(context).getString("teacherQRCodeJson", "");
    }

    /**
     * Replaces the whole stored JSON text at once.
     */
    public static void saveTeacherQRCodeJson(Context context, String json) {
        SharedPrefsHelper.getInstance(context).putString("teacherQRCodeJson", json);
    }

    /** whether the signed-in account is a teacher, as the login screen stores it */
    public static void setUserFlagU(Context context, boolean isTeacher) {
        // Delegates to AccountUtils.saveTeacher and stores nothing through SharedPrefsHelper here.
        AccountUtils.saveTeacher(context, isTeacher);
    }

    /**
     * Returns newUserFlag through isNewUser.
     */
    public static boolean isAltUserStatusFlag(Context context) {
        return isNewUser(context);
    }

    /** the size of the app's cache folders, as the settings page shows it */
    public static String getCacheSize(Context context) {
        // Any exception from CacheUtils.getCacheSize is swallowed and the formatted size of 0
        // bytes is returned, so the caller always gets text.
        try {
            return CacheUtils.getCacheSize(context);
        } catch (Exception e) {
            return CacheUtils.formatSize(0);
        }
    }

    /** The package whose renewal banner the user closed on the learn tab. */
    public static void saveClosedBannerPackage(Context context, int packageId) {
        // Stores one package id; a later call replaces the earlier one.
        SharedPrefsHelper.getInstance(context).putInt("closed_banner_package", packageId);
    }

    /** Whether the exam screen still shows its settings guide; tapping the guide turns it off. */
    public static boolean isShowSettingGuide(Context context) {
        // Defaults to true until setShowSettingGuide(false) is stored.
        return SharedPrefsHelper.getInstance(context).getBoolean("SHOW_SETTING_GUIDE", true);
    }

    /**
     * Writes SHOW_SETTING_GUIDE, which isShowSettingGuide reads.
     */
    public static void setShowSettingGuide(Context context, boolean show) {
        SharedPrefsHelper.getInstance(context).putBoolean("SHOW_SETTING_GUIDE", show);
    }

    /** The speed the video player starts at (1.0 unless the user chose another). */
    public static float getPlaybackSpeed(Context context) {
        // Falls back to 1.0f when no speed is stored under playback_speed.
        return SharedPrefsHelper.getInstance(context).getFloat("playback_speed", 1.0f);
    }

    /** Whether the screenshot feedback form hides its add-image block. */
    public static boolean shouldHideAddImage(Context context) {
        // Reads hide_feedback_add_image, false when unset.
        return SharedPrefsHelper.getInstance(context).getBoolean("hide_feedback_add_image", false);
    }
}
