/*
 * Buys a private class in three chained steps. createOrder posts an order to the trade API.
 * OrderCreateCallback then pays it through PayManager with the FM_WEIXIN channel. When payment
 * finishes, a broadcast receiver waits for the pay-result broadcast and either opens the order
 * detail or fetches the class detail to open the teacher's QR code. No state is stored on the
 * singleton: the order number and class id travel only through constructor arguments from each
 * callback to the next. Every failure ends the chain with a toast, the order-detail page or the
 * home screen at index 1.
 */
package com.zenvetia.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.pay.PayManager
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.core.utils.pay.PayResultListener
import app.http.BodyRequest
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject
import router.AppRouter
import app.router.HomeObservables
import app.router.OrderRouter
import app.router.StringRes2

/**
 * 一站式服务
 * 1.创建订单 -> 2.微信支付 -> 3.进入报班群码页面
 */
class PrivateClassOrderChain {

    companion object {

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * instance defers to lazyInstance, which reads instanceLazy, which returns
         * Holder.instance. Each layer first lets a patch supply the object instead.
         */
        @JvmStatic
        val instance: PrivateClassOrderChain
            get() {
                val result = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12987, arrayOf<Class<*>>(), PrivateClassOrderChain::class.java)
                if (result.isSupported) {
                    return result.result as PrivateClassOrderChain
                }
                return lazyInstance
            }

