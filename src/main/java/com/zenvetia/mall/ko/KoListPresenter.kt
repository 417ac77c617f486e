/*
 * Contract the list screen uses to request goods and release its presenter.
 */
package com.zenvetia.mall.ko

interface KoListPresenter {

    fun loadGoods(force: Boolean)

    fun detach()
}
