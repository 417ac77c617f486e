/*
 * Contract the pay success page calls: load one order, then detach.
 */
package paysuccess

interface PaySuccessPresenter {

    fun loadOrderDetail(orderNumber: String)

    fun detach()
}
