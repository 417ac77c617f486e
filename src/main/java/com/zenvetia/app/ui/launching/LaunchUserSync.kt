/*
 * Runs the work that follows a login. saveUserInfo stores the profile, then fires the new-user
 * report, the teacher query, the VIP refresh and an IM callback. start loads the user's course
 * packages, resets the home stage and begins the VIP check, whose callback reports the login
 * burying point through LoginTrackAction. The home activity is opened from the package request's
 * onAfter. Package and teacher results are written into UserPrefs and AccountUtils instead of
 * being returned. Most methods first offer themselves to Robust's PatchProxy and skip their own
 * body when a patch set on changeQuickRedirect handles them.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.global.NetSingleton
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.CouponsConfigManager
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.VipStatusChecker
import com.zenvetia.router.messageservice.IMCallback
import http.Http
import app.router.HomeStageManager
import app.router.VipStatusManager
import okhttp3.Call
import org.json.JSONObject
import router.Router

/**
 * The single Context is used for request parameters, preference reads and writes and home
 * navigation; the anonymous callbacks capture it, so it stays referenced until their requests
 * finish.
 */
class LaunchUserSync(private val context: Context) {

    // Reports the login success burying point.
    object LoginTrackAction : () -> Unit {
        /**
         * This object's own redirect slot: trackLogin checks it, not the one on LaunchUserSync's
         * companion.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Passed to VipStatusChecker.checkVip in start, so the point is reported whenever that
         * check invokes this action.
         */
        override fun invoke() {
            trackLogin()
        }

