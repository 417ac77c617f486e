package app.payment

import android.content.Context
import com.zenvetia.core.bean.PaymentEntity

/**
 * onLoadSucceeded always follows showPaymentInfo. A null response body triggers onLoadFailed.
 */
interface PaymentView {

    fun getContext(): Context

    fun showLoading()

    fun showPaymentInfo(paymentEntity: PaymentEntity)

    fun onLoadFailed()

    fun onLoadSucceeded()
}
