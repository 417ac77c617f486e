/*
 * Fetches an order from the trade loadCheckout endpoint and passes the result to a PaySuccessView.
 * The view is held as nullable so detach can drop it. Every view call goes through ?., so an
 * answer that arrives after detach reaches nothing.
 */
package paysuccess

import android.text.TextUtils
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.RequestBuilderFactory
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.net.NetEnv
import okhttp3.Call

/**
 * Loads the paid order from the trade service's checkout (the same the cashier reads) and shows
 * its title, number and paid amount; a failed load shows the retry state.
 */
class PaySuccessPresenterImpl(private var view: PaySuccessView?) : PaySuccessPresenter {

    override fun loadOrderDetail(orderNumber: String) {
        RequestBuilderFactory.formBuilder()
                .setUrl(NetEnv.getApiUrl() + "/tradeApi/trade/loadCheckout")
                .putValue("orderNumber", orderNumber)
                .putValue("termType", "mobileApp")
                .setBodyType(BodyRequest.BodyType.CommonType)
                .build()
                .execute(object : GsonObjectCallback<PaymentEntity>() {

                    override fun isSuccess(code: String?): Boolean {
                        // Only a code equal to "1" counts as success; null or any other string
                        // does not.
                        return TextUtils.equals(code, "1")
                    }

                    override fun onResponse(payment: PaymentEntity?, id: Int) {
                        if (payment == null) {
                            view?.showRetryState()
                            return
                        }
                        // Missing fields fall back so the page can still be filled: an empty
                        // title, the order number that was requested, and 0.0 as the amount.
                        view?.showPaySuccess(payment.itemTitle ?: "", payment.orderNumber ?: orderNumber, payment.paidUpAmount ?: 0.0)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        super.onError(call, e, id)
                        view?.showRetryState()
                    }
                })
    }

    override fun detach() {
        // After this, any callbacks still pending find no view and do nothing.
        view = null
    }
}
