/*
 * Checks that the chosen wallet app is installed, validates the amount and posts the order to the
 * paySingle endpoint. PayRequestCallback then passes the returned payment parameters to
 * WxPayHelper or AliPayHelper, picking one by payMethodCode, and reports to the caller's
 * PayResultListener. Separately, buildPayUrl builds a web payment link that carries the order
 * number encrypted.
 */
package com.zenvetia.core.utils.pay

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.RequestBuilderFactory
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.utils.ToastUtils2
import okhttp3.Call
import security.AesUtil
import java.io.IOException

/**
 *支付管理类
 */
class PayManager {

    /**
     * Only FM_WEIXIN and FM_ALIPAY are checked against installed apps; any other code, including
     * null, counts as available.
     */
    fun isPayMethodAvailable(mContext: Context, payMethodCode: String?): Boolean {
        if (payMethodCode == "FM_WEIXIN")
            return WechatMiniProgramHelper.isWechatInstalled(mContext)
        else if (payMethodCode == "FM_ALIPAY")
            return AppUtils.isAppInstalled("com.eg.android.AlipayGphone")

        return true
    }

    fun pay(mActivity: Activity, reqParam: PayReqParam, listener: PayResultListener? = null, extData: String? = null) {
        // A missing wallet app ends the call after a short toast: no request is made and the
        // listener is not called.
        if (!isPayMethodAvailable(mActivity, reqParam.payMethodCode)) {
            val payMethodCode = reqParam.payMethodCode
            if (payMethodCode == "FM_WEIXIN")
                ToastUtils2.showShortToast(mActivity, "微信未安装，请安装后重试。")
            else if (payMethodCode == "FM_ALIPAY")
                ToastUtils2.showShortToast(mActivity, "支付宝未安装，请安装后重试。")
            return
        }

        // Needs a non-empty amount that parses as a double above zero; for example "0.00" or "-1"
        // go to the toast branch instead.
        if (!TextUtils.isEmpty(reqParam.payAmountInput) && !(reqParam.payAmountInput!!.toDouble() <= 0.0)) {
            val callback = PayRequestCallback(listener, reqParam, mActivity, extData)

            val url = "${NetEnv.apiUrl}/tradeApi/trade/paySingle"

            RequestBuilderFactory.formBuilder()
                    .setUrl(url).withChannelAppId().putBean(reqParam)
                    .setBodyType(BodyRequest.BodyType.CommonType).build()
                    .execute(callback)
        } else {
            ToastUtils2.showShortToast(mActivity, "支付金额不能为0")
        }

    }

    companion object PayUrlBuilder {
        fun buildPayUrl(orderNo: String, payChannel: String?): String {
            val uriBuilder = Uri.parse(NetEnv.eduLoanUrl + "?pagedetail=apppay").buildUpon()
            // The order number is sent AES-encrypted with the secondary key, after the fixed
            // pagedetail parameter from the base URL.
            uriBuilder.appendQueryParameter("param", AesUtil.encrypt(orderNo, AesUtil.SECONDARY_KEY))
            uriBuilder.appendQueryParameter("paychannel", payChannel)

            return uriBuilder.build().toString()
        }
    }

    private class PayRequestCallback(private val callback: PayResultListener?, private val reqParam: PayReqParam, private val activity: Activity, private val extData: String?) : GsonObjectCallback<PayResponse>() {
        override fun onError(call: Call, e: Exception, requestId: Int) {
            super.onError(call, e, requestId)
            // I/O failures map to a fixed network message; other errors pass their own message,
            // which may be null.
            callback?.onError(if (e is IOException) "当前网络已断开，请稍后重试" else e.message)
        }

        override fun isSuccess(t: String?): Boolean {
            // Only a status string equal to "1" counts as success.
            return TextUtils.equals(t, "1")
        }

        override fun onResponse(response: PayResponse?, requestId: Int) {
            // onFinish fires before payParam is checked, so it is called even when nothing is
            // launched.
            callback?.onFinish()
            val params = response?.payParam ?: return
            // Codes other than FM_WEIXIN and FM_ALIPAY get no SDK call. For WeChat, a payParam
            // that is not a JSON object is ignored.
            when (reqParam.payMethodCode) {
                "FM_WEIXIN" -> {
                    if (params.isJsonObject) {
                        val jsonObject = params.asJsonObject
                        WxPayHelper.sendWechatPay(activity, jsonObject.get("partnerid").asString, jsonObject.get("prepayid").asString,
                                jsonObject.get("package").asString, jsonObject.get("noncestr").asString, jsonObject.get("timestamp").asString,
                                jsonObject.get("sign").asString, extData)

                    }
                }
                "FM_ALIPAY" -> {
                    // The whole payParam is used as the order string. The listener is not passed
                    // on, so the Alipay outcome arrives only through the broadcast.
                    AliPayHelper.pay(activity, params.asString, null, extData)
                }
            }

        }

    }
}
