/*
 * Receives the parsed course list for the home view model: a non-null list replaces freeStudyList
 * and empties goods, while null falls back to loading goods.
 */
package com.zenvetia.mall.ko

import app.net.callback.CodeDataCallback
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import java.util.ArrayList

class SkuListCallback(
        private val viewModel: HomeKoViewModel,
        token: FreeStudyListToken
) : CodeDataCallback<ArrayList<FreeStudyPublicEntity>>(token, success_code = 200) {
    override fun onResponse(entities: ArrayList<FreeStudyPublicEntity>?, id: Int) {
        if (entities != null && entities != viewModel.freeStudyList as Any) {
            // Setting the field fires its change callback, which detaches old observers and binds
            // each new entity.
            viewModel.freeStudyList.set(entities)
            viewModel.goods.clear()
        } else {
            viewModel.fetchGoods()
        }
    }
}
