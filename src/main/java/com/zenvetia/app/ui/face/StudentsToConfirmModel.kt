/*
 * Wraps the two notice API calls and publishes their results through LiveData that the activity
 * observes. loadNotices puts the parsed list into noticeList, or null on a network error, a null
 * response or a code other than 200. confirmNotice puts the response's boolean data into
 * confirmResult, or false on failure. index and lastIndex are plain fields set by the activity.
 * They live here so paging outlives one activity instance.
 */
package com.zenvetia.app.ui.face

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject

class StudentsToConfirmModel(application: Application) : AndroidViewModel(application) {
    val noticeList: MutableLiveData< List< StudentsToConfirmBean > > = MutableLiveData ()
    val currentNotice: MutableLiveData< StudentsToConfirmBean > = MutableLiveData ()
    val confirmResult: MutableLiveData< Boolean > = MutableLiveData ()

    /**
     * Position into noticeList of the shown notice. It stays within 0..lastIndex.
     */
    var index:Int = 0
    var lastIndex:Int = 0

    fun loadNotices(userId: String?, orderNo: String?) {
        // Null userId or orderNo is sent as an empty parameter. The channel parameters are fixed.
        RequestBuilderFactory.factory . apiBuilder () . setUrlPath ( NetEnv . getZenvetiaApi (), "/joint/app/api/orderVerify/getBatchNotice") .
            addParam("userId", if (userId == null) "" else userId) . addParam("orderNo", if (orderNo == null) "" else orderNo) .
            addParam("channelAppId", "melsanor_app_android") . addParam("channelCode", "APP_DAILY_STUDY") . markUnsafe ().
            build () . execute ( object: RawJSONObjectCallback () {
                override public fun onError(call: Call, e: Exception, id: Int) {
                    noticeList . value = null
                }

                override public fun onResponse(response: JSONObject?, id: Int) {
                    var code: Int? = null
                    if (response != null) {
                        // optInt gives 0 when "code" is missing, so such a response also counts as
                        // failure. For example, {"code":500} yields a null list.
                        code = response.optInt("code")
                    }
                    if (code == null || false == (code == 200)) {
                        noticeList . value = null
                    } else {
                        // optString returns the text of a JSON array value, which is then parsed
                        // as a list.
                        val data: String? = response?.optString("data")
                        val items: List< StudentsToConfirmBean >? = JsonUtils . fromJsonList ( data,
                            object : TypeToken< List< StudentsToConfirmBean > >() {} );
                        noticeList . value = items
                    }
                }
            })
        return
    }

    fun confirmNotice(userId: String?, orderNo: String?, noticeType: String?) {
        RequestBuilderFactory.factory . apiBuilder () . setUrlPath ( NetEnv . getZenvetiaApi (), "/joint/app/api/orderVerify/confirmNotice") .
            addParam("userId", if (userId == null) "" else userId) . addParam("orderNo", if (orderNo == null) "" else orderNo) .
            addParam("noticeType", if (noticeType == null) "" else noticeType).addParam("channelAppId", "melsanor_app_android") .
            addParam("channelCode", "APP_DAILY_STUDY") . markUnsafe ().build() . execute ( object: RawJSONObjectCallback () {
                override fun onError(call: Call, e: Exception, id: Int) {
                    confirmResult . value = false
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    var code: Int? = null
                    if (response != null) {
                        code = response.optInt("code")
                    }
                    if (code == null || false == (code == 200)) {
                        confirmResult . value = false
                    } else {
                        // optBoolean gives false when "data" is missing or not a boolean. A 200
                        // reply without it therefore reads as a failed confirmation.
                        confirmResult . value = response?.optBoolean("data")
                    }
                }
            })
        return
    }
}
