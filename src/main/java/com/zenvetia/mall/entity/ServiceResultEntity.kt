/*
 * Holds warranty-related service results: an extension flag, the province service periods from
 * protocol rules, and an optional period for the non-protocol case, which stays null until set.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.ArrayList

class ServiceResultEntity {

    /**
     * 延保标记
     */
    var extendWarrantyFlag: Int = 0

    /**
     * 协议规则返回的省份服务期
     */
    var protocolRuleProvinceResult: ArrayList<ProtocolRuleProvince> = ArrayList()
        set(value) {
    // Only the list setter is patchable; a patch claiming the call leaves the old list in place.
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31886, arrayOf(ArrayList::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 非协议规则返回的基础服务期
     */
    var noProtocolServicePeriodResult: NoProtocolServicePeriodResult? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
