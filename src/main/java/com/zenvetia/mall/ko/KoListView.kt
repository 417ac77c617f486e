/*
 * Callbacks a presenter uses to drive the list screen's loading, error and goods states.
 */
package com.zenvetia.mall.ko

import com.zenvetia.mall.entity.KoGoodsEntity

interface KoListView {

    fun showError()

    fun showLoading()

    fun hideLoading()

    fun showGoods(goods: List<KoGoodsEntity>)

}
