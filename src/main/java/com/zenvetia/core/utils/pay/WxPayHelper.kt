/*
 * Builds a WeChat PayReq from server-supplied fields and sends it through a WeChat API instance
 * created for the given context.
 */
package com.zenvetia.core.utils.pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayHelper {
    companion object WxPayLauncher {
        fun sendWechatPay(context: Context, partnerId: String?, prepayId: String?, packageValue: String?, nonceStr: String?, timeStamp: String?, sign: String?, extData:String?) {
            // If any of the six required fields is null, nothing is sent and the caller gets no
            // signal.
            if (partnerId != null && prepayId != null && packageValue != null && nonceStr != null && timeStamp != null && sign != null) {
                // The app is registered before each send, using the same app id that is set on the
                // request.
                val iwxapi = WXAPIFactory.createWXAPI(context, null)
                iwxapi.registerApp("YOUR_WECHAT_APP_ID")

                val req = PayReq()
                req.appId = "YOUR_WECHAT_APP_ID"
                req.partnerId = partnerId
                req.prepayId = prepayId
                req.packageValue = packageValue
                req.nonceStr = nonceStr
                req.timeStamp = timeStamp
                req.sign = sign
                // Null or empty extData is not set on the request.
                if(null != extData && extData.isNotEmpty())
                    req.extData = extData

                iwxapi.sendReq(req)

            }
        }
    }
}