        val lazyInstance: PrivateClassOrderChain
            get() {
                val result = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12988, arrayOf<Class<*>>(), PrivateClassOrderChain::class.java)
                if (result.isSupported) {
                    return result.result as PrivateClassOrderChain
                }
                return instanceLazy.value
            }

        /**
         * Kotlin's default lazy is synchronized, so the initializer runs at most once even on
         * concurrent first access.
         */
        private val instanceLazy: Lazy<PrivateClassOrderChain> = lazy {
            val result = com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12989, arrayOf<Class<*>>(), PrivateClassOrderChain::class.java)
            if (result.isSupported) {
                return@lazy result.result as PrivateClassOrderChain
            }
            com.zenvetia.core.PrivateClassOrderChain.Holder.instance
        }
    }

    /**
     * Holder.instance is built when Holder is first initialized, so JVM class initialization
     * yields a single object.
     */
    object Holder {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance = PrivateClassOrderChain()
    }


    /**
     * on Step1
     */
    fun createOrder(
        itemTitle: String, itemNo: String,
        itemPrice: String, classId: String, context: Context
    ) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf(itemTitle, itemNo, itemPrice, classId, context),
                this,
                changeQuickRedirect,
                false,
                12985,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Context::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A non-Activity context returns silently, with no request and no toast. The later
        // PayManager call casts this same context to Activity.
        if (context !is Activity) return
        // totalAmount and itemPrice both carry the caller's itemPrice string unchanged. bizDate is
        // the current time in the yyyy-MM-dd HH:mm pattern, and provinceId is read from
        // HomeObservables at call time.
        RequestBuilderFactory.formBuilder().setUrlPath(
            NetEnv.getZenvetiaApi(),
            "/tradeApi/trade/createOrder"
        ).withChannelAppId()
            .putValue("channelCode", NetEnv.getAppKey())
            .putValue("orderType", "NORMAL")
            .putValue("stuId", UserPrefs.getUserId(context))
            .putValue("totalAmount", itemPrice)
            .putValue(
                "bizDate",
                DateTimeUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            )
            .putValue("itemNo", itemNo)
            .putIntParam("provinceId", HomeObservables.provinceId.get())
            .putValue("itemTitle", itemTitle)
            .putValue("itemPrice", itemPrice).markUnsafe()
            .setBodyType(BodyRequest.BodyType.CommonType).build()
            .execute(OrderCreateCallback(context, classId))
    }


    /**
     * Step 2. Holds the Activity context and the classId so both can be forwarded to the payment
     * callback.
     */
    class OrderCreateCallback (
        private val context: Context,
        private val classId: String
    ) : RawJSONObjectCallback() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * A transport failure only toasts; no payment is attempted.
         */
        override fun onError(call: Call?, e: Exception?, id: Int) {
            if (com.meituan.robust.PatchProxy.proxy(
                    arrayOf(call, e, id),
                    this,
                    com.zenvetia.core.PrivateClassOrderChain.OrderCreateCallback.changeQuickRedirect,
                    false,
                    12994,
                    arrayOf(
                        Call::class.java,
                        Exception::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            ToastUtils2.showShortToast(
                context,
                context.getString(StringRes2.private_class_order_failed)
            )
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            if (com.meituan.robust.PatchProxy.proxy(
                    arrayOf(response, id),
                    this,
                    com.zenvetia.core.PrivateClassOrderChain.OrderCreateCallback.changeQuickRedirect,
                    false,
                    12993,
                    arrayOf(
                        JSONObject::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // optBoolean returns false for a missing key, so a response without isSuccess falls
            // through to the failure toast below.
            if (response != null && response.optBoolean("isSuccess")) {
                // Double.toString formats the amount: a JSON totalAmount of 99 becomes "99.0". A
                // missing key yields NaN and therefore "NaN".
                val totalAmount = response.optDouble("totalAmount")
                val orderNumber = response.optString("orderNumber")
                val payRequest = PayReqParam.create(context, "FM_WEIXIN")
                payRequest.orderNumber = orderNumber
                payRequest.payAmountInput = totalAmount.toString()
                // A fresh PayManager is created per payment. The cast relies on createOrder's
                // Activity check, since this callback is built only there.
                PayManager().pay(
                    context as Activity,
                    payRequest,
                    PayResultCallback(context, orderNumber, classId)
                )
                return
            }
            ToastUtils2.showShortToast(
                context,
                context.getString(StringRes2.private_class_order_failed)
            )
        }


        /**
         * Bridges payment to step 3 by passing the order number and classId on to the receiver.
         */
        class PayResultCallback(
            private val context: Context,
            private val orderNumber: String?,
            private val classId: String
        ) : PayResultListener() {

            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun onFinish() {
                if (com.meituan.robust.PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        com.zenvetia.core.PrivateClassOrderChain.OrderCreateCallback.PayResultCallback.changeQuickRedirect,
                        false,
                        12996,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // onFinish does no routing itself; it registers a receiver, not exported, for the
                // pay-result broadcast. Each call registers a new receiver, and that receiver
                // unregisters itself on its first delivery.
                context.registerReceiver(
                    PrivateClassResultOfPayReceiver(orderNumber, classId),
                    IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }


            override fun onError(errorMsg: String?) {
                if (com.meituan.robust.PatchProxy.proxy(
                        arrayOf<Any?>(errorMsg),
                        this,
                        com.zenvetia.core.PrivateClassOrderChain.OrderCreateCallback.PayResultCallback.changeQuickRedirect,
                        false,
                        12995,
                        arrayOf<Class<*>>(
                            String::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A payment error sends the user to the order detail, with a null order number
                // passed as "".
                OrderRouter.openOrderDetail(context, orderNumber ?: "")
            }
        }
    }


    /**
     * on Step3
     */
    class PrivateClassResultOfPayReceiver(
        private val orderNumber: String?,
        private val classId: String?
    ) : BroadcastReceiver() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Step 3. Handles the pay-result broadcast once and picks the next screen from its
         * bundleData extra.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (com.meituan.robust.PatchProxy.proxy(
                    arrayOf(context, intent),
                    this,
                    com.zenvetia.core.PrivateClassOrderChain.PrivateClassResultOfPayReceiver.changeQuickRedirect,
                    false,
                    12990,
                    arrayOf(
                        Context::class.java,
                        Intent::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Returning here skips the unregister below, so this receiver stays registered.
            if (context == null) return
            // Unregistering first means each registration handles exactly one broadcast.
            context.unregisterReceiver(this)
            // Only a false or missing bundleData opens the order detail. True, or a null intent
            // (null == false is false), goes on to fetch the class detail.
            if (intent?.getBooleanExtra("bundleData", false) == false) {
                OrderRouter.openOrderDetail(context, orderNumber ?: "")
            } else {
                // Sends the user id and the class id, with a null class id sent as "", as
                // multipart form data.
                RequestBuilderFactory.formBuilder().setUrlPath(
                    NetEnv.getZenvetiaApi(),
                    "/bit16/ko/privateClassDetail"
                ).putValue("zenvetiaUserId", UserPrefs.getUserId(context))
                    .putValue("privateClassId", classId?:"")
                    .setBodyType(BodyRequest.BodyType.MultipartFormType).withChannelAppId()
                    .buildWithData()
                    .execute(PrivateClassDetailCallback())
            }
        }


        /**
         * Final step: routes to the teacher QR code, or falls back to the home screen.
         */
        class PrivateClassDetailCallback : JSONObjectCallback() {

            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                if (com.meituan.robust.PatchProxy.proxy(
                        arrayOf(call, e, id),
                        this,
                        com.zenvetia.core.PrivateClassOrderChain.PrivateClassResultOfPayReceiver.PrivateClassDetailCallback.changeQuickRedirect,
                        false,
                        12992,
                        arrayOf(
                            Call::class.java,
                            Exception::class.java,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // After the base class's own error handling runs, the user lands on the home
                // screen at index 1.
                super.onError(call, e, id)
                AppRouter.openHomeWithIndex(1, true)
            }


            override fun onResponse(response: JSONObject?, id: Int) {
                if (com.meituan.robust.PatchProxy.proxy(
                        arrayOf(response, id),
                        this,
                        com.zenvetia.core.PrivateClassOrderChain.PrivateClassResultOfPayReceiver.PrivateClassDetailCallback.changeQuickRedirect,
                        false,
                        12991,
                        arrayOf(
                            JSONObject::class.java,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null response or an empty classTeacherWxUrl both route home. isNullOrEmpty
                // smart-casts classUrl to non-null for openTeacherQRCode.
                val classUrl = response?.optString("classTeacherWxUrl")
                if (classUrl.isNullOrEmpty()) {
                    AppRouter.openHomeWithIndex(1, true)
                } else AppRouter.openTeacherQRCode(classUrl)
            }
        }
    }
}