        private fun trackLogin() {
            // PatchProxy.proxy receives the arguments, their classes and a method id; when a
            // Robust patch on changeQuickRedirect supports the call, isSupported is true and the
            // body here is skipped. The same guard recurs in the methods below.
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    3241,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "Login",
                    "loginPage",
                    "loginSuccess",
                    "登录"
                )
            )
        }
    }

    /**
     * Fetches the user's course packages and stores two flags: whether any package exists, and
     * whether every package is expired. The home activity is then opened from onAfter.
     */
    private fun loadUserPackages(isNewUser: Boolean) {
        // The boolean is put in the Object array as a byte, 1 for true and 0 for false, while the
        // class array still names primitive boolean; both arrays must stay in the same order.
        if (PatchProxy.proxy(
                arrayOf<Any>((if (isNewUser) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3236,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyTabV2/getUserPackages")
            .addCommonParams(context)
            .addUserParams(context)
            .build()
            .readTimeOut(3000L)
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3238,
                            arrayOf(JSONObject::class.java, Int::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A null response, or one without a packageList array, leaves both stored
                    // flags untouched; returning here does not skip onAfter.
                    val packageArray = response?.optJSONArray("packageList") ?: return
                    // The anonymous TypeToken subclass keeps the generic
                    // List<CoursePackageEntityNew> type, which Gson needs to build elements of the
                    // right class.
                    val listType = object : TypeToken<List<CoursePackageEntityNew>>() {}.type
                    val packageList = Gson().fromJson<List<CoursePackageEntityNew>>(packageArray.toString(), listType)
                    // isNullOrEmpty covers both a null result from Gson and an empty array, so
                    // userFlagS is true only when at least one package was parsed.
                    val isEmpty = packageList.isNullOrEmpty()
                    UserPrefs.setUserFlagS(context, !isEmpty)
                    // isExpired starts true and becomes false at the first package whose isPaid is
                    // not 2. For isPaid values [2, 2] it stays true; for [2, 1] it becomes false;
                    // an empty list skips the loop and leaves it true.
                    var isExpired = true
                    if (!isEmpty) {
                        packageList.forEach {
                            if (it.isPaid != 2) {
                                isExpired = false
                            }
                        }
                    }
                    UserPrefs.setMessageShown(context, "allPackageExpire", isExpired)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(call, e, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3239,
                            arrayOf(
                                Call::class.java,
                                Exception::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A failed request only prints the trace, so both flags keep whatever values
                    // they had before.
                    e.printStackTrace()
                }

                override fun onAfter(id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3240,
                            arrayOf(Int::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    super.onAfter(id)
                    // Home opens here rather than in onResponse, so it does not depend on the
                    // response carrying a packageList.
                    NavigationHelper.startHomeActivity(context)
                }
            })
    }

    /**
     * Sends the current user id, read from UserPrefs rather than passed in, to the assist service;
     * saveUserInfo calls this only when isNewUser is true.
     */
    private fun reportNewUser() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                3233,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        Http.newJsonBuilder()
            .url(NetEnv.getAssistUrl() + "/assist/saveNewUser")
            .putParam("stuId", UserPrefs.getCurrentUserId(context))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(response: JSONObject, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3245,
                            arrayOf(JSONObject::class.java, Int::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A missing flag reads as 0 through optInt, so only an explicit 1 counts as
                    // success and anything else shows a short toast.
                    if (response.optInt("flag") != 1) {
                        ToastUtils2.showShortToast(context, "上报新用户后端逻辑问题")
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(call, e, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3244,
                            arrayOf(
                                Call::class.java,
                                Exception::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A network failure gets a toast and a printed trace; there is no retry.
                    ToastUtils2.showShortToast(context, "上报新用户失败")
                    e.printStackTrace()
                }
            })
    }

    private fun queryTeacherStatus(userId: Int) {
        if (PatchProxy.proxy(
                arrayOf(userId),
                this,
                changeQuickRedirect,
                false,
                3237,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This URL is a bare relative path, unlike the NetEnv-prefixed URLs of the other requests
        // here.
        Http.newJsonBuilder()
            .url("mobile_uc/my_lesson/queryIsTeacherByUserId")
            .putIntParam("userId", userId)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3242,
                            arrayOf(JSONObject::class.java, Int::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A null or empty JSON object ends here, leaving the stored teacher flag and
                    // identity unchanged.
                    if ((response?.length() ?: 0) < 1) {
                        return
                    }
                    // Only isTeacher == 1 saves true; any other value, or a missing key read as 0
                    // by optInt, saves false.
                    AccountUtils.saveTeacher(
                        context,
                        response?.optInt("isTeacher") == 1
                    )
                    // A missing identity key is stored as 0.
                    UserPrefs.setIdentity(context, response?.optInt("identity") ?: 0)
                }

                // Errors of this query are ignored.
                override fun onError(call: Call, e: Exception?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(call, e, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3243,
                            arrayOf(
                                Call::class.java,
                                Exception::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                }
            })
    }

    /**
     * Stores the profile and starts the follow-up calls. queryTeacherStatus and the IM onProgress
     * call take their ids from UserPrefs, not from userId, so they see only what UserPrefs holds
     * when they run, which is after saveUserProfile.
     */
    fun saveUserInfo(
        isNewUser: Boolean,
        userId: Int,
        phone: String,
        nationCode: String,
        classId: Int,
        address: String,
        birthday: String,
        sex: String,
        nickName: String,
        userName: String,
        signature: String,
        avatar: String,
        isOverseas: Boolean,
        classNmeList: List<String>,
        identity: Int
    ) {
        // The string form of userId is computed once and used both for the coupon config fetch and
        // as the stored profile id.
        val idString = userId.toString()
        // All 15 parameters are passed in declaration order, and the two booleans are passed as
        // bytes; the class array must match that order entry for entry.
        if (PatchProxy.proxy(
                arrayOf(
                    (if (isNewUser) 1 else 0).toByte(),
                    Integer.valueOf(userId),
                    phone,
                    nationCode,
                    Integer.valueOf(classId),
                    address,
                    birthday,
                    sex,
                    nickName,
                    userName,
                    signature,
                    avatar,
                    (if (isOverseas) 1 else 0).toByte(),
                    classNmeList,
                    Integer.valueOf(identity)
                ),
                this,
                changeQuickRedirect,
                false,
                3234,
                arrayOf(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        CouponsConfigManager.getInstance().fetchConfigs(context, idString)
        // classId is stored as a string; the other fields pass through unchanged.
        UserPrefs.saveUserProfile(
            context,
            idString,
            classId.toString(),
            phone,
            nationCode,
            address,
            birthday,
            sex,
            nickName,
            userName,
            signature,
            avatar,
            isOverseas,
            classNmeList,
            identity
        )
        if (isNewUser) {
            // The report runs asynchronously, so setNewUser below records the flag whether or not
            // the report succeeds.
            reportNewUser()
        }
        UserPrefs.setNewUser(context, isNewUser)
        // NoOpAction is passed as the completion action, so nothing follows the old-version index
        // check here.
        NetSingleton.checkOldVersionIndex(NoOpAction)
        queryTeacherStatus(UserPrefs.getUserId(context))
        // After the VIP refresh, the router looks up the IM callback by path; a missing route or a
        // result that is not an IMCallback makes the as? cast null, and onProgress is skipped.
        VipStatusManager.getInstance(context).refreshStatus()
        (Router.getInstance().build("/message/IMCallbackImpl").navigation() as? IMCallback)?.onProgress(
            UserPrefs.getUserImId(context),
            UserPrefs.getUserId(context),
            UserPrefs.getPhoneNumber(context),
            1
        )
    }

    /**
     * Action whose invoke does nothing, handed to checkOldVersionIndex when saveUserInfo needs no
     * follow-up.
     */
    object NoOpAction : () -> Unit {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun invoke() {
            doNothing()
        }

        private fun doNothing() {}
    }

    /**
     * Redirect slot shared by LaunchUserSync and the anonymous callbacks inside it, which resolve
     * changeQuickRedirect to this field; LoginTrackAction and NoOpAction hold their own.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Reads the new-user flag from UserPrefs for the package load, resets HomeStageManager, then
     * starts the VIP check with LoginTrackAction as its action.
     */
    fun start() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                3235,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadUserPackages(UserPrefs.isNewUser(context))
        HomeStageManager.reset()
        // The VIP check receives the application from AppInfo rather than the stored context.
        VipStatusChecker.checkVip(AppInfo.getInstance().application, LoginTrackAction)
    }
}
