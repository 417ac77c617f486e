/*
 * Fetches the current user's ad info for an order detail from the main service and passes the
 * parsed bean to an optional view. loadAdInfo sends one JSON request built from the user id, a
 * fixed plan type, channel values and the app version. The callback parses "data" into a
 * UserAdInfoBean only when "success" is true and then calls onAdInfoLoaded. Network errors and
 * malformed responses end without telling the view.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import app.course2.EntryPoint
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * Presenter for [AdInfoView]: load ad info
 *
 * @see AdInfoView
 */
class AdInfoPresenter(mContext: Context, val view: AdInfoView?) {
    /**
     * Kept so the current user id is read from prefs each time a request is built.
     */
    private val context = mContext

    fun loadAdInfo(ordDetailId: String) {
        Http.newJsonBuilder()
            .url(HttpUrls.getAsMainServiceUrl() + "/api/v1/adPlan/getUserAdInfo")
            .addParam("userId", UserPrefs.getCurrentUserId(context))
            .addParam("planType", EntryPoint.FLOATING_WINDOW.type.toString())
            .addParam("ordDetailSerialNo", "")
            .addParam("ordDetailId", ordDetailId)
            .addParam("appVersion", DensityUtils.getAppVersion())
            .addParam("channelCode", "CS_APP_ANDROID")
            .addParam("channelId", "16")
            .build()
            .execute(object : RawJSONObjectCallback() {
            override fun onResponse(response: JSONObject, id: Int) {
                try {
                    // getBoolean throws JSONException when "success" is missing; the catch below
                    // swallows it and the view is not called.
                    if (response.getBoolean("success")) {
                        val bean = JsonUtils.jsonToBean(response.getString("data"), UserAdInfoBean::class.java)
                        // The view is nullable, so with no view attached the parsed bean is simply
                        // dropped.
                        view?.onAdInfoLoaded(bean)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // Failures are ignored; no ad info is shown
            }
        })
    }

}
