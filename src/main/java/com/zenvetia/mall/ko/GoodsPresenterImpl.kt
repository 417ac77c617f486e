/*
 * Bridges a KoListView and a KoGoodsLoader: loadGoods shows loading, requests the list, then hides
 * loading and shows the goods or an error. detach cancels pending loads and drops the view, so any
 * later callback becomes a no-op.
 */
package com.zenvetia.mall.ko

import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.KoGoodsEntity

class GoodsPresenterImpl(private var view: KoListView?) : KoListPresenter {


    private val repository = KoGoodsLoader()

    override fun loadGoods(isRefresh: Boolean) {
        view?.showLoading()

        repository.loadGoodsList(object : ResultCallback<List<KoGoodsEntity>>() {
            override fun onError(e: Exception) {
                view?.hideLoading()
                // A failed refresh only calls hideLoading; showLoading10 is reserved for failures
                // of a non-refresh load.
                if(!isRefresh) {
                    view?.showError()
                }
            }

            override fun onSuccess(result: List<KoGoodsEntity>) {
                view?.hideLoading()
                // An empty list is reported through showError, on refresh as well.
                if (result.isNotEmpty()) {
                    view?.showGoods(result)
                } else {
                    view?.showError()
                }
            }

        })
    }

    override fun detach() {
        repository.cancelAll()
        view = null
    }

}
