/*
 * Maps each ad to an OptEntity with skip type 3, its float-bar image and jump link; returns null,
 * not an empty list, when there are no ads.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.greendao.entity.OptEntity

fun UserAdInfoBean.toOptEntities(): List<OptEntity>? {
    if (!adList.isNullOrEmpty()) {
        val optList = ArrayList<OptEntity>()
        adList.forEach { info ->
            val optEntity = OptEntity().apply {
                infoImage = info.param.floatBarUrl
                skipType = 3
                skipName = info.param.jumpLink
                skipId = info.id
                pagePath = null
                name = info.name
            }
            optList.add(optEntity)
        }
        return optList
    }
    return null
}
