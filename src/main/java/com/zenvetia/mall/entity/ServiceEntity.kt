/*
 * Pairs a self-exam flag with an optional service result, which is null until assigned.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

class ServiceEntity {

    var selfExamFlag: Int = 0
    var serviceResult: ServiceResultEntity? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
