/*
 * Sends the two network requests behind a phone-number change. sendVerCode posts the SMS request
 * through the Http JSON builder, and SendVerCodeCallback reports the outcome only as a toast.
 * changePhoneNo calls ChangePhoneApi.updateMobile in viewModelScope and posts the response to
 * responseLiveData, which the activity observes.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChangePhoneApi
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.entity.param.ChangePhoneNoParam
import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.AppContextHolder
import http.Http
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locator.ServiceLocator
import okhttp3.Call
import org.json.JSONObject

class ChangePhoneNoViewModel : ViewModel() {
    /**
     * Written with value from viewModelScope coroutines, which run on the main dispatcher.
     */
    val responseLiveData = MutableLiveData<BaseCommResponse<String>>()
    fun sendVerCode(nationCode: String?, type: Int?, mobile: String?) {
        Http.newJsonBuilder()
            .url("login/util/sendSMS.action")
            .putParams("mobile", mobile)
            .putParams("type", type)
            .putParams("nationCode", nationCode)
            .build()
            .execute(SendVerCodeCallback())
    }

    class SendVerCodeCallback : RawJSONObjectCallback() {
        /**
         * Failures are ignored here; the user sees no toast.
         */
        public override fun onError(call: Call, e: Exception, code: Int) {}
        public override fun onResponse(jsonObject: JSONObject?, code: Int) {
            // A null or empty body is dropped without any message.
            if (jsonObject == null || jsonObject.length() < 1) {
                return
            }
            val rs = jsonObject.optInt("rs")
            // Only rs == 1 counts as success; a missing rs reads as 0 through optInt and shows
            // errMsg.
            if (rs != 1) {
                val errMsg = jsonObject.optString("errMsg")
                ToastUtils2.showShortToast(AppContextHolder.instance.application, errMsg)
                return
            } else {
                ToastUtils2.showShortToast(AppContextHolder.instance.application, "验证码发送成功")
            }
        }
    }

    fun changePhoneNo(param: ChangePhoneNoParam) {
        viewModelScope.launch {
            try {
                // The IO dispatcher is only read; the request stays on the launching scope
                Dispatchers.IO
                val changePhoneApi = ServiceLocator.create(ChangePhoneApi::class.java)
                val changePhoneNoResult = changePhoneApi.updateMobile(param)
                responseLiveData.value = changePhoneNoResult
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception the observer still gets a value, an empty BaseCommResponse, so
                // it shows that response's errMsg.
                responseLiveData.value = BaseCommResponse<String>()
            }
        }
    }
}
