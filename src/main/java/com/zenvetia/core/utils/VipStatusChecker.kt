/*
 * Asks the server whether the logged-in user is a VIP and stores the answer in UserPrefs. checkVip
 * returns at once for a logged-out user; otherwise it posts the user id and waits asynchronously.
 * Only a response with rs equal to 1 and a resultMessage object updates the VIP, paying-user and
 * unpaid-order flags and then calls success.
 */
package com.zenvetia.core.utils

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

object VipStatusChecker {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 检查用户VIP状态
     */
    fun checkVip(context: Context?, success: () -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, success), this, changeQuickRedirect, false, 17674, arrayOf<Class<*>>(Context::class.java, Function0::class.java), Void.TYPE).isSupported) {
            return
        }
        // With no login, no request is sent and success never runs.
        if (!UserPrefs.isLoggedIn(context)) return

        Http.newJsonBuilder()
                .setUrl("mobile_uc/my_lesson/queryIsVIPByUserId.action")
                .addParam("userId", UserPrefs.getUserId(context))
                .build()
                .execute(object : RawJSONObjectCallback() {
                    // Errors are only logged, stored flags keep their previous values, and success
                    // is not called.
                    override fun onError(call: Call?, e: Exception?, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(call, e, Integer.valueOf(i)), this, changeQuickRedirect, false, 17675, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        e?.printStackTrace()
                    }

                    override fun onResponse(jsonObject: JSONObject, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any>(jsonObject, Integer.valueOf(i)), this, changeQuickRedirect, false, 17676, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        try {
                            // optInt returns 0 for a missing or non-numeric rs, which counts as
                            // failure here.
                            if (jsonObject.optInt("rs") == 1) {
                                // A missing or non-object resultMessage gives null, so both the
                                // let block and success are skipped.
                                val jsonObject2 = jsonObject.optJSONObject("resultMessage")
                                jsonObject2?.let {
                                    val isVip = it.optInt("isVip")
                                    // isPayUser 1 stores payUser true and orderUnpaid false; any
                                    // other value, including a missing one read as 0, stores
                                    // payUser false and orderUnpaid true.
                                    val isPayUser = it.optInt("isPayUser")
                                    UserPrefs.setVipUser(context, isVip == 1)
                                    UserPrefs.setPayUser(context, isPayUser == 1)
                                    UserPrefs.setOrderUnpaid(context, isPayUser != 1)
                                    // The flags are saved before success runs, so the callback
                                    // sees the new values.
                                    success.invoke()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                })
    }
}
