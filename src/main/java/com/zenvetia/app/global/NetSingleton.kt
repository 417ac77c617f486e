package com.zenvetia.app.global

import android.content.Context
import android.util.Log
import app.net.callback.RawJSONObjectCallback
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.net.UuidHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * The app-wide network steps of the start: device registration, the push token, the device's
 * advertising id, and which home page version the signed-in user sees.
 */
object NetSingleton {

    private const val TAG = "NetSingleton"

    private val context: Context
        get() = AppInfo.getInstance().application

    /** Registers the device with the backend once (UuidHelper keeps the uuid it answers). */
    @JvmStatic
    fun registerDevice() {
        UuidHelper.registerDevice()
    }

    /** Registers with the XG push service; the token it answers is reported for the user. */
    @JvmStatic
    fun initXgPush() {
        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                SharedPrefsHelper.getInstance(context).putString("xg_push_token", data.toString())
                reportPushToken(UserPrefs.getCurrentUserId(context))
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                Log.w(TAG, "XG push not registered: $errCode $msg")
            }
        })
    }

    /** The signed-in user changed: the push token is reported under the new user id. */
    @JvmStatic
    fun updateUserId(userId: String) {
        reportPushToken(userId)
    }

    private fun reportPushToken(userId: String?) {
        val token = SharedPrefsHelper.getInstance(context).getString("xg_push_token", "")
        if (token.isNullOrEmpty() || userId.isNullOrEmpty() || userId == "0") {
            return
        }
        Http.newJsonBuilder()
            .url(ApiUrls.REGISTER_REG_ID)
            .putJson("userId", userId)
            .putJson("regId", token)
            .putJson("type", "android")
            .build()
            .execute(null)
    }

    /** Reports the device's advertising id (OAID, the Android IDFA) with the open event. */
    @JvmStatic
    fun reportIdfa() {
        val oaid = DeviceInfoHelper.getOaid(context)
        if (oaid.isEmpty()) {
            return
        }
        BuryingPointReporter.reportBuryingPoint(BuryingPointParam("deviceIdfa", "open", "idfa", oaid))
    }

    /**
     * Asks which home page version the signed-in user sees (showOldVersionIndex 1: the old one),
     * stores it, then goes on with [next]; a visitor or an error gets the new one.
     */
    @JvmStatic
    fun checkOldVersionIndex(next: () -> Unit) {
        val context = context
        if (!UserPrefs.isLoggedIn(context)) {
            SharedPrefsHelper.getInstance(context).putInt("indexVersion", 1)
            next()
            return
        }
        val userId = UserPrefs.getUserId(context)
        Http.newJsonBuilder()
            .url(HttpUrls.getMobileUrl() + "course/studyTabV2/showOldVersionIndex")
            .putInt("userId", userId)
            .putJson("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    SharedPrefsHelper.getInstance(context).putInt("indexVersion", 1)
                    next()
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    val result = response.optJSONObject("resultMessage")
                    SharedPrefsHelper.getInstance(context).putInt("indexVersion", if (result?.optInt("showIndexVersion") == 1) 0 else 1)
                    next()
                }
            })
    }
}
