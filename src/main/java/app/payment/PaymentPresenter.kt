package app.payment

interface PaymentPresenter {

    /**
     * get amount already have paid
     * @return amount
     */
    fun getPaidUpAmount(): Double

    /**
     * get total amount of this order
     * @return amount
     */
    fun getTotalAmount(): Double

    /**
     * Both open the order item web page and then close the hosting activity. They differ only in
     * the router flag.
     */
    fun openOrderItemPage(orderNumber: String)

    fun openOrderItemReplace(orderNumber: String)

    /**
     * wait paid amount
     * @return amount
     */
    fun getWaitPaidAmount(): Double

    /**
     * load checkout info of the order
     * @param orderNumber order number
     */
    fun loadCheckout(orderNumber: String)
}
