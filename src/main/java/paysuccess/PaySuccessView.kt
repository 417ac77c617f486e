package paysuccess

/**
 * The pay success page: the paid order once it is loaded, or a retry state when it is not.
 */
interface PaySuccessView {

    fun showPaySuccess(courseName: String, orderNumber: String, orderPay: Double)

    fun showRetryState()
}
