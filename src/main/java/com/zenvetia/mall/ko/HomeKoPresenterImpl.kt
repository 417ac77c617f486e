package com.zenvetia.mall.ko

import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.KoGoodsEntity

/**
 * Each time the block becomes active the goods list is asked for again; an empty list or a
 * failure hides the block.
 */
class HomeKoPresenterImpl(private var view: KoView?) : HomeKoPresenter {

    private val loader = KoGoodsLoader()

    override fun setActive(active: Boolean) {
        if (!active) return
        loader.loadGoodsList(object : ResultCallback<List<KoGoodsEntity>>() {
            override fun onError(e: Exception) {
                view?.hideGoods()
            }

            override fun onSuccess(result: List<KoGoodsEntity>) {
                if (result.isEmpty()) view?.hideGoods() else view?.showGoods(result)
            }
        })
    }

    override fun detach() {
        loader.cancelAll()
        view = null
    }
}
