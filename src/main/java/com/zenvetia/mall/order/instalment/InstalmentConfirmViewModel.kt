/*
 * Backs the instalment confirmation screen with three LiveData values that a UI observes: the
 * maximum loan amount, the user's name and the payment response. Each public method sends one form
 * request through RequestBuilderFactory and returns nothing; results arrive only through these
 * LiveData values or through toasts. On the pay path, ensureUserThenPay first registers a changed
 * name through addUserInfo and then calls changeLoanAndPay, or it calls changeLoanAndPay directly
 * when the name equals the one already held in userName. Because that comparison reads userName,
 * fetchUserName must finish first for an unchanged name to skip the extra request. Each method and
 * callback starts with a PatchProxy guard.
 */
package com.zenvetia.mall.order.instalment

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.RequestBuilderFactory
import app.net.callback.RawJSONObjectCallback
import app.res3.StringIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.core.utils.pay.PayResponse
import okhttp3.Call
import org.json.JSONObject
import java.io.IOException

class InstalmentConfirmViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Filled from data.maxLoanAmount of the query response. It becomes null when the response has
     * no data object, and an empty string when data lacks the field.
     */
    val maxLoanAmount = MutableLiveData<String>()
    /**
     * Holds the last name the server confirmed, either fetched or just registered;
     * ensureUserThenPay compares against it to decide whether registration is needed.
     */
    val userName = MutableLiveData<String>()
    /**
     * Receives whatever the pay callback delivers, including null.
     */
    val payResult = MutableLiveData<PayResponse?>()

    fun queryMaxLoanAmount(orderNo: String?, couponCode: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(orderNo, couponCode),
                this,
                changeQuickRedirect,
                false,
                33146,
                arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every builder step is a safe call, so if formBuilder returns null, nothing is sent and
        // neither callback runs. A null order number or coupon code is sent as an empty string.
        RequestBuilderFactory.formBuilder()
            ?.setUrlPath(HttpUrls.getApiUrl(), "/tradeApi/trade/queryMaxLoanAmount")
            ?.putValue("orderNumber", orderNo ?: "")
            ?.putValue("loanCouponCode", couponCode ?: "")
            ?.withChannelAppId()
            ?.setBodyType(BodyRequest.BodyType.CommonType)
            ?.markUnsafe()
            ?.build()
            ?.execute(object : RawJSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(response, id),
                            this,
                            changeQuickRedirect,
                            false,
                            33153,
                            arrayOf<Class<*>?>(
                                JSONObject::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    if (response == null) return
                    // A code of exactly "0" shows the toast and leaves maxLoanAmount unchanged.
                    // Any other code, including a missing one (which optString reads as ""), goes
                    // on to read the amount.
                    if (response.optString("code") == "0") {
                        ToastUtils2.showLongToast(
                            getApplication(),
                            "分期金额获取失败了，请返回重新申请"
                        )
                        return
                    }
                    maxLoanAmount.value =
                        response.optJSONObject("data")?.optString("maxLoanAmount")
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(call, e, id),
                            this,
                            changeQuickRedirect,
                            false,
                            33152,
                            arrayOf<Class<*>?>(
                                Call::class.java,
                                Exception::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // Transport errors show the same toast and also leave maxLoanAmount untouched.
                    ToastUtils2.showLongToast(
                        getApplication(),
                        "分期金额获取失败了，请返回重新申请"
                    )
                }
            })
    }

    fun fetchUserName(userId: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(userId),
                this,
                changeQuickRedirect,
                false,
                33147,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The user id goes out as a single ids[] entry. The callback treats rs 1 as success, with
        // resultMessage as an array; otherwise it reads resultMessage as a string.
        RequestBuilderFactory.formBuilder()
            ?.setUrlPath(
                HttpUrls.getApiUrl(),
                "/UserAccount/user_service/svbk/userAccount/getUserInfo"
            )?.putValue("ids[]", userId)
            ?.putValue("fields", "id")
            ?.withChannelAppId()
            ?.setBodyType(BodyRequest.BodyType.CommonType)
            ?.markUnsafe()
            ?.build()
            ?.execute(object : RawJSONObjectCallback() {
                // Transport errors are ignored, so userName keeps its previous value, which may
                // still be null.
                override fun onError(call: Call, e: Exception, id: Int) {}
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(response, id),
                            this,
                            changeQuickRedirect,
                            false,
                            33154,
                            arrayOf<Class<*>?>(
                                JSONObject::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    if (response == null) return
                    if (response.optInt("rs") == 1) {
                        // Elvis binds tighter than >, so a missing array counts as length 0 and
                        // leaves userName unchanged. With one or more entries, only the first
                        // entry's userName is used.
                        if (response.optJSONArray("resultMessage")?.length() ?: 0 > 0) {
                            userName.value = response.optJSONArray("resultMessage")
                                ?.getJSONObject(0)
                                ?.optString("userName")
                        }
                    } else {
                        ToastUtils2.showShortToast(
                            getApplication(),
                            response.optString("resultMessage")
                        )
                    }
                }
            })
    }

    fun ensureUserThenPay(reqParam: PayReqParam, mUserName: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(reqParam, mUserName),
                this,
                changeQuickRedirect,
                false,
                33149,
                arrayOf<Class<*>?>(
                    PayReqParam::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Example: if userName holds "A" and mUserName is "A", the method pays directly. If
        // mUserName is "B", or userName is still null because fetchUserName failed, addUserInfo
        // runs first.
        if (mUserName == userName.value) {
            changeLoanAndPay(reqParam)
        } else {
            RequestBuilderFactory.formBuilder()
                ?.setUrlPath(
                    HttpUrls.getApiUrl(),
                    "/UserAccount/user_service/svbk/userAccount/addUserInfo"
                )
                ?.putValue("userId", UserPrefs.getUserId(getApplication()))
                ?.putValue("userName", mUserName)
                ?.withChannelAppId()
                ?.setBodyType(BodyRequest.BodyType.CommonType)
                ?.markUnsafe()
                ?.build()
                ?.execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(call, e, id),
                                this,
                                changeQuickRedirect,
                                false,
                                33150,
                                arrayOf<Class<*>?>(
                                    Call::class.java, Exception::class.java,
                                    Int::class.javaPrimitiveType
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // A network error shows a string resource and stops there;
                        // changeLoanAndPay is never reached, so no payment is attempted.
                        ToastUtils2.showShortToastById(
                            getApplication(),
                            StringIds.no_network_when_refresh
                        )
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(response, id),
                                this,
                                changeQuickRedirect,
                                false,
                                33151,
                                arrayOf<Class<*>?>(
                                    JSONObject::class.java,
                                    Int::class.javaPrimitiveType
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        response ?: return
                        // On rs 1 the name is saved to UserPrefs and to userName before paying, so
                        // a second attempt with the same name takes the direct branch. Any other
                        // rs shows the server's message and stops.
                        if (response.optInt("rs") == 1) {
                            UserPrefs.setUserName(getApplication(), mUserName)
                            userName.value = mUserName
                            changeLoanAndPay(reqParam)
                        } else {
                            ToastUtils2.showShortToast(
                                getApplication(),
                                response.optString("resultMessage")
                            )
                        }
                    }
                })
        }
    }

    fun changeLoanAndPay(reqParam: PayReqParam) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(reqParam),
                this,
                changeQuickRedirect,
                false,
                33148,
                arrayOf<Class<*>?>(PayReqParam::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Unlike the other requests, this one builds the full URL as a single string, and its form
        // content comes from reqParam via putBean rather than from individual putValue calls.
        RequestBuilderFactory.formBuilder()
            ?.setUrl(HttpUrls.getApiUrl() + "/tradeApi/trade/changeLoanAndPaySingle")
            ?.withChannelAppId()
            ?.markUnsafe()
            ?.putBean(reqParam)
            ?.setBodyType(BodyRequest.BodyType.CommonType)
            ?.build()
            ?.execute(object : GsonObjectCallback<PayResponse>() {
                override fun onResponse(response: PayResponse?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(response, id),
                            this,
                            changeQuickRedirect,
                            false,
                            33155,
                            arrayOf<Class<*>?>(
                                PayResponse::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // The response is published as is, including null, so observers must handle a
                    // null value.
                    payResult.value = response
                }

                // Overrides the callback's success test: only a string equal to "1" passes, and
                // TextUtils.equals treats null as a mismatch. When a patch handles the check, its
                // Boolean result is returned instead.
                override fun isSuccess(resultJson: String?): Boolean {
                    val isSupported: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any?>(resultJson),
                        this,
                        changeQuickRedirect,
                        false,
                        33156,
                        arrayOf<Class<*>?>(String::class.java),
                        Boolean::class.javaPrimitiveType
                    )
                    if (isSupported.isSupported) {
                        return isSupported.result as Boolean
                    }
                    return TextUtils.equals(resultJson, "1")
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(call, e, id),
                            this,
                            changeQuickRedirect,
                            false,
                            33157,
                            arrayOf<Class<*>?>(
                                Call::class.java, Exception::class.java,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // super.onError still runs before the toast. An IOException gets a fixed
                    // network-disconnected message, while any other exception shows its own
                    // message text.
                    super.onError(call, e, id)
                    ToastUtils2.showShortToast(
                        getApplication(),
                        if (e is IOException) "当前网络已断开，请稍后重试" else e
                            .message
                    )
                }
            })
    }

    companion object {
        /**
         * Shared through the companion by the guards in this class.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
