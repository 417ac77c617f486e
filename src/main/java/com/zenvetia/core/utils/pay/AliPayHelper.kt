/*
 * Runs an Alipay payment on a worker thread. The raw result map goes to an optional callback, then
 * a summary Bundle is broadcast inside the app's own package.
 */
package com.zenvetia.core.utils.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

class AliPayHelper {
    companion object AliPayLauncher {
        fun pay(mActivity: Activity, request: String, callBack: ResultCallback<Map<String, String>>? = null, extData: String? = null) {
            // payV2 blocks, so the payment runs on a worker thread
            thread(start = true) {
                val payTask = PayTask(mActivity)
                val result = payTask.payV2(request.trim(), true)
                // The callback runs on the worker thread, not the main thread, and before the
                // broadcast is sent.
                callBack?.onResult(result)
                val resultBundle = Bundle()
                // True only when resultStatus is exactly "9000"; a missing status gives false.
                resultBundle.putBoolean("bundleData", "9000" == result["resultStatus"])
                resultBundle.putString("bundleDataExt", result["memo"])
                // Null or blank extData is left out, so receivers see no bundleDataExt1 key.
                if (null != extData && extData.isNotBlank())
                    resultBundle.putString("bundleDataExt1", extData)

                // Publish the payment result to the rest of the app
                val broadIntent = Intent("com.zenvetia.app.ACTION_PAY_RESULT")
                broadIntent.setPackage(mActivity.packageName)
                broadIntent.putExtras(resultBundle)
                mActivity.sendBroadcast(broadIntent)
            }
        }
    }
}
