package com.zenvetia.mall.ko

import com.zenvetia.mall.entity.KoGoodsEntity

/**
 * The home block of open (KO) courses: shows the goods or hides itself when there are none. The
 * lifecycle hooks do nothing unless a view needs them.
 */
interface KoView {
    fun showGoods(goods: List<KoGoodsEntity>)

    fun hideGoods()

    fun onResume()

    fun onShown() {}

    fun onHidden() {}

    fun onDetach() {}
}
