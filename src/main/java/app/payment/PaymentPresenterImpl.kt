/*
 * Loads an order's checkout data, exposes its amounts to a PaymentView and opens the order detail
 * web page. loadCheckout posts a form request, and a response body that arrives is stored in
 * payment before the view is told, so the amount getters read from the last stored entity. Until a
 * load succeeds, or when a field is null, each getter returns 0.0. Both page-opening methods build
 * the same URL from the customer-service base, the order number and the current user ID, then
 * finish the view's context if it is an Activity.
 */
package app.payment

import android.app.Activity
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.UserPrefs
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.RequestBuilderFactory
import router.AppRouter
import okhttp3.Call

class PaymentPresenterImpl(val view: PaymentView) : PaymentPresenter {

    /**
     * Replaced only by a non-null response body; a failed load keeps the previous value.
     */
    var payment: PaymentEntity? = null

    override fun getPaidUpAmount(): Double {
        // A supported PatchProxy result supplies the return value instead of the body below; the
        // same pattern guards every method here.
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33254, arrayOfNulls<Class<*>?>(0), Double::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Double
        } else {
            // Example: before any load, payment is null, so paid becomes null and 0.0 is returned.
            val paid = if (payment != null) payment!!.paidUpAmount else null

            return paid ?: 0.0
        }
    }


    override fun getTotalAmount(): Double {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33256, arrayOfNulls<Class<*>?>(0), Double::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Double
        } else {
            val total = if (payment != null) payment!!.totalAmount else null

            return total ?: 0.0
        }
    }

    override fun openOrderItemPage(orderNumber: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(orderNumber), this, changeQuickRedirect, false, 33257, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val context = view.getContext()
        // Example: order A1 for user 7 gives the CsUrl base followed by
        // /index.html#/order/item/A1/7?channelcode=app; the user ID is read from UserPrefs on each
        // call.
        val url = NetEnv.getCsUrl() + "/index.html#/order/item/" + orderNumber + "/" + UserPrefs.getCurrentUserId(view.getContext()) + "?channelcode=app"
        AppRouter.openWebPage(context, url, null, true)
        val activity = view.getContext()
        // Closes the current screen after launching the page; a view whose context is not an
        // Activity leaves it open.
        if (activity is Activity) {
            activity.finish()
        }
    }

    override fun openOrderItemReplace(orderNumber: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(orderNumber), this, changeQuickRedirect, false, 33258, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val context = view.getContext()
        val url = NetEnv.getCsUrl() + "/index.html#/order/item/" + orderNumber + "/" + UserPrefs.getCurrentUserId(view.getContext()) + "?channelcode=app"
        // Differs from openOrderItemPage only in passing false instead of true as the last
        // argument of AppRouter.openWebPage.
        AppRouter.openWebPage(context, url, null, false)
        val activity = view.getContext()
        if (activity is Activity) {
            activity.finish()
        }
    }

    override fun getWaitPaidAmount(): Double {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33255, arrayOfNulls<Class<*>?>(0), Double::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Double
        } else {
            val paid = if (payment != null) payment!!.waitPaidAmount else null

            return paid ?: 0.0
        }
    }

    override fun loadCheckout(orderNumber: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(orderNumber), this, changeQuickRedirect, false, 33252, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Shown before the request starts. A null response body is reported through
        // onLoadFailed.
        view.showLoading()
        RequestBuilderFactory.factory
                .formBuilder()
                .setUrl(NetEnv.getApiUrl() + "/tradeApi/trade/loadCheckout")
                .putValue("orderNumber", orderNumber)
                .putValue("termType", "mobileApp")
                .putValue("extraInfo", "APP_LOAN")
                .withChannelAppId()
                .setBodyType(BodyRequest.BodyType.CommonType)
                .build()
                .execute(object : GsonObjectCallback<PaymentEntity>() {

                    override fun isSuccess(code: String?): Boolean {
                        val result = PatchProxy.proxy(arrayOf<Any?>(code), this, changeQuickRedirect, false, 33261, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)
                        if (result.isSupported) {
                            return result.result as Boolean
                        } else {
                            // Only the code string "1" counts as success; TextUtils.equals gives
                            // false for a null code.
                            return TextUtils.equals(code, "1")
                        }
                    }

                    override fun onResponse(paymentEntity: PaymentEntity?, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(paymentEntity, Integer.valueOf(i)), this, changeQuickRedirect, false, 33259, arrayOf<Class<*>?>(PaymentEntity::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                            return
                        }
                        if (paymentEntity != null) {
                            // Stored before the view callbacks so that getters called from
                            // showPaymentInfo already return the new amounts.
                            payment = paymentEntity
                            view.showPaymentInfo(paymentEntity)
                            view.onLoadSucceeded()
                        } else {
                            view.onLoadFailed()
                        }
                    }

                    override fun onError(call: Call, e: Exception, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(call, e, Integer.valueOf(i)), this, changeQuickRedirect, false, 33260, arrayOf<Class<*>?>(Call::class.java, Exception::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                            return
                        }
                        // The base callback's onError runs first, and then the view is notified of
                        // the failure.
                        super.onError(call, e, i)
                        view.onLoadFailed()
                    }
                })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
