/*
 * Forwards a chosen free public course from the sign dialog to the recommend layout.
 */
package com.zenvetia.mall.ko

import com.zenvetia.mall.entity.FreeStudyPublicEntity

class DialogCallbackRef(private val receiver: HomeRecommendLayout) : (FreeStudyPublicEntity) -> Unit {
    override fun invoke(freePub: FreeStudyPublicEntity) {
        receiver.onDialogCallBack(freePub)
    }
}
