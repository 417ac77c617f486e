/*
 * Runs the purchase flow for a paid video: it looks up or creates a deposit or an order through
 * LiveSupportApi, loads a checkout from the trade API, and reports the outcome to the screen
 * through LiveData. queryDepositDetail picks by deposit state whether to load a checkout, create a
 * new deposit, or report the video as already paid. createDeposit and loadCheckout publish
 * paymentData and orderNoData on success and failureData on failure. queryOrderDetail and
 * createOrder are suspend calls that either open the pay screen for an unpaid order or create a
 * new order and return its number. Each method except successMessage() first asks PatchProxy,
 * using changeQuickRedirect, and returns the proxied result instead of running its own body when
 * the proxy reports isSupported.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.RequestBuilderFactory
import locator.ServiceLocator
import router.Router
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.SingleLiveData
import com.zenvetia.mall.entity.PayBankEntity
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.netretrofit.bean.RespBase
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespJavaBeanError
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.ui.video.fragvideo.entity.CreateDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryOrderEntity
import com.zenvetia.course.ui.video.newVideo.LiveSupportApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

class VideoPayViewModel(application: Application) : AndroidViewModel(application) {
    private val _orderIdData = MutableLiveData<String>()
    private val _paymentData = SingleLiveData<PaymentEntity?>()
    private val _failureData = SingleLiveData<Boolean>()
    private val _alreadyPaidData = SingleLiveData<Boolean>()
    /**
     * Set only by loadCheckout's onResponse, from the orderNumber of the returned PaymentEntity.
     */
    private val _orderNoData = MutableLiveData<String>()

    val orderIdData: LiveData<String> get() = _orderIdData
    val alreadyPaidData: SingleLiveData<Boolean> get() = _alreadyPaidData
    val orderNoData: LiveData<String> get() = _orderNoData
    val failureData: SingleLiveData<Boolean> get() = _failureData
    val paymentData: LiveData<PaymentEntity?> get() = _paymentData

    /** The title the payment-success dialog shows; the screen sets it before it places the order. */
    private val successMessage = MutableLiveData<String>()

    /**
     * Returns the mutable holder itself rather than a read-only LiveData, so the screen can write
     * the title through it.
     */
    fun successMessage(): MutableLiveData<String> = successMessage

    /**
     * Adds the user and channel fields to the caller's req, creates the deposit off the main
     * thread, then hands its deposit number to loadCheckout. req is changed in place, and
     * addProperty replaces a key that is already there. So calling this again with the same req,
     * as queryDepositDetail can, overwrites these four fields instead of adding them twice.
     */
    fun createDeposit(req: JsonObject) {
        // Patch guard: when a patch for this method reports isSupported, the whole body is skipped
        // and nothing is published.
        if (PatchProxy.proxy(arrayOf<Any?>(req), this, changeQuickRedirect, false, 27316, arrayOf<Class<*>>(
                JsonObject::class.java
            ), Void.TYPE).isSupported
        ) return
        req.addProperty("userId", UserPrefs.getCurrentUserId(getApplication()))
        req.addProperty("channelId", 3)
        req.addProperty("channelCode", "melsanor_app_android")
        req.addProperty("phone", UserPrefs.getPhoneNumber(getApplication()))
        viewModelScope.launch {
            // Any exception from the call becomes a RespJavaBeanError, so a network failure
            // reaches the else branch below as an unsuccessful response and is not thrown out of
            // the coroutine.
            val resp: RespBase<CreateDepositEntity> = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(LiveSupportApi::class.java).createDeposit(req)
                } catch (e: Exception) {
                    RespJavaBeanError("网络请求异常")
                }
            }
            // If a successful response has no value or no depositNo, loadCheckout is still called,
            // with an empty string.
            if (resp.isSuccess) {
                // 成功，加载收银台
                loadCheckout(resp.value?.depositNo ?: "")
            } else {
                // 失败
                _failureData.setValue(true)
            }
        }
    }

    /**
     * Creates an order on the IO dispatcher. On success it navigates to the mall pay activity with
     * the order number and isFromVideoPage set to true. It then returns the order number, or null
     * when the call throws.
     */
    suspend fun createOrder(context: Context?, req: JsonObject?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(context, req),
            this,
            changeQuickRedirect,
            false,
            27319,
            arrayOf<Class<*>>(
                Context::class.java, JsonObject::class.java
            ),
            Any::class.java
        )
        // A patched result is cast straight to String?, so a patch must return a String or null.
        if (result.isSupported) return result.result as String?

        // create call
        return withContext(Dispatchers.IO) {
            try {
                // A null req throws NullPointerException here, and the catch below turns it into a
                // null return.
                val resp = ServiceLocator.create(LiveSupportApi::class.java).createOrder(req!!)
                if (resp.isSuccess) {
                    Router.getInstance().build("/mall/AppPayActivity")
                        .withString("orderId", resp.value?.orderNumber)
                        .withBoolean("isFromVideoPage", true)
                        .navigation(context)
                }
                // Read from resp.value whatever isSuccess says, so an unsuccessful response that
                // still carries a value returns its number without any navigation.
                resp.value?.orderNumber
            } catch (e: Exception) {
                RespJavaBeanError<Any?>("网络请求异常")
                null
            }
        }
    }

    /**
     * Does a linear search for an entity whose payMethodCode equals payMethod. A null or empty
     * list gives false. A null payMethod matches only an entity whose code is also null.
     */
    fun isPayMethodSupported(
        payBankEntities: MutableList<PayBankEntity>?,
        payMethod: String?
    ): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(payBankEntities, payMethod),
            this,
            changeQuickRedirect,
            false,
            27322,
            arrayOf<Class<*>>(
                MutableList::class.java, String::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Boolean
        if (payBankEntities == null || payBankEntities.isEmpty()) return false
        for (entity in payBankEntities) {
            if (entity.payMethodCode == payMethod) {
                return true
            }
        }
        return false
    }

    /**
     * Checks that the app behind a pay method is installed. WeChat goes through
     * WechatMiniProgramHelper and Alipay through a package lookup. Any other code, null included,
     * counts as installed, so "FM_UNION" returns true.
     */
    fun isPayMethodInstalled(mContext: Context, payMethod: String?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(mContext, payMethod),
            this,
            changeQuickRedirect,
            false,
            27321,
            arrayOf<Class<*>>(
                Context::class.java, String::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Boolean
        when (payMethod) {
            FM_WEIXIN -> return WechatMiniProgramHelper.isWechatInstalled(mContext)
            FM_ALIPAY -> return AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
            else -> {}
        }
        return true
    }

    /**
     * True when WeChat or Alipay is installed. Because of short-circuiting, Alipay is checked only
     * when WeChat is missing. Each check goes through isPayMethodInstalled and its own patch
     * guard.
     */
    fun isAnyPayMethodInstalled(mContext: Context): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(mContext),
            this,
            changeQuickRedirect,
            false,
            27320,
            arrayOf<Class<*>>(Context::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Boolean
        return isPayMethodInstalled(
            mContext,
            VideoPayViewModel.Companion.FM_WEIXIN
        ) || isPayMethodInstalled(mContext, VideoPayViewModel.Companion.FM_ALIPAY)
    }

    /**
     * Posts a form request for the checkout of the given number and reports through the callback
     * below. The callers pass deposit numbers here, sent as orderNumber. The request is
     * asynchronous, so this method returns before either paymentData or failureData is set.
     */
    fun loadCheckout(orderId: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(orderId),
                this,
                changeQuickRedirect,
                false,
                27317,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        RequestBuilderFactory.factory
            .formBuilder()
            .setUrl(NetEnv.getApiUrl() + "/tradeApi/trade/loadCheckout")
            .putValue("orderNumber", orderId)
            .putValue("termType", "mobileApp")
            .putValue("extraInfo", "APP_LOAN")
            .withChannelAppId()
            .setBodyType(BodyRequest.BodyType.CommonType)
            .build()
            .execute(object : GsonObjectCallback<PaymentEntity>() {
                // The response counts as successful only when its status string is exactly "1".
                // TextUtils.equals returns false for a null status, because "1" is not null.
                override fun isSuccess(s: String?): Boolean {
                    return PatchProxy.proxy(
                        arrayOf<Any?>(s),
                        this,
                        changeQuickRedirect,
                        false,
                        27334,
                        arrayOf<Class<*>>(String::class.java),
                        Boolean::class.javaPrimitiveType
                    ).let {
                        if (it.isSupported) {
                            it.result as Boolean
                        } else {
                            TextUtils.equals(
                                s,
                                "1"
                            )
                        }
                    }
                }

                // A null entity publishes nothing, neither payment data nor failure, so the screen
                // gets no signal in that case. Otherwise paymentData is set before orderNoData.
                override fun onResponse(paymentEntity: com.zenvetia.core.bean.PaymentEntity?, i: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(paymentEntity, i),
                            this,
                            changeQuickRedirect,
                            false,
                            27332,
                            arrayOf<Class<*>>(PaymentEntity::class.java, Int::class.javaPrimitiveType!!),
                            Void.TYPE
                        ).isSupported
                    ) return
                    paymentEntity?.let {
                        _paymentData.setValue(it)
                        // 更新订单号
                        _orderNoData.setValue(it.orderNumber)
                    }
                }

                // The base class handling runs first, then failureData is raised, so every request
                // error reaches the screen as a failure.
                override fun onError(call: Call, e: Exception, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(call, e, id),
                            this,
                            changeQuickRedirect,
                            false,
                            27333,
                            arrayOf<Class<*>>(Call::class.java, Exception::class.java, Int::class.javaPrimitiveType!!),
                            Void.TYPE
                        ).isSupported
                    ) return
                    super.onError(call, e, id)
                    // 加载 paymentData 失败
                    _failureData.setValue(true)
                }
            })
    }

    /**
     * Looks up the user's deposit for this class and live session with a fresh request, then acts
     * on its state. The caller's req is not sent here. It is kept for createDeposit when a new
     * deposit is needed.
     */
    fun queryDepositDetail(classId: String?, liveId: String?, req: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(classId, liveId, req),
                this,
                changeQuickRedirect,
                false,
                27315,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    JsonObject::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return

        viewModelScope.launch {
            val queryReq = JsonObject().apply {
                addProperty("userId", UserPrefs.getCurrentUserId(getApplication()))
                addProperty("classId", classId)
                addProperty("liveId", liveId)
            }

            // query call
            val resp: RespBase<QueryDepositEntity> =
                withContext(Dispatchers.IO) {
                    try {
                        ServiceLocator.create(LiveSupportApi::class.java).queryDeposit(queryReq)
                    } catch (e: Exception) {
                        RespJavaBeanError("网络请求异常")
                    }
                }
            // Only RespDataJavaBean responses are acted on. A response of any other RespBase type
            // publishes nothing.
            if (resp is RespDataJavaBean) {
                val value = resp.value
                // Code 200 is resolved by deposit state, and 20200 and 20300 map straight to
                // already paid and to creating a new deposit. Any other code raises failureData.
                when (resp.code) {
                    200 -> {
                        // A null value, or a state not listed below, falls through with nothing
                        // published. UNPAID reuses the existing deposit's checkout. REFUNDED and
                        // CANCELED start a new deposit. Every other listed state reports already
                        // paid.
                        when (value?.depositState) {
                            "UNPAID" -> {
                                // 待付款，调支付方法
                                loadCheckout(value.depositNo ?: "")
                            }
                            "PAID" -> {
                                // 已付款，无需购买
                                _alreadyPaidData.setValue(true)
                                // Only the PAID state and code 20200 show this toast. The other
                                // already-paid states set the flag silently.
                                ToastUtils2.showShortToast(getApplication(), "同学已经购买了，不要重复购买哦")
                            }
                            "REFUNDING" -> {
                                // 退款中，等待
                                _alreadyPaidData.setValue(true)
                            }
                            "REFUNDED" -> {
                                // 已退款，重新下单
                                createDeposit(req);
                            }
                            "REFUND_FAILED" -> {
                                // 退款失败，等待
                                _alreadyPaidData.setValue(true)
                            }
                            "OCCUPIED" -> {
                                // 订金冻结，等待
                                _alreadyPaidData.setValue(true)
                            }
                            "CANCELED" -> {
                                // 订金取消，重新下单
                                createDeposit(req);
                            }
                            "USED" -> {
                                // A used deposit is treated the same as a paid one, but without
                                // the toast.
                                _alreadyPaidData.setValue(true)
                            }
                            "PROCESSING" -> {
                                // 支付处理中，等待
                                _alreadyPaidData.setValue(true)
                            }
                        }
                    }
                    20200 -> {
                        // 已付款，无需购买
                        _alreadyPaidData.setValue(true)
                        ToastUtils2.showShortToast(getApplication(), "同学已经购买了，不要重复购买哦")
                    }
                    20300 -> {
                        // 重新下单
                        createDeposit(req)
                    }
                    else -> {
                        // 失败，状态异常
                        _failureData.setValue(true)
                    }
                }
            }
        }
    }

    /**
     * Checks an existing order or creates a new one. With a non-empty orderNo it queries the order
     * and, when the order is UNPAID, opens the pay screen; that branch always returns null. With a
     * null or empty orderNo it calls createOrder and returns the new order number.
     */
    suspend fun queryOrderDetail(
        context: Context?,
        orderNo: String?,
        req: JsonObject?
    ): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(context, orderNo, req),
            this,
            changeQuickRedirect,
            false,
            27318,
            arrayOf<Class<*>>(
                Context::class.java,
                String::class.java,
                JsonObject::class.java
            ),
            Any::class.java
        )
        if (result.isSupported) return result.result as String?

        return withContext(Dispatchers.IO) {
            // only set when a new order is created
            var createdOrderNo: String? = null
            // req must not be null. Unlike createOrder, this method has no try around this line,
            // so a null req throws out of the coroutine. These fields are added in both branches,
            // but only the create branch sends req anywhere.
            req!!.addProperty("userId", UserPrefs.getCurrentUserId(getApplication()))
            req.addProperty("channelId", 3)
            req.addProperty("phone", UserPrefs.getPhoneNumber(getApplication()))
            // Both null and "" take the create branch, for example orderNo = "" calls createOrder.
            if (orderNo?.isNotEmpty() == true) {
                // 查询
                val queryOrderReq = JsonObject().apply {
                    addProperty("orderNo", orderNo)
                }
                // query call
                val resp: RespBase<QueryOrderEntity> =
                    withContext(Dispatchers.IO) {
                        try {
                            // Any exception becomes an unsuccessful RespJavaBeanError, so a failed
                            // query skips the status handling and the method returns null.
                            ServiceLocator.create(LiveSupportApi::class.java).queryOrder(queryOrderReq)
                        } catch (e: Exception) {
                            RespJavaBeanError("网络请求异常")
                        }
                    }
                // The first group of statuses, and any status not listed, cause no action. PAID
                // only shows a toast, and UNPAID opens the pay screen with the queried orderNo.
                if (resp.isSuccess) {
                    // 成功
                    when (resp.value?.orderStatus) {
                        " FREEZED", "CANCELED", "PROCESSING", " EXPIRED", "REVOKED", "PRODCHANGED", "REPEALED", "STUCHANGED"
                        -> {
                            // 失败，状态异常
                        }
                        "PAID" -> {
                            // 已付款，无需购买
                            ToastUtils2.showShortToast(getApplication(), "同学已经购买了，不要重复购买哦")
                        }
                        "UNPAID" -> {
                            // 待付款，调支付方法
                            Router.getInstance().build("/mall/AppPayActivity")
                                .withString("orderId", resp.value?.orderNo)
                                .withBoolean("isFromVideoPage", true)
                                .navigation(context)
                        }
                    }
                }
            } else {
                // 创建
                createdOrderNo = createOrder(context, req)
            }
            // Null unless the create branch ran, even when an existing order was found and opened.
            createdOrderNo
        }
    }

    /**
     * Holds the patch hook that every guarded method passes to PatchProxy, plus the two pay method
     * codes.
     */
    companion object {
        // Robust hot-fix hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Compared against in isPayMethodInstalled and passed by isAnyPayMethodInstalled. These
         * are the only two codes with a real install check.
         */
        private const val FM_WEIXIN = "FM_WEIXIN"
        private const val FM_ALIPAY = "FM_ALIPAY"
    }
}
